/*
 * Fills each secret-friend row from a ContactInfo. It looks the avatar up through the NIM
 * UserService and the display name through UserInfoHelper; the remaining views come straight from
 * the item's fields.
 */
package com.evsato.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evsato.chat.R;
import com.evsato.chat.model.ContactInfo;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

import time.TimeFormatter;

/**
 * Rows of the secret-friend list: the contact's avatar and name, the intimacy value the server
 * sent, the last message and its time.
 */
public class SecretFriendAdapter extends BaseQuickAdapter<ContactInfo, BaseViewHolder> {

    public SecretFriendAdapter(List<ContactInfo> data) {
        super(R.layout.item_secret_message, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactInfo item) {
        // The null check below covers contacts with no user info; in that case the image loader
        // gets a null avatar URL.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(item.getContactId());
        GlideUtils.loadCircleImage(getContext(), (ImageView) holder.getView(R.id.iv_head), userInfo != null ? userInfo.getAvatar() : null);
        holder.setText(R.id.tv_name, UserInfoHelper.getUserTitleName(item.getContactId(), item.getSessionType()));
        holder.setText(R.id.tv_intimacy, String.valueOf(item.intimacy_val));
        holder.setText(R.id.tv_content, item.getContent());
        // A time of 0 or less, as in a ContactInfo built with the no-arg constructor and no time
        // set, shows an empty string instead of a formatted time.
        holder.setText(R.id.tv_time, item.getTime() > 0 ? TimeFormatter.format(item.getTime()) : "");
        // The online view is hidden when is_online is false and shown when it is true.
        holder.setGone(R.id.viewOnlineStatus, !item.is_online);
    }
}
