/*
 * Shows the one-to-one message history with a single account as a list of message text and
 * formatted time, and clears that conversation's unread count. initView builds the toolbar, list
 * and adapter first, so the screen has an empty list even when no account was passed. The message
 * query answers later through a callback that fills the adapter, while the unread count is cleared
 * right after the query is started.
 */
package com.evsato.chat.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.evsato.chat.R;
import com.evsato.lib_common.base.BaseActivity;

import java.util.List;

import time.TimeFormatter;

/**
 * The notices of the service account named by the "chat_user" extra: its messages, newest first.
 * Opening the screen marks that conversation read.
 */
public class ActivityNoticeActivity extends BaseActivity {

    private BaseQuickAdapter<IMMessage, BaseViewHolder> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This can be null when the extra is missing, and the null check below then stops the
        // setup.
        String account = getIntent().getStringExtra("chat_user");
        new ToolBarBuilder().showBack(true).build();
        RecyclerView recyclerView = findViewById(R.id.rv_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.item_activity_notice) {
            @Override
            protected void convert(BaseViewHolder holder, IMMessage item) {
                holder.setText(R.id.tv_content, item.getContent());
                holder.setText(R.id.tv_time, TimeFormatter.format(item.getTime()));
            }
        };
        recyclerView.setAdapter(adapter);
        // With no account the list stays empty and neither the query nor the unread clearing runs,
        // so no SDK call gets a null account.
        if (account == null) {
            return;
        }
        // The anchor is an empty message stamped with the current time, so QUERY_OLD reads back
        // from now; at most 100 messages are loaded and older ones cannot be reached from this
        // screen.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, System.currentTimeMillis());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The result code is not checked: any non-null list is shown, while a null
                        // result leaves the list as it was.
                        if (result != null) {
                            adapter.setList(result);
                        }
                    }
                });
        // This runs right after the query is started, not inside its callback, so the unread count
        // is cleared even when the query fails.
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
    }
}
