/*
 * Draws a strip of SecretPhotoInfo thumbnails, loading each image into iv_bg and sizing the
 * rl_item container from the item's check flag. The look depends only on isCheck at bind time, so
 * a row changes only when it is rebound.
 */
package com.evsato.mine.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.SecretPhotoInfo;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;

public class SecretPhotoSmallControllerAdapter extends BaseQuickAdapter<SecretPhotoInfo, BaseViewHolder> {

    public SecretPhotoSmallControllerAdapter() {
        super(R.layout.item_secret_photo_small_controller);
    }

    @Override
    protected void convert(BaseViewHolder holder, SecretPhotoInfo secretPhotoInfo) {
        View rl_item = holder.getView(R.id.rl_item);
        // Both sizes are converted from dp on each bind: 47dp square when checked, 40dp square
        // when not.
        int selectWidth = Utils.dip2px(getContext(), 47);
        int unSelectWidth = Utils.dip2px(getContext(), 40);
        GlideUtils.loadImage(getContext(),holder.getView(R.id.iv_bg),secretPhotoInfo.getImage());
        // The selected photo is shown larger and fully opaque
        if(secretPhotoInfo.isCheck()){
            rl_item.setLayoutParams(new FrameLayout.LayoutParams(selectWidth, selectWidth));
            rl_item.setAlpha(1f);
        }else{
            // New FrameLayout params replace those on the recycled view. setMargins takes pixels,
            // so the 4 is not scaled by density, unlike the widths.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(unSelectWidth, unSelectWidth);
            layoutParams.setMargins(0, 4, 0, 0);
            rl_item.setLayoutParams(layoutParams);
            rl_item.setAlpha(0.6f);
        }
    }

}
