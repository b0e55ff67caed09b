/*
 * Binds payment-type rows: each row shows the type's image through GlideUtils and its title, and
 * ticks the checkbox only when is_active is exactly 1, so any other value leaves it unchecked.
 */
package com.evsato.lib_common.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.PaymentTypeDto;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.GlideUtils;

public class ChargePayAdapter extends BaseQuickAdapter<PaymentTypeDto, BaseViewHolder> {


    /**
     * Protected, so it can only be built from this package or from a subclass.
     */
    protected ChargePayAdapter() {
        super(R.layout.item_recharge_pay_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentTypeDto item) {
        GlideUtils.loadRouteImage(getContext(), helper.getView(R.id.iv_icon), item.image);
        helper.setText(R.id.tv_pay_title, item.title);
        ((CheckBox) helper.getView(R.id.checkbox)).setChecked(item.is_active == 1);
    }
}
