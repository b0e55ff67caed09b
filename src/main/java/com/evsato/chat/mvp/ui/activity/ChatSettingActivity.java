/*
 * Settings screen for a single chat session, identified by the "sessionId" and "sessionType"
 * extras. It covers stick-to-top, clearing history, blocking, following, reporting, opening the
 * partner's profile and choosing a chat background. initView looks up the views and wires clicks,
 * and initData then reads session state into them, so it depends on those views already being
 * assigned. Stick-top changes go straight to MsgService with StickTopAddCallback or
 * StickTopRemoveCallback. Block, follow and session-info requests go through ChatSettingPresenter,
 * and the SwitchView methods at the end of the class update the block item and follow button.
 */
package com.evsato.chat.mvp.ui.activity;

import app.mvp.view.SwitchView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.presenter.ChatSettingPresenter;

import bus.RxBus;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evsato.chat.R;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.lib_common.widget.pop.ReportPopWindow;

public class ChatSettingActivity extends BaseMvpActivity<SwitchView, ChatSettingPresenter> implements View.OnClickListener, SwitchView {


    private SwitchCompat topSwitch;
    private AvatarVipFrameView avatarView;
    private TextView nameView;
    private CommonItemView blackItem;

    private TextView attentionView;

    @Override
    protected int getLayout() {

        return R.layout.chat_activity_chat_setting;

    }

    /**
     * Fetched in initData and reused by the stick-top listener and the clear-history dialog.
     */
    private MsgService msgService;
    /**
     * Package-private so StickTopRemoveCallback can read the session id and type directly from
     * this activity when its request completes.
     */
    String sessionId;
    SessionTypeEnum sessionType;

