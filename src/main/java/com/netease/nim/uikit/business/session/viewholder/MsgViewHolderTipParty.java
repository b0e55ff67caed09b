/*
 * Renders a centered tip message in a chat session. The message is parsed into a ChatMsg, its JSON
 * content is decoded as Tips, and the tip description becomes clickable spans. Span clicks go to
 * the session tip listener with a type code, and no avatar is shown.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderTipParty extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public MsgViewHolderTipParty(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        // A tap anywhere on the text goes through the holder's shared item-click handling,
        // separately from the span clicks.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        setReSendGone();
        ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
        // Returning early leaves the text view with whatever text it already had.
        if (chatMsg == null) {
            return;
        }
        ChatMsg.Tips tips = JSON.parseObject(chatMsg.content, ChatMsg.Tips.class);
        if (tips == null) {
            return;
        }
        SpannableStringBuilder text = ChatMsgUtil.getTipContent(tips.des, "", new ChatMsgUtil.OnSelectListener() {
            @Override
            public void onClick(String content) {
                // Both prefixes are ten characters, so substring(11, length - 1) drops the first
                // eleven characters and the last one; webview links report type 2 and youyuan
                // links type 1.
                if (content.contains("webview://")) {//webview
                    NimUIKitImpl.getSessionTipListener().onTipMessageClicked(context, 2, content.substring(11, content.length() - 1));
                } else if (content.contains("youyuan://")) {//youyuan
                    NimUIKitImpl.getSessionTipListener().onTipMessageClicked(context, 1, content.substring(11, content.length() - 1));
                }
            }
        });
        bodyTextView.setText(text);
        // Without LinkMovementMethod, the clickable spans built above would not receive touches.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_item_center_custom_party;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
