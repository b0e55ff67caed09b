/*
 * Shows a list of image URLs, loading each row's URL into its image view through GlideUtils.
 */
package com.evsato.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.home.R;
import com.evsato.lib_common.utils.GlideUtils;

public class HomePictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    /**
     * Protected, so only subclasses and classes in this package can create it.
     */
    protected HomePictureAdapter() {
        super(R.layout.item_home_picture);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.pic);
        // The context is read from the row view on every bind.
        context = holder.itemView.getContext();
        GlideUtils.loadRouteImage(context,imageView,item);
    }
}