    @Override
    protected void initData() {
        super.initData();
        sessionId = getIntent().getStringExtra("sessionId");
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra("sessionType");
        msgService = NIMClient.getService(MsgService.class);
        topSwitch.setChecked(msgService.isStickTopSession(sessionId, sessionType));
        avatarView.setAvatar(sessionId);
        nameView.setText(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        // A null user info only skips the VIP styling; the avatar and name set above stay as they
        // are.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(sessionId);
        if (userInfo != null) {
            CommonUtil.setVipInfo(userInfo, sessionId, nameView, avatarView);
        }
        // Label and switch both mirror the current blacklist state: a blocked user shows the
        // cancel-block text with the switch on.
        blackItem.setLeftText(getString(UserInfoHelper.isInBlackList(sessionId) ? R.string.cancel_block : R.string.block_txt));
        blackItem.getMySwitch().setChecked(UserInfoHelper.isInBlackList(sessionId));
        // The listener is attached after the initial setChecked above, so restoring the stored
        // state does not send an add or remove request.
        topSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The cache update and refresh event happen only in the callbacks, and only when
                // the result code is 200.
                msgService.addStickTopSession(sessionId, this.sessionType, "").setCallback(new StickTopAddCallback(ChatSettingActivity.this));
            } else {
                msgService.removeStickTopSession(sessionId, this.sessionType, "").setCallback(new StickTopRemoveCallback(ChatSettingActivity.this));
            }
        });
        // sessionId is parsed as a long, so it must be numeric; an empty id skips loading session
        // info.
        if (!TextUtils.isEmpty(sessionId)) {
            p.loadSessionInfo(Long.parseLong(sessionId));
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.chat_set)).build();
        findViewById(R.id.tv_clear_message).setOnClickListener(this);
        findViewById(R.id.tv_bg_setting).setOnClickListener(this);
        blackItem = findViewById(R.id.item_black);
        blackItem.setOnClickListener(this);
        findViewById(R.id.tv_report).setOnClickListener(this);
        topSwitch = findViewById(R.id.switch_top);
        avatarView = findViewById(R.id.iv_avatar);
        nameView = findViewById(R.id.tv_name);
        attentionView = findViewById(R.id.tv_attention);
        attentionView.setOnClickListener(this);
        findViewById(R.id.rl_avatar).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every action needs a session, so with an empty id all clicks are ignored; the branches
        // below parse sessionId as a long, and a non-numeric id throws NumberFormatException.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        if (v.getId() == R.id.tv_clear_message) {
            CustomPopWindow window = new CustomPopWindow(this);
            window.setListener(new CustomPopWindow.SureCancelListener() {
                @Override
                public void onSure() {
                    // History is cleared only after the user confirms; cancel does nothing.
                    msgService.clearChattingHistory(sessionId, sessionType);
                    ToastUtil.showToast(ChatSettingActivity.this, getString(R.string.success_clear_chat_history));
                    // Tells MessageListPanelHelper which session was cleared, after the local
                    // history has been removed.
                    MessageListPanelHelper.getInstance().notifyClearMessages(sessionId);
                }

                @Override
                public void onCancel() {
                }
            });
            // The prompt reads prefix, then the partner's display name, then suffix, with both
            // halves taken from string resources.
            window.setContent(getString(R.string.sure_clear_chat_history_with) + UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P) + getString(R.string.sure_clear_chat_history_with2));
            window.showPopupWindow();
        } else if (v.getId() == R.id.item_black) {
            // Toggles by current blacklist state: a user who is not blocked goes to blockUser,
            // which also receives this activity, otherwise to unblockUser.
            if (!UserInfoHelper.isInBlackList(sessionId)) {
                getP().blockUser(this, Long.parseLong(sessionId));
            } else {
                getP().unblockUser(Long.parseLong(sessionId));
            }
        } else if (v.getId() == R.id.tv_attention) {
            getP().toggleAttention(Long.parseLong(sessionId));
        } else if (v.getId() == R.id.rl_avatar) {
            ARouterUtils.toMineDetailActivity(sessionId);
        } else if (v.getId() == R.id.tv_report) {
            ReportPopWindow popWindow = new ReportPopWindow(this, Long.parseLong(sessionId), 1);
            popWindow.showPopupWindow();
        } else if (v.getId() == R.id.tv_bg_setting) {
            // The session id is handed over as "extra_uid", the extra BgSettingActivity reads as
            // its partner uid.
            Intent intent = new Intent(mContext, BgSettingActivity.class);
            intent.putExtra("extra_uid", sessionId);
            startActivity(intent);
        }
    }

    /**
     * true shows the unfollow label on a gray background; false shows the follow label on an
     * orange one.
     */
    private void updateAttentionButton(boolean loged) {
        if (loged) {
            attentionView.setText(getString(R.string.unfollow));
            attentionView.setBackgroundResource(R.drawable.bg_gray_shape);
        } else {
            attentionView.setText(getString(R.string.follow_txt));
            attentionView.setBackgroundResource(R.drawable.bg_orange_radius100);
        }
    }

    @Override
    public ChatSettingPresenter initPresenter() {
        return new ChatSettingPresenter();
    }

    /**
     * Only true changes anything: the block switch turns off and its label returns to the block
     * text.
     */
    @Override
    public void setEnabled(boolean loged) {
        if (loged) {
            blackItem.getMySwitch().setChecked(false);
            blackItem.setLeftText(getString(R.string.block_txt));
        }
    }

    /**
     * Updates the follow button to the given state and shows a toast, using a string from the mine
     * module, only when the state is followed.
     */
    @Override
    public void setRefreshing(boolean loged) {
        updateAttentionButton(loged);
        if (loged) {
            toastTip(getString(com.evsato.mine.R.string.follow_success));
        }
    }

    /**
     * Same button update as setRefreshing, without a toast.
     */
    @Override
    public void setVisible(boolean visible) {
        updateAttentionButton(visible);
    }

    /**
     * On true, marks the user as blocked, posts CommonEvent 1033 through RxBus and closes this
     * screen; false does nothing.
     */
    @Override
    public void setSelected(boolean loged) {
        if (loged) {
            blackItem.getMySwitch().setChecked(true);
            blackItem.setLeftText(getString(R.string.cancel_block));
            RxBus.getInstance().post(new CommonEvent(1033));
            finish();
        }
    }
}
