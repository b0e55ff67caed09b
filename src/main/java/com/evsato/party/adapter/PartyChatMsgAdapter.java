/*
 * Binds each string item, unchanged, to tv_content of item_party_chat_msg, so any "sender: text"
 * form has to be built before the string is added.
 */
package com.evsato.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.party.R;

/**
 * The room's chat: one line per message, "sender: text".
 */
public class PartyChatMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PartyChatMsgAdapter() {
        super(R.layout.item_party_chat_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
