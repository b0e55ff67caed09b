/*
 * Draws a strip of gallery thumbnails from image URLs with one selected entry. The selected
 * thumbnail is 47dp square with its cover hidden, and every other one is 40dp with the cover
 * shown. When built with useWebp, the first thumbnail is loaded as WebP and the rest as ordinary
 * images.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

public class GalleryIndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition = 0;
    private boolean useWebp = false;

    public GalleryIndicatorAdapter(boolean useWebp) {
        super(R.layout.item_image3);
        this.useWebp = useWebp;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image);

        ConstraintLayout.LayoutParams laparm = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        int size;
        if (selectedPosition == getItemPosition(item)) {
            size = DensityUtils.dp2px(getContext(), 47);
            helper.setGone(R.id.cover, true);
        } else {
            size = DensityUtils.dp2px(getContext(), 40);
            helper.setGone(R.id.cover, false);
        }
        // The image may not have layout params yet, so new ones are made at the chosen size;
        // otherwise the existing ones are resized in place and keep their constraints.
        if (laparm == null) {
            laparm = new ConstraintLayout.LayoutParams(size, size);
        } else {
            laparm.width = size;
            laparm.height = size;
        }
        imageView.setLayoutParams(laparm);

        if (useWebp && getItemPosition(item) == 0) {
            GlideUtils.loadWebp(getContext(), imageView, item);
        } else {
            GlideUtils.loadImage(getContext(), imageView, item);
        }
    }

    public void selectPosition(int position) {
        int lastPosition = selectedPosition;
        selectedPosition = position;
        // Only the old and the new rows are rebound. For example, moving from 2 to 5 redraws rows
        // 2 and 5, shrinking one and enlarging the other.
        notifyItemChanged(lastPosition);
        notifyItemChanged(selectedPosition);
    }
}
