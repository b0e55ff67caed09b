/*
 * Binds family member rows for the family detail list: rounded avatar, nickname, sex-and-age badge
 * and a role title taken from role_id.
 */
package com.evsato.family.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.UIUtils;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class FamilyDetailAdapter extends BaseQuickAdapter<FamilyMemberDto, BaseViewHolder> {
    public FamilyDetailAdapter(@Nullable List data) {
        super(R.layout.item_family_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberDto item) {
        GlideUtils.loadRoundImageRadius(getContext(), helper.getView(R.id.iv_avatar), item.icon);
        helper.setText(R.id.tv_name, item.nickname);
        // The iv_sex view is cast to TextView because the sex-and-age helper takes a TextView.
        CommonUtil.setSexAndAge(getContext(), item.sex, item.age, (TextView) helper.getView(R.id.iv_sex));
        UIUtils.setFamilyTitle((TextView) helper.getView(R.id.tv_type), item.role_id);
    }
}
