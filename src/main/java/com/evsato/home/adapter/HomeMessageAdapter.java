/*
 * Binds one conversation row per MessageInfo, showing the peer's name, a preview of the last
 * message and an avatar. When the stored content is one of two placeholder strings, it asks the IM
 * message service for up to three older messages before the item's time, shows the first usable
 * one as the preview and writes it back into the item. When no display name has been resolved, it
 * fetches the sender's profile. Both requests answer asynchronously, and each callback compares
 * the view's tag with its item so that a recycled row is not overwritten.
 */
package com.evsato.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evsato.home.R;
import com.evsato.lib_common.entity.MessageInfo;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {
    /**
     * Looked up once through the router. It provides the current user id that
     * CommonUtil.getMessage needs when it formats a preview.
     */
    private final UserProviderService userProvider;

    public HomeMessageAdapter() {
        super(R.layout.item_home_message);
        userProvider = ARouterUtils.getService(UserProviderService.class);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageInfo item) {
        TextView nameView = holder.getView(R.id.tv_name);
        TextView contentView = holder.getView(R.id.tv_content);
        HeadImageView headImageView = holder.getView(R.id.iv_avatar);
        // The item the row is bound to; a callback that returns after the row is rebound writes nothing.
        nameView.setTag(item);
        contentView.setTag(item);
        // Only the two placeholder strings trigger a query. Any other content is shown as is,
        // through ChatMsgUtil's tip formatting.
        if (TextUtils.equals(getContext().getString(R.string.message_tips), item.getContent()) || TextUtils.equals(getContext().getString(R.string.message_warm), item.getContent())) {
            loadLastMessage(item, contentView, QueryDirectionEnum.QUERY_OLD);
        } else {
            String ext = "";
            // An empty ext is passed, and handleTip ignores the content it receives.
            contentView.setText(ChatMsgUtil.getTipContent(item.getContent(), ext, content -> handleTip(content)));

        }

        nameView.setText(UserInfoHelper.getUserTitleName(item.getContactId(), SessionTypeEnum.P2P));
        // A title equal to the contact id means no display name was found, so the profile of the
        // sending account is fetched and its name replaces the id.
        if (TextUtils.equals(UserInfoHelper.getUserTitleName(item.getContactId(), SessionTypeEnum.P2P), item.getContactId())) {
            List<String> accounts = new ArrayList<String>();
            accounts.add(item.getFromAccount());
            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                @Override
                public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                    // The tag must still be this exact item, by reference, for the name to be
                    // written.
                    if (result != null && result.size() > 0 && nameView.getTag() == item) {
                        nameView.setText(result.get(0).getName());
                    }
                }
            });
        }
        headImageView.loadBuddyAvatar(item.getFromAccount());
    }

    // 提示内容无需额外处理
    private static void handleTip(String content) {
    }

    //    加载上一条
    private void loadLastMessage(MessageInfo messageInfo, final TextView lastMessageView, QueryDirectionEnum direction) {
        // The anchor is an empty P2P message at the item's timestamp, so the query with limit 3
        // returns messages from that point onward in the given direction.
        IMMessage anchor = MessageBuilder.createEmptyMessage(messageInfo.getFromAccount(), SessionTypeEnum.P2P, messageInfo.getTime());
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, direction, 3, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result, or a row bound to another item by now, leaves the preview text unchanged.
                        if (result == null || lastMessageView.getTag() != messageInfo) {
                            return;
                        }
                        String body;
                        // Each message is tried in order. Plain text content, other than the gift
                        // label or "call", wins outright. Otherwise CommonUtil formats a body, and
                        // unless that body is the tips placeholder it becomes the preview, with
                        // audio and image shown by their labels. An empty result list changes
                        // nothing.
                        for (IMMessage msg : result) {
                            if (TextUtils.isEmpty(msg.getContent())
                                    || TextUtils.equals(getContext().getString(R.string.message_gift), msg.getContent()) || TextUtils.equals("call", msg.getContent())) {
                                // This branch covers empty content, gift messages and "call"
                                // messages, which need formatting from the message itself.
                                body = CommonUtil.getMessage(getContext(), msg, userProvider.getUserId() + "", msg.getFromAccount(), lastMessageView, null);
                                if (!TextUtils.equals(getContext().getString(R.string.message_tips), body)) {
                                    if (msg.getMsgType() == MsgTypeEnum.audio) {
                                        body = getContext().getString(R.string.message_voice);
                                    } else if (msg.getMsgType() == MsgTypeEnum.image) {
                                        body = getContext().getString(R.string.message_photo);
                                    }
                                    lastMessageView.setText(body);
                                    // Writing the preview back means the next bind of this item no
                                    // longer sees a placeholder and skips the query.
                                    messageInfo.content = body;
                                    break;
                                }
                            } else {
                                messageInfo.content = msg.getContent();
                                lastMessageView.setText(msg.getContent());
                                break;
                            }
                            // This is reached only when the formatted body was the tips
                            // placeholder. The preview is cleared and the loop moves on, so if all
                            // three messages fail the row ends up blank. For example, [a
                            // placeholder-only message, "hi"] first clears the preview and then
                            // shows "hi".
                            messageInfo.content = "";
                            lastMessageView.setText("");
                        }
                    }
                });

    }
}
