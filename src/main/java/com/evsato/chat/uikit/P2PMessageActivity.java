package com.evsato.chat.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.didi.drouter.annotation.Router;
import com.evsato.chat.R;
import com.evsato.lib_common.base.BaseActivity;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The one-to-one chat: a MessageFragment of the P2P session with the account of the "account"
 * extra. Extras: "account", "customization" (SessionCustomization), "anchor" (IMMessage, may be
 * absent), "from" (where the chat was opened from).
 */
@Router(uri = "/chat/P2PMessageActivity")
public class P2PMessageActivity extends BaseActivity {

    protected String sessionId;
    private MessageFragment messageFragment;

    /**
     * Opens the chat with contactId.
     *
     * @param anchor the message to show, or null
     * @param from   where the chat is opened from
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, int from) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.putExtra("from", from);
        intent.setClass(context, P2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected boolean getImmersionBar() {
        return !isDialogStyle();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (isDialogStyle()) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        showSession();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!TextUtils.equals(intent.getStringExtra("account"), sessionId)) {
            setIntent(intent);
            showSession();
        }
    }

    /** Puts the chat of the intent's session into the container. */
    private void showSession() {
        sessionId = getIntent().getStringExtra("account");
        messageFragment = createMessageFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment)
                .commitAllowingStateLoss();
    }

    protected MessageFragment createMessageFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(extras);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    /** Whether the chat shows as a dialog over the screen below (see PartyChatDetailsActivity). */
    public boolean isDialogStyle() {
        return false;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    @Override
    public void onBackPressed() {
        if (messageFragment != null) {
            messageFragment.onExitChat();
        }
        super.onBackPressed();
    }
}
