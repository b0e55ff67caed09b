/*
 * Lists users in a one-click greeting popup, showing each nickname and rounded avatar with a check
 * icon. The check icon reflects only the item's is_selected flag, so toggling a row means changing
 * that flag and rebinding the item.
 */
package com.evsato.lib_common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ChatMsg;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.GlideUtils;

//一键搭讪
public class OneKeyAccostAdapter extends BaseQuickAdapter<ChatMsg.AccostPopup, BaseViewHolder> {


    public OneKeyAccostAdapter() {
        super(R.layout.item_one_key_accost);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMsg.AccostPopup item) {
        TextView name = helper.getView(R.id.name);
        ImageView icon = helper.getView(R.id.icon);
        ImageView ic_check = helper.getView(R.id.iv_check);
        name.setText(item.nickname);
        GlideUtils.loadRoundImageRadius(getContext(), icon, item.icon);
        // Picks the checked or unchecked image every bind, so a recycled row never keeps its last
        // state.
        if (item.is_selected) {
            ic_check.setImageResource(R.mipmap.ic_accost_check_selector);
        } else {
            ic_check.setImageResource(R.mipmap.ic_accost_check_normal);
        }

    }
}
