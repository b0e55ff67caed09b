/*
 * Shows MinePhotoDto tiles in the item_trend_new layout. An item whose URL is the literal "ADD"
 * shows a fixed add icon with tips hidden, and any other item loads its URL as a rounded image
 * with tips shown only when its show flag is set.
 */
package com.evsato.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.MinePhotoDto;

public class MinePhotoAdapterNew extends BaseQuickAdapter<MinePhotoDto, BaseViewHolder> {

    public MinePhotoAdapterNew() {
        super(R.layout.item_trend_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MinePhotoDto data) {
        ImageView imageView = baseViewHolder.getView(R.id.img);
        TextView tips = baseViewHolder.getView(R.id.tips);
        // getUrl() must be non-null for every item, because equals is called on it.
        if (data.getUrl().equals("ADD")) {
            imageView.setImageResource(R.mipmap.me_tjdt_icon);
            tips.setVisibility(View.GONE);
        } else {
            tips.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
            GlideUtils.loadRoundImage(getContext(), baseViewHolder.getView(R.id.img), data.getUrl());
        }
    }

    /**
     * Position 0 reports type 1 and all others type 2, independent of which item holds the "ADD"
     * URL.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }
}
