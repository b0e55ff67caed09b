/*
 * Binds RechargeDto into data-bound VIP price cards. The item is handed to the layout as its
 * binding variable, then the price text is set by hand, and the struck-through original price is
 * shown or hidden according to the style set through setStyle.
 */
package com.evsato.mine.adapter;

import android.graphics.Paint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.entity.RechargeDto;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ItemVipPriceBinding;

import binding.BR;

public class VipPriceAdapter extends BaseQuickAdapter<RechargeDto, DataBindBaseViewHolder> {

    /**
     * Display mode: 1 shows the original price, and any other value, including the default 0,
     * hides it.
     */
    private int style;

    public VipPriceAdapter() {
        super(R.layout.item_vip_price);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, RechargeDto item) {
        ItemVipPriceBinding binding = (ItemVipPriceBinding) helper.getBinding();
        binding.setVariable(BR.item, item);
        // Applies the binding at once, during convert, instead of waiting for the next frame.
        binding.executePendingBindings();

        // A decimal appears only when needed: 12.0 shows "12", 12.5 shows "12.5".
        if (item.price != (int)item.price){
            helper.setText(R.id.price2, String.valueOf(item.price ));
        }else{
            helper.setText(R.id.price2, String.valueOf((int)item.price ));
        }
        if (style == 1) {// show the original price struck through
            helper.setGone(R.id.price_original, false);
            // Same whole-number rule with the currency prefixed: ori_price 30.0 and "$" give
            // "$30".
            if (item.ori_price != (int)item.ori_price){
                helper.setText(R.id.price_original, item.currency + item.ori_price);
            }else{
                helper.setText(R.id.price_original, item.currency + (int)item.ori_price);
            }

            // setFlags replaces all paint flags with just strike-through plus anti-aliasing.
            binding.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else { // hide the original price
            helper.setGone(R.id.price_original, true);
        }
    }

    /**
     * Takes effect on the next bind; rows already bound keep their look until they are rebound.
     */
    public void setStyle(int style) {
        this.style = style;
    }
}
