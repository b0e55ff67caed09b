/*
 * Renders PullWiresDto entries as rows with another user's avatar, region flag, name, last
 * message, time and status badges. The chat icon switches to the chat variant once a reply is
 * known, either from the server's has_reply flag or from a locally stored MMKV flag for this user
 * pair.
 */
package com.evsato.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.PullWiresDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;

import time.TimeFormatter;

public class NewFriendGirlAdapter extends BaseQuickAdapter<PullWiresDto, BaseViewHolder> {

    public NewFriendGirlAdapter() {
        super(R.layout.item_new_friend_girl);
    }

    @Override
    protected void convert(BaseViewHolder holder, PullWiresDto item) {
        GlideUtils.loadCircleImage(getContext(), (ImageView) holder.getView(R.id.iv_head), item.to_user_icon);
        GlideUtils.loadCircleImage(getContext(), (ImageView) holder.getView(R.id.iv_region), item.region_flag);
        // The MMKV key joins the current user id, "_reply_" and the other user's id, so user 12
        // and target 34 read "12_reply_34"; a stored true marks the row even while has_reply is
        // not 1.
        if (item.has_reply == 1 || MMKVUtils.getInstance().decodeBoolean(ARouterUtils.getService(UserProviderService.class).getUserId() + "_reply_" + item.to_user_id)) {
            holder.setImageResource(R.id.chat, R.mipmap.xpy_xx_icon_chat);
        } else {
            holder.setImageResource(R.id.chat, R.mipmap.home_sx_icon);
        }
        holder.setText(R.id.tv_name, item.to_user_nickname);
        // A null or empty message falls back to a fixed string resource, so the content line is
        // not left blank.
        if (TextUtils.isEmpty(item.msg_content)) {
            holder.setText(R.id.content, R.string.call_win_score);
        } else {
            holder.setText(R.id.content, item.msg_content);
        }
        // created_at is multiplied by 1000L in long arithmetic before formatting, treating it as
        // seconds.
        holder.setText(R.id.tv_time, TimeFormatter.format(item.created_at * 1000L));
        // Each badge stays only when its flag is exactly 1; 0 or any other value removes it from
        // layout.
        holder.setGone(R.id.iv_is_online, item.is_online != 1);
        holder.setGone(R.id.iv_vip, item.is_vip != 1);
        holder.setGone(R.id.iv_has_coin, item.has_coin != 1);
        holder.setGone(R.id.iv_has_card, item.has_chat_card != 1);
        // The activity block is removed when active_user is null or empty.
        holder.setGone(R.id.ll_dynamic, TextUtils.isEmpty(item.active_user));
        holder.setText(R.id.tv_active_user, item.active_user);
    }
}
