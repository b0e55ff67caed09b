/*
 * Shows a text message row: getContentResId names the layout, inflateContentView keeps its text
 * view, and bindContentView fills it and routes taps to onItemClick and long presses to
 * longClickListener.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A text message: its text (getDisplayText) in the content's tv_content.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        // Must run before bindContentView, which uses this field without a null check.
        bodyTextView = findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        bodyTextView.setText(getDisplayText());
        bodyTextView.setOnClickListener(v -> onItemClick());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    /**
     * Subclasses can override this to show other text; the default is the message's content
     * unchanged.
     */
    protected String getDisplayText() {
        return message.getContent();
    }
}
