/*
 * Shows a grid of LocalMedia picks. Position 0 is always an add tile with a fixed icon, and every
 * later position shows its media as a rounded image, with a close button visible only while
 * editable is true.
 */
package com.evsato.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

public class MinePhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Starts false; while it is false, photo tiles hide the close button.
     */
    private boolean editable;

    public MinePhotoAdapter() {
        super(R.layout.item_trend);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LocalMedia data) {
        ImageView closeView = (ImageView) baseViewHolder.getView(R.id.iv_close);
        // The type is read from the holder's layout position, so whatever item sits at position 0
        // is drawn as the add tile and its own data is ignored.
        if (getItemViewType(baseViewHolder.getLayoutPosition()) == 1) {
            baseViewHolder.setImageResource(R.id.iv_trend, R.mipmap.me_tjdt_icon);
            closeView.setVisibility(View.GONE);
        } else {
            closeView.setVisibility(editable ? View.VISIBLE : View.GONE);
            // Prefers the cropped path when it is non-empty and otherwise uses the original path;
            // e.g. an empty cut path falls back to getPath().
            GlideUtils.loadRoundImage(getContext(), baseViewHolder.getView(R.id.iv_trend), !TextUtils.isEmpty(data.getCutPath()) ? data.getCutPath() : data.getPath());
        }
    }
}
