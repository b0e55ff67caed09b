/*
 * Shows one row per grade level with its background image, title, level text and tip. Every value
 * is taken straight from the GradeIntroduceInfo item, with no conditions or position logic.
 */
package com.evsato.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.GradeIntroduceInfo;

public class GradeLevelNameAdapter extends BaseQuickAdapter<GradeIntroduceInfo, BaseViewHolder> {
    public GradeLevelNameAdapter() {
        super(R.layout.item_grade_level_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeIntroduceInfo item) {
        helper.setImageResource(R.id.iv_image,item.bg);
        helper.setText(R.id.tv_name,item.title);
        helper.setText(R.id.tv_charm_level,item.level);
        helper.setText(R.id.tv_tip,item.tips);
    }
}
