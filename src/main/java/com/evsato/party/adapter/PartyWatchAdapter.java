/*
 * Lists room viewers with their name, round avatar and sex/age badge, plus a button that reads
 * chat for users already accosted and accost for everyone else.
 */
package com.evsato.party.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;

public class PartyWatchAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public PartyWatchAdapter() {
        super(R.layout.item_party_watch);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.tv_name, item.getNickname());
        GlideUtils.loadCircleImage(getContext(),(ImageView) helper.getView(R.id.iv_head), item.getIcon());
        // The age is turned into a string by joining it with "".
        CommonUtil.setSexAndAge2(getContext(),item.getSex(),item.getAge()+"",(TextView) helper.getView(R.id.tv_sex_and_age));
        // Both branches set the icon, background and label together, so a recycled row never keeps
        // the other state.
        if (item.isAccost()){
            //已搭讪
            helper.setImageResource(R.id.iv_ds_or_chat,R.drawable.party_home_sx_icon);
            helper.setBackgroundResource(R.id.chat,R.drawable.bg_party_watch_chat);
            helper.setText(R.id.tv_ds_or_chat,getContext().getResources().getString(R.string.chat_txt));
        }else {
            //未搭讪
            helper.setImageResource(R.id.iv_ds_or_chat, R.drawable.party_home_ds_icon);
            helper.setBackgroundResource(R.id.chat, R.drawable.bg_party_watch);
            helper.setText(R.id.tv_ds_or_chat, getContext().getResources().getString(R.string.accost_txt));
        }

    }
}
