/*
 * Binds seats in a PK record view. Occupied seats show an avatar, an MVP badge when is_mvp is 1, a
 * cost and a nickname, and empty seats are blanked.
 */
package com.evsato.party.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.CircleImageView;
import com.evsato.party.R;

//查看pk记录时 显示的麦位adapter
public class PkResultAdapter extends BaseQuickAdapter<LantaRenSeat, BaseViewHolder> {


    public PkResultAdapter() {
        super(R.layout.item_pk_result);
    }

    @Override
    protected void convert(BaseViewHolder holder, LantaRenSeat seat) {

        // Empty seats (user_id 0) are cleared as the layout shows them and return, so only occupied
        // seats get an avatar, cost and name.
        if (seat.getUser_id() == 0) {//有人上麦才显示
            // Every field is reset here, because a recycled view would otherwise keep the previous
            // seat's avatar, badge and text.
            holder.setImageDrawable(R.id.iv_user, null);
            holder.setVisible(R.id.iv_mvp, false);
            holder.setText(R.id.tv_chat_love, "");
            holder.setText(R.id.tv_position, "");
            return;
        }

        CircleImageView ivUser = holder.findView(R.id.iv_user);//默认头像

        // A full "http" URL falls back to the default avatar; a relative path gets the URL head
        // and falls back to the seat icon. An empty icon shows the seat icon.
        if (!TextUtils.isEmpty(seat.getIcon())) {
            if (seat.getIcon().startsWith("http")) {
                GlideUtils.loadImage(getContext(), ivUser, seat.getIcon(), R.drawable.ic_default_avatar);
            } else {
                GlideUtils.loadImage(getContext(), ivUser, CommonUtil.getHttpUrlHead() + seat.getIcon(), R.drawable.party_ic_seat);
            }
        } else {
            holder.setImageResource(R.id.iv_user, R.drawable.party_ic_seat);
        }

        //是否是mvp
        holder.setVisible(R.id.iv_mvp,seat.getIs_mvp()==1);

        // An empty or null cost is shown as "0".
        holder.setText(R.id.tv_chat_love, TextUtils.isEmpty(seat.getCost()) ? "0" : seat.getCost());
        holder.setText(R.id.tv_position, seat.getNickname());

    }





}
