/*
 * Lists payment methods, loading each icon and marking the active one through the root view's
 * activated state. Only is_active == 1 counts as active. The bonus-coin description row is hidden
 * when send_coin is empty, so layout selectors can style the active option.
 */
package com.evsato.lib_common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.PaymentTypeDto;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PaymentTypeDto, BaseViewHolder> {
    public PayTypeAdapter(List<PaymentTypeDto> list) {
        super(R.layout.item_pay_type, list);

    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentTypeDto item) {
        ImageView iv_icon = holder.getView(R.id.image);
        GlideUtils.loadRouteImage(getContext(), iv_icon,item.img);
        holder.getView(R.id.rl_root).setActivated(item.is_active == 1);

        holder.setGone(R.id.ll_desc, TextUtils.isEmpty(item.send_coin));
        holder.setText(R.id.tv_desc,item.send_coin);
    }
}
