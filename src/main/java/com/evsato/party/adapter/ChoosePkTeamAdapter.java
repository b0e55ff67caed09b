/*
 * Binds seat entries into a list of member avatars for picking PK team members. setTeam chooses
 * which side an instance draws for. Each row loads the avatar as a circle and prefixes relative
 * icon paths with the common HTTP URL head. It then shows a red or blue check mark. For team 1 the
 * check follows isSelect and the avatar is dimmed when the blue side already picked the seat; for
 * any other team the roles of isSelect and isBlueSelect swap.
 */
package com.evsato.party.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;

public class ChoosePkTeamAdapter extends BaseQuickAdapter<LantaRenSeat, BaseViewHolder> {

    /**
     * The value 1 means the red team; any other value, including the default 0, is drawn as the
     * blue team.
     */
    private int team;

    public ChoosePkTeamAdapter() {
        super(R.layout.item_choose_pk_team);
    }

    /**
     * Does not notify the adapter, so set it before data arrives or refresh the list afterwards.
     */
    public void setTeam(int team) {
        this.team = team;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LantaRenSeat item) {

        ImageView iv_member_avatar = baseViewHolder.getView(R.id.iv_member_avatar);
        // An icon that starts with "http" is loaded as it is; any other non-empty icon, such as
        // "a/b.png", is loaded as getHttpUrlHead() + "a/b.png".
        if (!TextUtils.isEmpty(item.getIcon())) {
            if (item.getIcon().startsWith("http")) {
                GlideUtils.loadCircleImage(getContext(), iv_member_avatar, item.getIcon(), R.drawable.party_ic_member_empty);
            } else {
                GlideUtils.loadCircleImage(getContext(), iv_member_avatar, CommonUtil.getHttpUrlHead() + item.getIcon(), R.drawable.party_ic_member_empty);
            }
        } else {
            // An empty icon still goes through the loader, so the placeholder replaces any image
            // left in a recycled row.
            GlideUtils.loadCircleImage(getContext(), iv_member_avatar, item.getIcon(), R.drawable.party_ic_member_empty);
        }
        ImageView iv_choose = baseViewHolder.getView(R.id.iv_choose);
        iv_choose.setImageResource(team == 1 ? R.drawable.party_ic_red_choose : R.drawable.party_ic_blue_choose);
        if (team == 1) {//红队点则选中
            baseViewHolder.setVisible(R.id.iv_choose, item.isSelect());
            // Seats with no icon are never dimmed, so empty seats stay fully opaque even when the
            // other side's flag is set.
            if (item.isBlueSelect() && !TextUtils.isEmpty(item.getIcon())) {
                iv_member_avatar.setAlpha(0.5f);
            } else {
                // Alpha must be reset because recycled rows can still carry 0.5 from an earlier
                // item.
                iv_member_avatar.setAlpha(1);
            }
        } else {
            baseViewHolder.setVisible(R.id.iv_choose, item.isBlueSelect());
            if (item.isSelect() && !TextUtils.isEmpty(item.getIcon())) {
                iv_member_avatar.setAlpha(0.5f);
            } else {
                iv_member_avatar.setAlpha(1);
            }
        }
    }
}
