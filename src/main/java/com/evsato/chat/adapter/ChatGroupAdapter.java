/*
 * Builds chat member rows from instant-messaging state: for each member it draws the avatar, name
 * and VIP frame, then queries the newest P2P message with that user to fill the preview text and
 * time. Plain text content is used directly, while empty, gift or "call" content is turned into
 * text by CommonUtil.getMessage. Audio, image and text messages can then be replaced by an accost
 * description from the message's self_attach extension, which also turns the preview red. Each
 * bind writes the shown preview and timestamp back into the member's content and time fields.
 */
package com.evsato.chat.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evsato.chat.R;
import com.evsato.lib_common.entity.ChatGroupMemberBean;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;

import locator.ServiceLocator;
import time.TimeFormatter;

import java.util.Map;

public class ChatGroupAdapter extends BaseQuickAdapter<ChatGroupMemberBean, BaseViewHolder> {
    /**
     * Provides the current user id, which is passed to CommonUtil.getMessage as a string.
     */
    private final UserProviderService userProvider;

    public ChatGroupAdapter() {
        super(R.layout.item_chat_group);
        userProvider = ServiceLocator.locate(UserProviderService.class).get();
    }

    /**
     * Returns boy_accost_desc when the remote extension holds a self_attach value that parses into
     * a message with a non-empty description, turning contentView red as a side effect; otherwise
     * it returns fallbackText and leaves the color alone.
     */
    private String resolveContentText(TextView contentView, IMMessage lastMessage, String fallbackText) {
        Map<String, Object> remoteExtension = lastMessage.getRemoteExtension();
        if (remoteExtension != null && remoteExtension.get("self_attach") != null) {
            // The cast requires self_attach to be stored as a String; any other type throws
            // ClassCastException.
            ChatMsg chatMsg = ChatMsgUtil.parseAttachMessage((String) remoteExtension.get("self_attach"));
            if (chatMsg != null && !TextUtils.isEmpty(chatMsg.boy_accost_desc)) {
                contentView.setTextColor(Utils.getColor(R.color.red));
                return chatMsg.boy_accost_desc;
            }
        }
        return fallbackText;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatGroupMemberBean item) {
        RelativeLayout relativeLayout = holder.getView(R.id.root);
        relativeLayout.setBackgroundResource(R.drawable.item_chat_selector);
        AvatarVipFrameView iv_avatar = holder.getView(R.id.iv_avatar);
        TextView tv_content = holder.getView(R.id.tv_content);
        // The first bind of each view saves the layout's own text colors as a tag keyed by the
        // view id, and every later bind restores them, so red set for one member does not carry
        // over to the next member that reuses the view.
        if (tv_content.getTag(R.id.tv_content) == null) {
            tv_content.setTag(R.id.tv_content, tv_content.getTextColors());
        }
        tv_content.setTextColor((ColorStateList) tv_content.getTag(R.id.tv_content));
        TextView tv_time = holder.getView(R.id.tv_time);
        // Resets the avatar view's online state and image before binding this member, since the
        // view may have been showing another user.
        iv_avatar.setAvatar(0);
        iv_avatar.setAvatar(R.drawable.bg_trans);
        iv_avatar.setOnline(false);
        iv_avatar.setAvatar(item.getUser_id());
        TextView nameView = holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_name, item.getNickname());
        GlideUtils.loadCircleImage(getContext(), iv_avatar.getImageView(), item.getIcon());
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(item.getUser_id());
        // VIP styling is applied only when the cached user info exists and has a non-empty
        // extension string.
        if (userInfo != null && userInfo.getExtension() != null && !TextUtils.equals("", userInfo.getExtension())) {
            CommonUtil.setVipInfo(userInfo, item.getUser_id(), nameView, iv_avatar);
        }
        // Queried on every bind; a null result means no message with this user, and the row shows
        // empty text, no time and stores time 0.
        IMMessage lastMessage = NIMClient.getService(MsgService.class).queryLastMessage(item.getUser_id(), SessionTypeEnum.P2P);
        if (lastMessage != null) {
            // Real text goes straight through; empty content, the gift message string or "call"
            // are sent to CommonUtil.getMessage instead.
            if (!TextUtils.isEmpty(lastMessage.getContent())
                    && !TextUtils.equals(getContext().getString(R.string.message_gift), lastMessage.getContent())
                    && !TextUtils.equals("call", lastMessage.getContent())) {
                // resolveContentText runs twice with the same input, so the stored content and the
                // shown text end up with the same value.
                item.content = resolveContentText(tv_content, lastMessage, lastMessage.getContent());
                tv_content.setText(resolveContentText(tv_content, lastMessage, lastMessage.getContent()));
                item.time = lastMessage.getTime();
                tv_time.setText(TimeFormatter.format(lastMessage.getTime()));
            } else {
                String contentText = CommonUtil.getMessage(getContext(), lastMessage, userProvider.getUserId() + "", lastMessage.getFromAccount(), tv_content, null);
                // When getMessage yields the tips string, the preview is blanked but the message
                // time is still stored and shown.
                if (!TextUtils.equals(getContext().getString(R.string.message_tips), contentText)) {
                    // For audio and image, the fallback is a fixed label that an accost
                    // description can replace; for text, it replaces the getMessage result; other
                    // types keep that result.
                    if (lastMessage.getMsgType() == MsgTypeEnum.audio) {
                        contentText = resolveContentText(tv_content, lastMessage, getContext().getString(R.string.message_voice));
                    } else if (lastMessage.getMsgType() == MsgTypeEnum.image) {
                        contentText = resolveContentText(tv_content, lastMessage, getContext().getString(R.string.message_photo));
                    } else if (lastMessage.getMsgType() == MsgTypeEnum.text) {
                        contentText = resolveContentText(tv_content, lastMessage, contentText);
                    }
                    tv_content.setText(contentText);
                    item.content = contentText;
                    item.time = lastMessage.getTime();
                    tv_time.setText(TimeFormatter.format(lastMessage.getTime()));
                } else {
                    item.content = "";
                    tv_content.setText("");
                    item.time = lastMessage.getTime();
                    tv_time.setText(TimeFormatter.format(lastMessage.getTime()));
                }
            }
        } else {
            item.content = "";
            tv_content.setText("");
            item.time = 0;
            tv_time.setText("");
        }
    }
}
