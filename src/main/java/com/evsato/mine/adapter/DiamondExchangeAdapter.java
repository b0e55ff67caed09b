/*
 * Binds shop exchange entries into item_diamond_exchange rows. Each row shows a route-loaded
 * image, its cost and its integral value, an icon that only diamond_coin entries show, and a
 * divider that is dropped on the last row.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

public class DiamondExchangeAdapter extends BaseQuickAdapter<ShopInfoDto, BaseViewHolder> {

    private final String sourceTag;

    public DiamondExchangeAdapter(String sourceTag) {
        super(R.layout.item_diamond_exchange);
        this.sourceTag = sourceTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoDto item) {
        // The constant goes first in equals, so an entry with a null type just hides the icon.
        helper.setGone(R.id.button_icon, !"diamond_coin".equals(item.type));

        GlideUtils.loadRouteImage(BaseApplication.getInstance(), (ImageView) helper.getView(R.id.iv_avatar), item.image);
        helper.setText(R.id.tv_coin, item.cost);
        helper.setText(R.id.tv_integral, item.integral);
        helper.setGone(R.id.line, getItemPosition(item) == getItemCount() - 1);
    }

}
