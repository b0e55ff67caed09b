package com.evsato.party.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.party.R;

/**
 * The rows of the room's scrolling banner: one line of text each.
 */
public class PartyScrollerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PartyScrollerAdapter() {
        super(R.layout.item_scroller_party_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
