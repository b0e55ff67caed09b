/*
 * Binds BaseItemBean rows to item_mine_bot_new, first with the generic handling of the left icon,
 * right icon, right text and colour, then with overrides chosen by title. The red dot, right icon,
 * right text and ll_right container are all hidden first, so each bind starts clean and only the
 * matching rules show them again. Titles are matched against string resources, so the overrides
 * follow the current locale's wording. The divider under the last row is hidden.
 */
package com.evsato.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.BaseItemBean;

public class BaseItemMineAdapter extends BaseQuickAdapter<BaseItemBean, BaseViewHolder> {

    public BaseItemMineAdapter() {
        super(R.layout.item_mine_bot_new);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemBean itemBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_pic);
        ImageView ivRightIcon = baseViewHolder.getView(R.id.right_icon);
        TextView tvRightTxt = baseViewHolder.getView(R.id.right_txt);
        LinearLayout view3 = baseViewHolder.getView(R.id.ll_right);
        View viewRed = baseViewHolder.getView(R.id.red_view);
        viewRed.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);
        tvRightTxt.setVisibility(View.GONE);
        // ll_right is only hidden here; nothing below shows it again.
        view3.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(itemBean.left_icon)) {
            // The visitor-record row loads its image only while the view is not tagged with its icon,
            // which avoids a reload on every rebind.
            if (!getContext().getString(R.string.visitor_record).equals(itemBean.title) || !itemBean.left_icon.equals(imageView.getTag())) {
                GlideUtils.loadRouteImage(getContext(), imageView, itemBean.left_icon);
            }
            imageView.setTag(itemBean.left_icon);
        }

        if (itemBean.right_icon != 0) {
            // For the visitor-record row the right icon loads only while the view has no tag; the
            // "true" tag then blocks reloads.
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
        if (!TextUtils.isEmpty(itemBean.right_txt_color) && itemBean.right_txt_color.charAt(0) == '#' && (itemBean.right_txt_color.length() == 7 || itemBean.right_txt_color.length() == 9)) {
            tvRightTxt.setTextColor(Color.parseColor(itemBean.right_txt_color));
        }

        // The title overrides run after the generic right-side setup, so for these rows they
        // replace any right_txt or right_icon taken from the bean.
        if (!TextUtils.isEmpty(itemBean.title)) {
            // The invite row always shows the make_crash text and the red dot, whatever right_txt
            // held.
            if (getContext().getString(R.string.invite_to_make_money).equals(itemBean.title)) {
                tvRightTxt.setVisibility(View.VISIBLE);
                tvRightTxt.setText(getContext().getString(R.string.make_crash));
                viewRed.setVisibility(View.VISIBLE);
            }
            // This row swaps in the red-packet drawable and its own text. Its icon loads on every
            // bind, with no tag check.
            if (getContext().getString(R.string.make_coin).equals(itemBean.title)) {
                viewRed.setVisibility(View.VISIBLE);
                ivRightIcon.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.ic_red_packet).into(ivRightIcon);
                tvRightTxt.setVisibility(View.VISIBLE);
                tvRightTxt.setText(getContext().getString(R.string.take_red_pocket_txt));
            }
            if (getContext().getString(R.string.my_authentication).equals(itemBean.title)) {
                // The dot is cleared only when is_self and is_real are both true; is_self true
                // with is_real false still shows it.
                if (itemBean.is_self && itemBean.is_real) {
                    viewRed.setVisibility(View.GONE);
                } else {
                    viewRed.setVisibility(View.VISIBLE);
                }

            }

        }

        baseViewHolder.setText(R.id.tv_name, itemBean.title);

        View view1 = baseViewHolder.getView(R.id.view1);
        // Example: with 6 rows only position 5 hides its divider, and recycled rows get it back
        // through the else branch.
        if (getItemPosition(itemBean) == getData().size() - 1) {
            view1.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
        }
    }
}
