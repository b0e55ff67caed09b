/*
 * Shows each purchase entry of a turntable start as only its image, in the lucky-stone result
 * layout.
 */
package com.evsato.party.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;
import com.evsato.party.entity.TurntableStartBeforeBean;

public class LuckyStoneResultAdapter extends BaseQuickAdapter<TurntableStartBeforeBean.BuyBean, BaseViewHolder> {


    public LuckyStoneResultAdapter() {
        super(R.layout.adapter_lucky_stone_result);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TurntableStartBeforeBean.BuyBean item) {
        // Only the image field is read; no text is bound for these rows.
        GlideUtils.loadImage(baseViewHolder.itemView.getContext(), (ImageView) baseViewHolder.getView(R.id.img_gift_adapter_lucky_stone), item.image);
    }
}
