/*
 * Shows team member slots taken from seats, each with a circular avatar and a name. The delete
 * icon appears only on occupied slots.
 */
package com.evsato.party.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;

public class PartyTeamAdapter  extends BaseQuickAdapter<LantaRenSeat, BaseViewHolder> {

    public PartyTeamAdapter(){
        super(R.layout.item_party_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, LantaRenSeat item) {

        // A full "http" URL loads as it is; other icons get the URL head in front. An empty icon
        // loads "", so the add placeholder shows.
        if (!TextUtils.isEmpty(item.getIcon())) {
            if (item.getIcon().startsWith("http")) {
                GlideUtils.loadCircleImage(getContext(),helper.getView(R.id.iv_member_avatar),  item.getIcon(), R.drawable.party_ic_create_pk_add);
            } else {
                GlideUtils.loadCircleImage(getContext(),helper.getView(R.id.iv_member_avatar),  CommonUtil.getHttpUrlHead() + item.getIcon(), R.drawable.party_ic_create_pk_add);
            }
        } else {
            GlideUtils.loadCircleImage(getContext(),helper.getView(R.id.iv_member_avatar),  "", R.drawable.party_ic_create_pk_add);
        }
        helper.setText(R.id.tv_name, item.getNickname());
        // A user_id of 0 marks an empty slot, so the delete icon is hidden there.
        helper.setVisible(R.id.iv_del, item.getUser_id() != 0);

    }


}
