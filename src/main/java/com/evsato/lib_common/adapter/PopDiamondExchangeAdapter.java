/*
 * Shows diamond exchange cards, each with an image, a cost and an integral value. The divider line
 * is hidden on the last card.
 */
package com.evsato.lib_common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

/**
 * @category 钻石兑换卡片
 */
public class PopDiamondExchangeAdapter extends BaseQuickAdapter<ShopInfoDto, BaseViewHolder> {

    public PopDiamondExchangeAdapter(List<ShopInfoDto> shopInfoDtoList) {
        super(R.layout.item_pop_diamond_exchange, shopInfoDtoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoDto item) {
        ImageView iv_img = helper.getView(R.id.iv_avatar);
        GlideUtils.loadRouteImage(BaseApplication.getInstance(), iv_img, item.image);


        helper.setText(R.id.tv_coin, item.cost);
        helper.setText(R.id.tv_integral, item.integral);

        // Example: with 3 cards, the card at position 2 equals count minus 1, so it alone has no
        // divider.
        helper.setGone(R.id.line, getItemPosition(item) == getItemCount() - 1);
    }
}
