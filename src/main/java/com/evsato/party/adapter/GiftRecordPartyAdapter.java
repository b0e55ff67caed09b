/*
 * Shows turntable reward entries in the same gift-and-count row layout as the ranking list. It
 * loads the image with loadImageNew and writes the count as "x" followed by num.
 */
package com.evsato.party.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;
import com.evsato.party.entity.PartyTurntableBean;

public class GiftRecordPartyAdapter extends BaseQuickAdapter<PartyTurntableBean.RewardDTO, BaseViewHolder> {

    public GiftRecordPartyAdapter() {
        super(R.layout.item_ranking_pop_gift);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PartyTurntableBean.RewardDTO item) {
        GlideUtils.loadImageNew(baseViewHolder.itemView.getContext(), (ImageView) baseViewHolder.getView(R.id.img_irpg), item.gift_image);
        // A null num clears the count text.
        if (item.num != null) {
            // num is an object here, so a value of 12 is written as "x12" through toString.
            baseViewHolder.setText(R.id.tv_irpg_icon, "x" + item.num.toString());
        } else {
            baseViewHolder.setText(R.id.tv_irpg_icon, "");
        }
    }
}
