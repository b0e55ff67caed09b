/*
 * Binds shop entries into item_income rows showing a route-loaded image, the cost and the integral
 * value, with the divider hidden on the last row.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

public class IncomeAdapter extends BaseQuickAdapter<ShopInfoDto, BaseViewHolder> {

    private final String sourceTag;

    public IncomeAdapter(String sourceTag) {
        super(R.layout.item_income);
        this.sourceTag = sourceTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoDto item) {
        GlideUtils.loadRouteImage(BaseApplication.getInstance(), (ImageView) helper.getView(R.id.iv_avatar), item.image);
        helper.setText(R.id.tv_coin, item.cost);
        helper.setText(R.id.tv_integral, item.integral);
        // The position is compared with getItemCount, so with 5 entries only the row at position 4
        // hides its line.
        helper.setGone(R.id.line, getItemPosition(item) == getItemCount() - 1);
    }

}
