/*
 * A group-chat fragment built on MessageFragment. The team is loaded lazily from the team provider
 * by sessionId unless setTeam supplied it. Messages go through only when the user belongs to the
 * team. While the fragment is resumed, the team id is kept in MMKV under "fiy_number", and "-1" is
 * written on pause. Activity results are fanned out to the recording check, the optional
 * resultHandler, the input panel, a user-selection handler and the message list panel.
 */
package com.evsato.chat.uikit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.evsato.chat.R;
import com.evsato.lib_common.utils.CountBackUtils;
import com.evsato.lib_common.utils.Utils;

import keyboard.KeyboardUtils2;

/**
 * 群聊界面
 * Fragment
 */

public class TeamMessageFragment extends MessageFragment {

    // model
    private Team team;

    /**
     * Last Intent received for request code 2; may be null.
     */
    private Intent lastResultIntent;
    // state
    private boolean pendingFlag = false;
    /**
     * Destroyed in onDestroy only when non-null.
     */
    private CountBackUtils countBackUtils;

    @Override
    public void onExitChat() {
        super.onExitChat();
        // getActivity is null once the fragment is detached, so finish is skipped then.
        if (getActivity() != null) {
            getActivity().finish();
        }
        KeyboardUtils2.hideKeyboard(getActivity());
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // The provider lookup may return null, for example when the team is unknown; the fragment
        // then refuses to send.
        if (team == null) {
            team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }

        if (team != null && team.isMyTeam()) {
            return super.sendMessage(message);
        }

        // Reached for a missing team or one the user is not in; returning false reports that
        // nothing was sent.
        ToastHelper.showToast(getActivity(), R.string.team_send_message_not_allow);
        return false;

    }

    /**
     * ***************************************  生命周期 ***********************************
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 2 is stored and handled, including a missing one.
        if (requestCode == 2) {
            lastResultIntent = data;
            handleRecordingResult(lastResultIntent);
        }
        // Reads the field once so the null check and the call use the same handler.
        final ResultHandler someHandler = resultHandler;
        if (someHandler != null) {
            someHandler.onActivityResult(requestCode, resultCode, data);
        }
        // The input panel and the message list panel receive every result, whatever its request
        // code.
        inputPanel.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && Activity.RESULT_OK == resultCode) {
            // A missing "userId" extra gives 0L, so the id becomes "0"; a value of 12345L becomes
            // "12345". data is read without a null check when RESULT_OK is returned.
            String userId = String.valueOf(data.getLongExtra("userId", 0L));
            onUserSelected(userId);
        }
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The toolbar back button finishes and hides the keyboard like onExitChat, but without
        // calling super.onExitChat.
        if (v.getId() == R.id.toolbar_team_back_all) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            KeyboardUtils2.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkActivity();

        if (countBackUtils != null) {
            countBackUtils.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (team == null) {
            team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }
        if (team != null) {
            // The "-1" replaces the id written in onResume, so the key names this team only while
            // the fragment is resumed.
            MMKVUtils.getInstance().encode("fiy_number", "-1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chat is refreshed before the team lookup, so it runs even when no team is found.
        refreshChat();

        if (team == null) {
            team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }
        if (team != null) {
            MMKVUtils.getInstance().encode("fiy_number", team.getId());
        }
    }

    /**
     * ****************************** 初始化 ***************************
     */

    private void handleRecordingResult(Intent data) {
        // Only a missing result is reported; a non-null Intent is not inspected here.
        if (data == null) {
            Utils.toast(getString(R.string.system_sound_recording_failed));
        }
    }

    private void checkActivity() {
        getActivity();
    }

    private void setupViews() {
    }

    public void setTeam(Team team) {
        // A team set here skips the provider lookups; passing null makes the next send, pause or
        // resume look it up again.
        this.team = team;
    }

    @Override
    protected void handleChatMsg(ChatMsg event) {
        super.handleChatMsg(event);
    }
}
