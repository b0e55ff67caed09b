/*
 * Lists image URLs as strings and loads each into its row's image view through
 * GlideUtils.loadRouteImage.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

public class NobleItemDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NobleItemDetailAdapter() {
        super(R.layout.item_noble_item_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String data) {
        ImageView imageView = baseViewHolder.getView(R.id.img);
        // Passes the bg_trans drawable to the loader as an extra argument alongside the URL.
        GlideUtils.loadRouteImage(getContext(), imageView, data, R.drawable.bg_trans);
    }
}
