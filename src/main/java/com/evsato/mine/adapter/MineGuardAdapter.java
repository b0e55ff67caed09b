/*
 * Renders guardian entries: each row shows the remaining guardian days, the nickname, a combined
 * sex-and-age view filled by CommonUtil.setSexAndAge, and a circular avatar loaded through
 * GlideUtils.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.req.MineGuardianBean;

public class MineGuardAdapter extends BaseQuickAdapter<MineGuardianBean, BaseViewHolder> {
    public MineGuardAdapter() {
        super(R.layout.item_mine_guard);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MineGuardianBean data) {
        // Builds the text as localized label, full-width colon, residue day count, then localized
        // day unit; e.g. residue 5 gives label + "：5" + unit.
        baseViewHolder.setText(R.id.tv_day, getContext().getString(R.string.remaining_guardian) + "：" + data.getResidue_days() + getContext().getString(R.string.common_day_txt));
        baseViewHolder.setText(R.id.tv_name, data.getNickname());
        // Age is turned into text by string concatenation, so an age of 23 is passed as "23".
        CommonUtil.setSexAndAge(
                getContext(),
                data.getSex(),
                data.getAge() + "",
                (TextView) baseViewHolder.getView(R.id.tv_sex_and_age)
        );
        GlideUtils.loadCircleImage(getContext(), (ImageView) baseViewHolder.getView(R.id.iv_head), data.getIcon());
    }
}
