/*
 * Binds the cells of the post image grid that TrendAdapter shows. Each cell holds two image views
 * and only one is shown: iv1_5 when the list has a single image, and iv1 otherwise. The image is
 * loaded with rounded corners and a gray placeholder. TrendAdapter passes the same two ids to the
 * preview as the views to open from.
 */
package com.evsato.trend.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.entity.UserViewInfo;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.trend.R;

import java.util.List;

public class TrendImageAdapter extends BaseQuickAdapter<UserViewInfo, BaseViewHolder> {

    public TrendImageAdapter(List<UserViewInfo> mData) {
        super(R.layout.item_image, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserViewInfo userViewInfo) {
        ImageView imageView = helper.getView(R.id.iv1);
        ImageView imageViewV = helper.getView(R.id.iv1_5);
        // Both views are hidden first because cells are recycled, and then the view that matches
        // the list size is shown.
        imageView.setVisibility(View.GONE);
        imageViewV.setVisibility(View.GONE);
        if (getData().size() == 1) {
            imageViewV.setVisibility(View.VISIBLE);

            GlideUtils.loadRoundImageRadius(getContext(), imageViewV, userViewInfo.getUrl(), R.drawable.bg_gray_ee);
        } else {
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImageRadius(getContext(), imageView, userViewInfo.getUrl(), R.drawable.bg_gray_ee);
        }
    }
}
