/*
 * Shows a strip of photo strings with one highlighted entry. The add tile draws a fixed icon.
 * Every other photo loads through GlideUtils with a white border color, drawn 2 wide at full
 * opacity when its index matches selectedPosition, or with no border at 60% opacity otherwise.
 */
package com.evsato.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted photo in the data list, not counting headers; it starts at the
     * first item.
     */
    public int selectedPosition = 0;

    public PhotoAdapter(List data) {
        super(R.layout.item_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        RoundedImageView ivPhoto = helper.getView(R.id.iv_photo);
        // The string "ADD" marks the add tile, which is drawn fully opaque with no border.
        if (TextUtils.equals(item, "ADD")) {
            ivPhoto.setAlpha(1f);
            ivPhoto.setBorderWidth(0f);
            helper.setImageResource(R.id.iv_photo, R.mipmap.mine_ic_add_photo);
        } else {
            ivPhoto.setBorderColor(Color.parseColor("#FFFFFF"));
            // Layout position minus header count gives the data index; e.g. with one header,
            // layout position 3 maps to index 2.
            if (selectedPosition == helper.getLayoutPosition() - getHeaderLayoutCount()) {
                ivPhoto.setAlpha(1f);
                ivPhoto.setBorderWidth(2f);
            } else {
                ivPhoto.setBorderWidth(0f);
                ivPhoto.setAlpha(0.6f);
            }

            GlideUtils.loadRoundImageRadius(getContext(), ivPhoto, item);
        }
    }

    /**
     * Use this rather than setting the field directly, so every row redraws and the old highlight
     * is cleared.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
