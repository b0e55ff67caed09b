/*
 * Shows an album grid of MinePhotoDto items. An item whose URL equals the literal "ADD" becomes an
 * add tile with a fixed icon, and every other item loads its URL as a rounded image through
 * GlideUtils, with a tips label shown according to the item's show flag.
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

public class MineAlbumPhotoAdapter extends BaseQuickAdapter<MinePhotoDto, BaseViewHolder> {

    public MineAlbumPhotoAdapter() {
        super(R.layout.item_mine_album_photo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MinePhotoDto data) {
        ImageView imageView = baseViewHolder.getView(R.id.img);
        TextView tips = (TextView) baseViewHolder.getView(R.id.tips);
        // getUrl() must be non-null for every item, because equals is called on it. The add tile
        // hides tips whatever its show flag is.
        if (data.getUrl().equals("ADD")) {
            imageView.setImageResource(R.mipmap.me_tjdt_icon);
            tips.setVisibility(View.GONE);
        } else {
            tips.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
            GlideUtils.loadRoundImage(getContext(), baseViewHolder.getView(R.id.img), data.getUrl());
        }
    }

    /**
     * Only position 0 gets type 1, whichever item carries the "ADD" URL.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }
}
