package com.evsato.chat.uikit;

import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.evsato.chat.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The team (family) chat: a TeamMessageFragment of the team session with the id of the "account"
 * extra. Extras: "account", "customization", "anchor", "type" (int, where it was opened from).
 */
@Router(uri = "/chat/TeamMessageActivity")
public class TeamMessageActivity extends P2PMessageActivity {

    @Override
    protected int getLayout() {
        return R.layout.nim_team_message_activity;
    }

    @Override
    protected MessageFragment createMessageFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putInt("from", extras.getInt("type", 0));
        extras.putSerializable("type", SessionTypeEnum.Team);
        MessageFragment fragment = new TeamMessageFragment();
        fragment.setArguments(extras);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }
}
