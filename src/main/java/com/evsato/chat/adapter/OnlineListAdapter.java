/*
 * Shows UserInfo entries as rows with name, circular avatar and a sex-and-age label, plus an
 * action button whose icon, background and caption switch between a chat state and an accost
 * state. The row layout comes from the chat module's R, while view ids, drawables and strings come
 * from the party module's R, so both must stay in step.
 */
package com.evsato.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;

import locator.ServiceLocator;

public class OnlineListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public ItemListener listener;
    UserProviderService userProvider;

    public OnlineListAdapter(ItemListener listener) {
        super(com.evsato.chat.R.layout.item_party_watch);
        this.listener = listener;
        // The user provider is looked up once per adapter through ServiceLocator at construction.
        userProvider = ServiceLocator.locate(UserProviderService.class).get();
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {
        holder.setText(R.id.tv_name, item.getNickname());
        GlideUtils.loadCircleImage(getContext(), (ImageView) holder.getView(R.id.iv_head), item.getIcon());

        // Age is turned into text by string concatenation, so an age of 0 is passed as "0".
        CommonUtil.setSexAndAge2(getContext(), item.getSex(), "" + item.getAge(), (TextView) holder.getView(R.id.tv_sex_and_age));

        // isAccost true gives the chat icon, chat background and chat caption; false gives the
        // accost icon, background and caption.
        if (item.isAccost()) {
            holder.setImageResource(R.id.iv_ds_or_chat, R.drawable.party_home_sx_icon);
            holder.setBackgroundResource(R.id.chat, R.drawable.bg_party_watch_chat);
            holder.setText(R.id.tv_ds_or_chat, getContext().getResources().getString(R.string.chat_txt));
        } else {
            holder.setImageResource(R.id.iv_ds_or_chat, R.drawable.party_home_ds_icon);
            holder.setBackgroundResource(R.id.chat, R.drawable.bg_party_watch);
            holder.setText(R.id.tv_ds_or_chat, getContext().getResources().getString(R.string.accost_txt));
        }
    }

    /**
     * Type of the listener passed to the constructor; it declares no methods.
     */
    public interface ItemListener {
    }
}
