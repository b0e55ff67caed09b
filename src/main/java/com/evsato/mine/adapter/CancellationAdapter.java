/*
 * Fills item_cancellation rows with each ConfigInfo.ListCast entry, using its title as the main
 * text and its text field as the tip.
 */
package com.evsato.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.mine.R;

public class CancellationAdapter extends BaseQuickAdapter<ConfigInfo.ListCast, BaseViewHolder> {
    public CancellationAdapter() {
        super(R.layout.item_cancellation);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigInfo.ListCast item) {
        holder.setText(R.id.tv_content, item.title);
        holder.setText(R.id.tv_tip, item.text);

    }
}
