/*
 * Lists the gifts of a party ranking entry, each as its image with a count built from num, so a
 * num of 3 shows as "x3".
 */
package com.evsato.party.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;
import com.evsato.party.entity.PartyRankBean;

public class GiftRankingPartyAdapter extends BaseQuickAdapter<PartyRankBean.ListDTO.GiftListDTO, BaseViewHolder> {

    public GiftRankingPartyAdapter() {
        super(R.layout.item_ranking_pop_gift);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PartyRankBean.ListDTO.GiftListDTO item) {
        // Takes the context from the row view rather than from the adapter.
        GlideUtils.loadImage(baseViewHolder.itemView.getContext(), (ImageView) baseViewHolder.getView(R.id.img_irpg), item.gift_image);
        baseViewHolder.setText(R.id.tv_irpg_icon, "x" + item.num);
    }
}
