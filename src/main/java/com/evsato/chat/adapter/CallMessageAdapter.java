/*
 * Shows each call message's gift text in a single text view; the list is supplied to the
 * constructor.
 */
package com.evsato.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.lib_common.model.CallMessageDto;

import java.util.List;

public class CallMessageAdapter extends BaseQuickAdapter<CallMessageDto, BaseViewHolder> {

    public CallMessageAdapter(List<CallMessageDto> data) {
        super(R.layout.item_call_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallMessageDto item) {
        helper.setText(R.id.tv_gift_name, item.gift);
    }
}
