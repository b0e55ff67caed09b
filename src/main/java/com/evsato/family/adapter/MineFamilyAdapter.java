/*
 * Shows family members as compact rows holding only an avatar loaded from the member icon and a
 * role title chosen from role_id.
 */
package com.evsato.family.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.UIUtils;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.utils.GlideUtils;

public class MineFamilyAdapter extends BaseQuickAdapter<FamilyMemberDto, BaseViewHolder> {
    public MineFamilyAdapter() {
        super(R.layout.item_family_mine);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FamilyMemberDto item) {
        ImageView icon = helper.getView(R.id.iv_avatar);
        GlideUtils.loadRouteImage(getContext(), icon, item.icon);
        // The view is cast to TextView because the role title setter takes one.
        UIUtils.setFamilyTitle((TextView)helper.getView(R.id.tv_type),item.role_id);
    }
}
