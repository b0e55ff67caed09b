/*
 * Lists game result rows with a round avatar, nickname and rank number, and hides the divider
 * under the last row.
 */
package com.evsato.lib_common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.GameSettlement;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

/**
 * @category 游戏成绩
 */
public class PopGameResultAdapter extends BaseQuickAdapter<GameSettlement.GameSettlementUser, BaseViewHolder> {

    public PopGameResultAdapter(List<GameSettlement.GameSettlementUser> list) {
        super(R.layout.item_pop_game_result, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameSettlement.GameSettlementUser item) {
        ImageView iv_img = helper.getView(R.id.iv_avatar);
        GlideUtils.loadCircleImage(BaseApplication.getInstance(), iv_img, item.icon);


        helper.setText(R.id.name, item.nickname);
        // Ranks here start at 2: row 0 shows "2" and row 1 shows "3", one more than the row number
        // plus one.
        helper.setText(R.id.ranking, "" + (getItemPosition(item) + 2));

        helper.setGone(R.id.line, getItemPosition(item) == getItemCount() - 1);
    }
}
