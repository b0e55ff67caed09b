/*
 * Binds each gift into a small cell with its image and a count such as "x3" for num 3;
 * AirdropAdapter creates one of these per row for its nested grid.
 */
package com.evsato.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.lib_common.utils.GlideUtils;

public class AirdropItemAdapter extends BaseQuickAdapter<GiftDto, BaseViewHolder> {

    public AirdropItemAdapter() {
        super(R.layout.item_airdrop_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftDto item) {
        GlideUtils.loadRouteImage(getContext(), (ImageView) holder.getView(R.id.iv_gift), item.image);
        holder.setText(R.id.tv_num, "x" + item.num);
    }
}
