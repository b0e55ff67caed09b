/*
 * Fills one party-room card: a top-rounded thumbnail, optional recommend and classify badges
 * loaded from URLs, the room name and its heat value.
 */
package com.evsato.party.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;
import com.evsato.party.entity.dto.PartyInfoDto;

public class PartyAdapter extends BaseQuickAdapter<PartyInfoDto, BaseViewHolder> {

    public PartyAdapter() {
        super(R.layout.item_party);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyInfoDto item) {
        GlideUtils.loadTopRoundImageError(getContext(),helper.getView(R.id.iv_thumb),item.getIcon());
        ImageView animRecommend = helper.getView(R.id.iv_recommend);
        // Reset to a transparent drawable before the optional load, so a recycled row does not
        // keep the previous room's recommend badge when this room has none.
        animRecommend.setImageResource(R.drawable.bg_trans);
        if (!TextUtils.isEmpty(item.getRecommend_icon())){
            GlideUtils.loadImage(getContext(),animRecommend,item.getRecommend_icon());
        }
        // Cleared first as well, so a room without a classify icon shows no badge.
        helper.setImageResource(R.id.iv_classify, R.drawable.bg_trans);
        if (!TextUtils.isEmpty(item.getClassify_icon())){
            GlideUtils.loadImage(getContext(),helper.getView(R.id.iv_classify),item.getClassify_icon());
        }
        helper.setText(R.id.tv_name,item.getRoom_name());
        helper.setText(R.id.tv_hot,item.getHeat());
    }
}
