/*
 * Shows a one-to-one chat as a dialog-style activity over the screen below it. start packs the
 * contact account, dialog height, UI customization and an optional anchor message into an Intent.
 * createMessageFragment copies those extras into a MessageFragment, adding the P2P session type, a
 * dialog flag and the height. onCreate sets up the backgrounds and tap handlers, then subscribes
 * to CommonEvent on RxBus so two event types close the screen. onDestroy disposes that
 * subscription.
 */
package com.evsato.chat.uikit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evsato.chat.R;
import com.evsato.lib_common.event.CommonEvent;

import bus.RxBus;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 单聊界面
 * <p/>
 */
@Router(uri = "/chat/PartyChatDetailsActivity")
public class PartyChatDetailsActivity extends P2PMessageActivity {

    /**
     * Owns the RxBus subscription; created in onCreate and disposed in onDestroy, so
     * finishOnCommonEvent is not called after the activity is destroyed.
     */
    private CompositeDisposable disposables;
    /**
     * Read from the "dialog_activity_height" extra, or 0 when the extra is absent.
     */
    private int dialogHeight;

    /**
     * 打开聊天界面
     *
     * @param context
     * @param contactId    联系人账号
     * @param customization 定制化UI
     * @param anchor        定位到某条消息
     * @param dialogHeight  弹窗高度
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor,int dialogHeight) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("dialog_activity_height",dialogHeight);
        intent.putExtra("customization", customization);
        // With a null anchor no "anchor" extra is written at all, so the receiver sees it as
        // missing rather than null.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, PartyChatDetailsActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task: activities above it
        // are removed and it receives the new Intent instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    private void subscribeCommonEvents() {

        // Needs disposables to be non-null, so it may only run after onCreate has assigned it.
        disposables.add(RxBus.getDefault()
                .toObservable(CommonEvent.class)
                .subscribe(this::finishOnCommonEvent));
    }

    private void finishOnCommonEvent(CommonEvent event) {
        // Only types 13333 and 13334 close the screen; any other event type is ignored.
        switch (event.type) {
            case 13333:
            case 13334:
                finish();
                break;
        }
    }

    @Override
    protected MessageFragment createMessageFragment() {
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the Intent carries no extras, so an empty Bundle is used and
        // the fragment still gets the keys below.
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putSerializable("type", SessionTypeEnum.P2P);
        extras.putInt("activity_dialog",1);
        Intent intent = getIntent();
        if (intent!=null) {
            // For example, an activity launched through start with 600 puts 600 here; without the
            // extra the value is 0.
            dialogHeight = intent.getIntExtra("dialog_activity_height",0);
        }
        // This overwrites the height copied from the launch extras with the same value, or with 0
        // when none was passed.
        extras.putInt("dialog_activity_height", dialogHeight);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(extras);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    /************************************* 生命周期  ****************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before subscribeCommonEvents, which adds to it.
        disposables = new CompositeDisposable();
        // The area outside the fragment is made visible and closes the activity on tap; the root
        // is transparent and the chat container gets its own background.
        findView(R.id.view).setVisibility(View.VISIBLE);
        findView(R.id.frame_root).setBackgroundResource(R.drawable.bg_trans);
        findView(R.id.message_fragment_container).setBackgroundResource(R.drawable.bg_mine_white_top);
        subscribeCommonEvents();
        findView(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartyChatDetailsActivity.this.finish();
            }
        });
        findViewById(R.id.frame_root).setOnClickListener(PartyChatDetailsActivity::onRootClick);
    }

    // 空实现，仅拦截根布局上的点击
    private static void onRootClick(View v) {

    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Null only if onCreate did not reach the assignment.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
