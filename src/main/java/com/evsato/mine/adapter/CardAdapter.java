/*
 * Shows DressUpBean cards in item_card with the image loaded from its url without a placeholder,
 * the title and the expiry description. The check tag is visible for active items and kept as
 * invisible space otherwise.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.DressUpBean;

import org.jetbrains.annotations.NotNull;

public class CardAdapter extends BaseQuickAdapter<DressUpBean, BaseViewHolder> {
    public CardAdapter() {
        super(R.layout.item_card);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DressUpBean item) {
        GlideUtils.loadImageNoPlaceHolder(getContext(), (ImageView) helper.getView(R.id.icon),item.getUrl());
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.desc, item.getExpire_desc());
        helper.setVisible(R.id.check_tag,item.isActive());
    }
}
