/*
 * Binds game list entries. Each row gets a rounded background image, a player-count text with its
 * icon, the owner's nickname, and a stacked row of participant avatars built inside a PileLayout.
 * The name's text direction follows the RTL flag read from MMKVUtils.
 */
package com.evsato.party.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.entity.PartyGameListBean;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.CircleImageView;
import com.evsato.lib_common.widget.roundimageview.PileLayout;
import com.evsato.party.R;

import java.util.List;

public class PartyGameListAdapter extends BaseQuickAdapter<PartyGameListBean.MgGameListDTO, BaseViewHolder> {

    public PartyGameListAdapter() {
        super(R.layout.item_party_game_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PartyGameListBean.MgGameListDTO mgGameListDTO) {
        ImageView iv = baseViewHolder.getView(R.id.iv_user_icon);
        GlideUtils.loadRoundImage(getContext(), iv, mgGameListDTO.bg_icon, R.color.color_25262e, R.color.color_25262e, 6);
        baseViewHolder.setText(R.id.tv_num, mgGameListDTO.user_num_new);
        ImageView ivIcon = baseViewHolder.getView(R.id.people_icon);
        GlideUtils.loadImage(getContext(), ivIcon, mgGameListDTO.user_num_icon);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        boolean rtl = MMKVUtils.getInstance().isRTL();
        // Only switches the name to right-to-left; when the flag is false, the view's current
        // direction is left as it is.
        if (rtl) {
            tvName.setTextDirection(TextView.TEXT_DIRECTION_RTL);
        }

        tvName.setText(mgGameListDTO.owner_nickname);
        PileLayout pileLayout = baseViewHolder.getView(R.id.rcv_online);
        List<PartyGameListBean.MgGameListDTO.UserDTO> user_pic_list = mgGameListDTO.user_pic_list;
        if (user_pic_list != null && user_pic_list.size() > 0) {
            pileLayout.setVisibility(View.VISIBLE);
            // Cleared first because rows are recycled; otherwise a previous entry's avatars would
            // stay and the new ones would pile up after them.
            pileLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < user_pic_list.size(); i++) {
                // One avatar view is inflated per user, so three entries give three stacked
                // circles. Inflating with attachToRoot false leaves the attaching to the addView
                // call below.
                CircleImageView imageView = (CircleImageView) inflater.inflate(R.layout.item_praise_meto, pileLayout, false);
                Glide.with(getContext()).load(user_pic_list.get(i).icon).into(imageView);
                pileLayout.addView(imageView);
            }
        } else {
            // A null or empty user list hides the whole pile.
            pileLayout.setVisibility(View.GONE);
        }
    }
}
