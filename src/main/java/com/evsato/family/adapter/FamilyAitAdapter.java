/*
 * Binds member rows to the at-mention list layout: nickname, sex-and-age badge, formatted time,
 * rounded avatar and message content.
 */
package com.evsato.family.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class FamilyAitAdapter extends BaseQuickAdapter<FamilyMemberDto, BaseViewHolder> {
    public FamilyAitAdapter(List data) {
        super(R.layout.item_family_ait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberDto item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_name, item.nickname);
        CommonUtil.setSexAndAge(getContext(), item.sex, item.age,
                (TextView) helper.getView(R.id.tv_sex));
        // created_at is treated as seconds; multiplying by 1000L converts it to milliseconds in
        // long arithmetic, so a large seconds value cannot overflow an int.
        String time = TimeUtil.getTimeShowString(item.created_at * 1000L, false);
        helper.setText(R.id.tv_time, time);
        GlideUtils.loadRoundImage(getContext(), helper.getView(R.id.iv_avatar), item.icon, 6);
        tvContent.setText(item.content);
    }
}
