/*
 * Shows each couple bag's icon and, when activity_icon is non-empty, a second overlay image; the
 * overlay view is hidden when that field is null or empty.
 */
package com.evsato.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.CoupleBagDto;
import com.evsato.lib_common.utils.GlideUtils;

public class CoupleBagAdapter extends BaseQuickAdapter<CoupleBagDto, BaseViewHolder> {

    public CoupleBagAdapter() {
        super(R.layout.item_couple_bag);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoupleBagDto item) {
        GlideUtils.loadImage(getContext(), (ImageView) holder.findView(R.id.iv_pic), item.icon);
        // Visibility is set on every bind, so a recycled row drops the previous bag's overlay, and
        // no load is attempted for an empty URL.
        holder.setVisible(R.id.iv_pic_time, !TextUtils.isEmpty(item.activity_icon));
        if (!TextUtils.isEmpty(item.activity_icon)) {
            GlideUtils.loadImage(getContext(), (ImageView) holder.findView(R.id.iv_pic_time), item.activity_icon);
        }
    }
}
