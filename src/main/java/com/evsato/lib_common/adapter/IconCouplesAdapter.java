/*
 * Shows a strip of couple gift icons, loading each entry's gift_icon into the row's image view
 * through GlideUtils, with no other state per item.
 */
package com.evsato.lib_common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.FamilyIdDto;
import com.evsato.lib_common.utils.GlideUtils;

public class IconCouplesAdapter extends BaseQuickAdapter<FamilyIdDto.CoupleGiftListInfo, BaseViewHolder> {

    public IconCouplesAdapter() {
        super(R.layout.adapter_icon_couples);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyIdDto.CoupleGiftListInfo item) {
        ImageView imgIcon = holder.getView(R.id.img_icon);
        GlideUtils.loadRouteImage(getContext(), imgIcon, item.gift_icon);
    }
}
