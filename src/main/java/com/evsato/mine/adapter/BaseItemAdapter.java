/*
 * Binds BaseItemBean rows to item_mine_bot. It handles the left icon, right icon, right text and
 * colour the same way as the accost settings list, and also hides the divider under the last row.
 * The right-side views are hidden on each bind and shown again only when the bean has content. The
 * visitor-record row uses view tags so its images are not reloaded on every rebind.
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
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.BaseItemBean;

public class BaseItemAdapter extends BaseQuickAdapter<BaseItemBean, BaseViewHolder> {

    public BaseItemAdapter() {
        super(R.layout.item_mine_bot);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemBean itemBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_pic);
        ImageView ivRightIcon = baseViewHolder.getView(R.id.right_icon);
        TextView tvRightTxt = baseViewHolder.getView(R.id.right_txt);
        // Reset first because holders are recycled, and a previous row's right views would
        // otherwise stay visible.
        ivRightIcon.setVisibility(View.GONE);
        tvRightTxt.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(itemBean.left_icon)) {
            // The visitor-record row loads its image only while the view isn't tagged with its icon.
            // Once it is, rebinds keep the current image.
            if (!getContext().getString(R.string.visitor_record).equals(itemBean.title) || !itemBean.left_icon.equals(imageView.getTag())) {
                GlideUtils.loadRouteImage(getContext(), imageView, itemBean.left_icon);

            }
            imageView.setTag(itemBean.left_icon);
        }
        if (itemBean.right_icon != 0) {
            // For the visitor-record row the drawable icon loads only while the view has no tag;
            // after the first load the "true" tag skips it.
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
        // Colour is applied only for "#" strings of length 7 or 9, e.g. "#80FF0000". Other strings
        // never reach parseColor, which throws on formats it cannot read.
        if (!TextUtils.isEmpty(itemBean.right_txt_color) && itemBean.right_txt_color.charAt(0) == '#' && (itemBean.right_txt_color.length() == 7 || itemBean.right_txt_color.length() == 9)) {
            tvRightTxt.setTextColor(Color.parseColor(itemBean.right_txt_color));
        }
        baseViewHolder.setText(R.id.tv_name, itemBean.title);

        View view1 = baseViewHolder.getView(R.id.view1);
        // Example: with 5 rows only position 4 hides its divider; the else branch restores it on
        // recycled rows.
        if(getItemPosition(itemBean)==getData().size()-1){
            view1.setVisibility(View.GONE);
        }else {
            view1.setVisibility(View.VISIBLE);
        }
    }
}
