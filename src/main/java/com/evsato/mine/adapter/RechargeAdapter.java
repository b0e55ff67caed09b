/*
 * Binds each RechargeDto into a recharge row built from item_charge_list. The row container's
 * height, background and divider depend on where the item sits in the list, and the row shows an
 * image, coin text, a price with its currency and an optional title.
 */
package com.evsato.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.RechargeDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

public class RechargeAdapter extends BaseQuickAdapter<RechargeDto, BaseViewHolder> {
    public RechargeAdapter() {
        super(R.layout.item_charge_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeDto item) {

        // First and last rows are taller; the last row has rounded bottom corners and no divider
        int position = getItemPosition(item);
        View view = helper.getView(R.id.content_layout);
        // Every branch sets height, background and divider visibility, because recycled views keep
        // whatever an earlier bind gave them.
        if (position == 0) {
            view.getLayoutParams().height = DensityUtils.dp2px(getContext(), 70);
            view.setBackgroundColor(Color.parseColor("#14141c"));
            helper.setGone(R.id.line,false);
        } else if (position == getItemCount() - 1) {
            view.getLayoutParams().height = DensityUtils.dp2px(getContext(), 70);
            view.setBackgroundResource(R.drawable.bg_14141c_bottom_radius24);
            helper.setGone(R.id.line,true);
        } else {
            view.getLayoutParams().height = DensityUtils.dp2px(getContext(), 60);
            view.setBackgroundResource(R.color.colorPrimary);
            helper.setGone(R.id.line,false);
        }
        GlideUtils.loadRouteImage(BaseApplication.getInstance(),helper.getView(R.id.iv_avatar),item.image);
        helper.setText(R.id.tv_coin, item.coin);
        // Whole prices drop the decimal: price 6.0 with currency "$" shows "$6", while 6.5 shows
        // "$6.5".
        helper.setText(R.id.tv_rmb, item.currency + (item.price == (int)item.price ? String.valueOf((int)item.price) : String.valueOf(item.price)) );
        helper.setText(R.id.tv_send, item.title);
        // A null or empty title hides the tv_send label completely.
        helper.setGone(R.id.tv_send, TextUtils.isEmpty(item.title));

    }
}
