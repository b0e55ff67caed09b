/*
 * Fills the seat cells of a game party grid. Each cell shows the occupant's nickname, a game badge
 * when is_play_game is 1, and an avatar from the seat icon, or a locked or empty seat image when
 * there is no icon.
 */
package com.evsato.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.CircleImageView;
import com.evsato.party.R;

public class GamePartySeatAdapter extends BaseQuickAdapter<LantaRenSeat, BaseViewHolder> {

    public GamePartySeatAdapter() {
        super(R.layout.item_game_party_seat);
    }

    @Override
    protected void convert(BaseViewHolder helper, LantaRenSeat item) {
        if (item == null) return;
        CircleImageView imageView =helper.findView(R.id.iv_user);
        View playLayoutView = helper.findView(R.id.game_mode);
        if (item.getIs_play_game() == 1) {
            playLayoutView.setVisibility(View.VISIBLE);
        } else {
            playLayoutView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getIcon())) {
            // Icons that already start with http are used as is. Others are treated as paths and
            // prefixed with CommonUtil.getHttpUrlHead(), with the empty-seat drawable as
            // placeholder.
            if (item.getIcon().startsWith("http")) {
                GlideUtils.loadImage(getContext(), imageView, item.getIcon(), R.drawable.bg_gray);
            } else
                GlideUtils.loadImage(getContext(), imageView, CommonUtil.getHttpUrlHead() + item.getIcon(), R.drawable.party_ic_seat);

        } else {
            // A seat without an icon shows the lock image when lock is 1 and the empty-seat image
            // for any other value.
            if (item.getLock() == 1) {
                GlideUtils.loadImage(getContext(), imageView, R.drawable.party_ic_lock_seat);
            } else {
                helper.setImageResource(R.id.iv_user, R.drawable.party_ic_seat);
            }
        }
        helper.setText(R.id.tv_position, item.getNickname());

    }
}
