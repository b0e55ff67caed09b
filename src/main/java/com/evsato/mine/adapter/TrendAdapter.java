/*
 * Binds TrendDto tiles. An entry whose image equals "ADD" is drawn with a fixed add icon, and
 * every other entry is loaded from its image path.
 */
package com.evsato.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.TrendDto;

public class TrendAdapter extends BaseQuickAdapter<TrendDto, BaseViewHolder> {

    /**
     * The constructor is protected, so only this package or subclasses can create instances.
     */
    protected TrendAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendDto item) {
        // "ADD" marks the placeholder entry for adding a new trend
        if (TextUtils.equals("ADD", item.image)) {
            helper.setImageResource(R.id.iv_trend, R.mipmap.me_tjdt_icon);
            helper.setVisible(R.id.iv_image, false);
        } else {
            GlideUtils.loadRouteImage(getContext(), helper.getView(R.id.iv_trend), item.image);
            // The iv_image overlay shows only for type 1 items, and the add tile always hides it.
            helper.setVisible(R.id.iv_image, item.type == 1);
        }

    }
}
