/*
 * Lists past guards. Each row shows the remaining guard days, the nickname, sex and age through
 * CommonUtil.setSexAndAge, and a circular avatar.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.GuardingMePersonHistroyBean;

public class HistoryGuardAdapter  extends BaseQuickAdapter<GuardingMePersonHistroyBean, BaseViewHolder> {
    public HistoryGuardAdapter() {
        super(R.layout.item_history_guard);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardingMePersonHistroyBean item) {
        // The day text joins two string resources around the number, so 7 remaining days read as
        // the guard_day_txt text, then 7, then the common_day_txt text.
        helper.setText(R.id.tv_day,getContext().getString(R.string.guard_day_txt)+item.getResidue_days()+getContext().getString(R.string.common_day_txt));
        helper.setText(R.id.tv_name,item.getNickname());
        // Age is turned into a string by concatenation because setSexAndAge is called with it as
        // text.
        CommonUtil.setSexAndAge(getContext(),item.getSex(),item.getAge()+"",(TextView) helper.getView(R.id.tv_sex_and_age));
        ImageView imageView = helper.getView(R.id.iv_head);
        GlideUtils.loadCircleImage(getContext(),imageView,item.getIcon());
    }
}
