/*
 * Shows grade introduction rows with a background image, title and tip text, separated by a
 * divider.
 */
package com.evsato.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.GradeIntroduceInfo;

public class GradeIntroduceAdapter extends BaseQuickAdapter<GradeIntroduceInfo, BaseViewHolder> {
    public GradeIntroduceAdapter() {
        super(R.layout.item_grade_introduce);

    }

    @Override
    protected void convert(BaseViewHolder helper, GradeIntroduceInfo item) {
        helper.setImageResource(R.id.iv_image,item.bg);
        helper.setText(R.id.tv_name,item.title);
        helper.setText(R.id.tv_tip,item.tips);
        // The separator is hidden on the last row only: in a list of 4 items, rows 0 to 2 show it
        // and row 3 does not.
        helper.setVisible(R.id.view,getItemPosition(item) != getData().size()-1);
    }
}
