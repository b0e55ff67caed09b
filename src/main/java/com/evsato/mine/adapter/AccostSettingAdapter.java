/*
 * Binds BaseItemBean settings rows to item_accost_setting. Each row has a left icon loaded from a
 * route, an optional drawable icon and text on the right, an optional text colour, and the title.
 * The right-side views start hidden on every bind and are shown only when the bean supplies
 * content, so a recycled row never keeps another row's extras. The visitor-record row uses view
 * tags so its images are not reloaded on each rebind.
 */
package com.evsato.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.BaseItemBean;

public class AccostSettingAdapter extends BaseQuickAdapter<BaseItemBean, BaseViewHolder> {

    public AccostSettingAdapter() {
        super(R.layout.item_accost_setting);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemBean itemBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_pic);
        ImageView ivRightIcon = baseViewHolder.getView(R.id.right_icon);
        TextView tvRightTxt = baseViewHolder.getView(R.id.right_txt);
        // Reset before the checks below because holders are recycled between rows.
        ivRightIcon.setVisibility(View.GONE);
        tvRightTxt.setVisibility(View.GONE);
        if (MMKVUtils.getInstance().isRTL()) {
            tvRightTxt.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        if (!TextUtils.isEmpty(itemBean.left_icon)) {
            // For the visitor-record row the image loads only when the view's tag differs from its
            // icon. The tag records the loaded icon, so later rebinds skip the reload.
            if (!getContext().getString(R.string.visitor_record).equals(itemBean.title) || !itemBean.left_icon.equals(imageView.getTag())) {
                GlideUtils.loadRouteImage(getContext(), imageView, itemBean.left_icon);
            }
            imageView.setTag(itemBean.left_icon);
        }
        if (itemBean.right_icon != 0) {
            // For the visitor-record row the right icon loads only while the view has no tag. The
            // "true" tag set below marks it as loaded, and later binds skip the load.
            if (!getContext().getString(R.string.visitor_record).equals(itemBean.title) || ivRightIcon.getTag() == null) {
                Glide.with(getContext()).load(itemBean.right_icon).into(ivRightIcon);
            }
            ivRightIcon.setTag("true");
            ivRightIcon.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(itemBean.right_txt)) {
            tvRightTxt.setText(itemBean.right_txt);
            tvRightTxt.setVisibility(View.VISIBLE);
        }
        // Only "#" strings of 7 or 9 characters reach Color.parseColor: "#FF8800" passes, while
        // "FF8800" or "#F80" are skipped. A skipped colour leaves the text colour as it was.
        if (!TextUtils.isEmpty(itemBean.right_txt_color) && itemBean.right_txt_color.charAt(0) == '#' && (itemBean.right_txt_color.length() == 7 || itemBean.right_txt_color.length() == 9)) {
            tvRightTxt.setTextColor(Color.parseColor(itemBean.right_txt_color));
        }
        baseViewHolder.setText(R.id.tv_name, itemBean.title);

    }
}
