/*
 * Binds ContactInfo recent-contact rows, with mode choosing the variant: modes 0 and 2 show a
 * fast-friend tag once intimacy reaches a configured threshold, other modes show the intimacy
 * number, and mode 2 loads party avatars. convert first resets state a recycled holder may carry,
 * then applies accost and tip styling, then chooses the preview text. When the stored preview is
 * the tips or warm placeholder, loadLastMessage asks NIM for up to five older messages and fills
 * the text asynchronously. A view tag ties each async result to the item currently bound, and
 * checkbox changes write selection back into the item.
 */
package com.evsato.chat.adapter;

import app.config.AppConfig;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.netease.nim.uikit.impl.MMKVUtils;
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
import com.evsato.chat.R;
import com.evsato.chat.model.ContactInfo;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.lib_common.utils.Utils;

import java.util.List;
import java.util.Map;

import api.ChatApi;
import time.TimeFormatter;

public class PartyMessageAdapter extends BaseQuickAdapter<ContactInfo, BaseViewHolder> {

    /**
     * Changed only through setShowCheckbox, which rebinds all rows.
     */
    private boolean showCheckbox;
    private final int mode;
    /**
     * Intimacy at or above this value earns the fast-friend tag in modes 0 and 2; it stays 0 when
     * the config chain is incomplete, so any non-negative intimacy then qualifies.
     */
    public int intimacyFriendCondition;

    private RecentContactsCallback callback;
    public ChatApi userApi;
    private final UserProviderService userProvider;

    public PartyMessageAdapter(List data, int mode) {
        super(R.layout.item_message_party, data);
        this.mode = mode;
        userProvider = ARouterUtils.getService(UserProviderService.class);
        userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
        // Each link is checked because config, sys or user may be null.
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && userProvider.getConfigInfo().sys.user != null)
            intimacyFriendCondition = userProvider.getConfigInfo().sys.user.intimacy_friend_condition_num;
    }

    /**
     * Starts from an empty P2P anchor message built from the contact's account and the item's
     * time, fetches up to five messages in the given direction, and stops at the first message
     * that yields preview text.
     */
    private void loadLastMessage(ContactInfo item, TextView tvContent, ImageView ivVoice, QueryDirectionEnum direction) {
        NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage(item.getFromAccount(), SessionTypeEnum.P2P, item.getTime()),
                direction, 5, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {

            @Override
            public void onResult(int code, List<IMMessage> msgAttachment, Throwable throwable) {
                // RecyclerView reuses views and the query returns later, so the tag check drops
                // results for a row that has since been bound to another item.
                if (msgAttachment != null && tvContent.getTag(R.id.tv_content) == item) {
                    for (IMMessage message : msgAttachment) {
                        // Content that is neither the gift label nor "call" is shown as it is,
                        // unless the message carries an accost description that replaces it.
                        if (!TextUtils.isEmpty(message.getContent())
                                && !TextUtils.equals(getContext().getString(R.string.message_gift), message.getContent())
                                && !TextUtils.equals("call", message.getContent())) {
                            item.content = resolveDisplayText(tvContent, message, message.getContent());
                            tvContent.setText(resolveDisplayText(tvContent, message, message.getContent()));
                            break;
                        }
                        // Otherwise CommonUtil.getMessage derives a summary; a result equal to the
                        // tips label counts as nothing to show, clears the preview and moves to
                        // the next message.
                        String content = CommonUtil.getMessage(getContext(), message, String.valueOf(userProvider.getUserId()),
                                message.getFromAccount(), tvContent, ivVoice);
                        if (!TextUtils.equals(getContext().getString(R.string.message_tips), content)) {
                            // Audio and image messages get fixed labels and text keeps the derived
                            // summary, each still replaceable by an accost description; other
                            // types keep getMessage's output.
                            if (message.getMsgType() == MsgTypeEnum.audio) {
                                content = resolveDisplayText(tvContent, message, getContext().getString(R.string.message_voice));
                            } else if (message.getMsgType() == MsgTypeEnum.image) {
                                content = resolveDisplayText(tvContent, message, getContext().getString(R.string.message_photo));
                            } else if (message.getMsgType() == MsgTypeEnum.text) {
                                content = resolveDisplayText(tvContent, message, content);
                            }
                            tvContent.setText(content);
                            item.content = content;
                            break;
                        } else {
                            item.content = "";
                            tvContent.setText("");
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns boy_accost_desc from the self_attach remote extension when it is present and
     * non-empty, turning the text red as a side effect; otherwise returns fallback unchanged. The
     * cast expects self_attach to hold a String.
     */
    private String resolveDisplayText(TextView tvContent, IMMessage message, String fallback) {
        Map<String, Object> remote = message.getRemoteExtension();
        if (remote != null && remote.get("self_attach") != null) {
            ChatMsg chatMsg = ChatMsgUtil.parseAttachMessage((String) remote.get("self_attach"));
            if (chatMsg != null && !TextUtils.isEmpty(chatMsg.boy_accost_desc)) {
                tvContent.setTextColor(Utils.getColor(R.color.red));
                return chatMsg.boy_accost_desc;
            }
        }
        return fallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInfo item) {
        TextView itemIntimacy = helper.getView(R.id.tv_intimacy);
        TextView tvContent = helper.getView(R.id.tv_content);
        // The item is stored under the tv_content key so loadLastMessage can check that this view
        // still shows the same contact when its query returns.
        tvContent.setTag(R.id.tv_content, item);
        if (MMKVUtils.getInstance().isRTL())
            tvContent.setTextDirection(View.TEXT_DIRECTION_RTL);
        ImageView itemTag = helper.getView(R.id.iv_office);
        CheckBox itemCb = helper.getView(R.id.iv_check);
        TextView itemNameTv = helper.getView(R.id.tv_name);
        ImageView redPacketIv = helper.getView(R.id.iv_red_packet);
        ConstraintLayout itemContainerLl = helper.getView(R.id.root);
        AvatarVipFrameView itemAvatarImg = helper.getView(R.id.iv_avatar);
        View viewOnlineStatus = helper.getView(R.id.viewOnlineStatus);
        // The online dot appears only when mode is at most 1 and the contact is online.
        if (mode <= 1 && item.is_online) {
            viewOnlineStatus.setVisibility(View.VISIBLE);
        } else {
            viewOnlineStatus.setVisibility(View.GONE);
        }
        // Colour, badge and tag are reset before styling because the holder may keep state from a
        // previously bound item.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_light_font));
        helper.setVisible(R.id.tv_badge, false);
        itemTag.setVisibility(View.GONE);
        if (item != null) {

            if (mode == 0 || mode == 2) {

                redPacketIv.setVisibility(View.GONE);
                itemIntimacy.setVisibility(View.GONE);

                // For example, with a threshold of 100, intimacy 100 shows the tag and 99 hides
                // it.
                if (item.intimacy_val >= intimacyFriendCondition) {
                    itemTag.setImageResource(R.mipmap.chat_ic_fast_friend);
                    itemTag.setVisibility(View.VISIBLE);
                } else {
                    itemTag.setVisibility(View.GONE);

                }

            } else {

                redPacketIv.setVisibility(View.GONE);
                itemIntimacy.setVisibility(View.VISIBLE);
                // Other modes show the intimacy value formatted by StringUtils.formatNumbers
                // instead of the tag.
                itemIntimacy.setText(StringUtils.formatNumbers(item.intimacy_val));

            }

            // An accost row gets the red-packet icon and red text only if it is not a reply_accost
            // and was not sent by the current user, whose id is compared as a string.
            if (TextUtils.equals(item.cmd_type, "accost")) {
                if (!TextUtils.equals(item.cmd, "reply_accost")
                        && !TextUtils.equals(String.valueOf(userProvider.getUserId()), item.getFromAccount())) {
                    redPacketIv.setVisibility(View.VISIBLE);
                    tvContent.setTextColor(Utils.getColor(R.color.red));
                }
            } else if (TextUtils.equals(item.cmd_type, "tips")) {
                // Tip rows coming from accost or accost_location also get the red-packet icon and
                // red text, and the accost case also forces the content visible.
                if (TextUtils.equals("accost", item.from_type)) {
                    redPacketIv.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setTextColor(getContext().getResources().getColor(R.color.red));
                } else if (TextUtils.equals("accost_location", item.from_type)) {
                    redPacketIv.setVisibility(View.VISIBLE);
                    tvContent.setTextColor(Utils.getColor(R.color.red));
                }
            }

            // A preview equal to the tips or warm label is a placeholder: the text is cleared and
            // filled later from older messages. Otherwise a non-empty accostDesc wins over the
            // plain content and is shown in red.
            if (TextUtils.equals(getContext().getString(R.string.message_tips), item.getContent())
                    || TextUtils.equals(getContext().getString(R.string.message_warm), item.getContent())) {
                tvContent.setText("");
                loadLastMessage(item, tvContent, redPacketIv, QueryDirectionEnum.QUERY_OLD);
            } else if (!TextUtils.isEmpty(item.accostDesc)) {
                tvContent.setText(item.accostDesc);
                tvContent.setTextColor(Utils.getColor(R.color.red));
            } else {
                // The content is parsed for tip spans, whose click handler forwards to handleTip,
                // and emoticon codes are then replaced with images.
                SpannableStringBuilder builder = ChatMsgUtil.getTipContent(item.getContent(), "", s -> {
                    handleTip(s);
                });
                tvContent.setText(MoonUtil.replaceEmoticons(getContext(), builder));
            }

            // Counts above 99 read "99+", so 150 shows "99+" and 99 shows "99"; the badge hides at
            // zero.
            helper.setText(R.id.tv_badge, item.getUnreadCount() > 99 ? "99+" : String.valueOf(item.getUnreadCount()));
            helper.setText(R.id.tv_time, TimeFormatter.format(item.getTime()));
            helper.setVisible(R.id.tv_badge, item.getUnreadCount() != 0);

            itemAvatarImg.setBgFrame(item.picture_frame);
            // The avatar is set to 0 and then to a transparent drawable before the real picture,
            // clearing anything left from a previously bound contact.
            itemAvatarImg.setAvatar(0);
            itemAvatarImg.setAvatar(R.drawable.bg_trans);
            // The customer-service contact gets a fixed avatar, the localized support name and no
            // tag.
            if (TextUtils.equals(AppConfig.customerServiceContact, item.getContactId())) {
                itemContainerLl.setVisibility(View.VISIBLE);
                itemTag.setVisibility(View.GONE);
                itemTag.setImageResource(R.mipmap.ic_official);
                itemAvatarImg.setAvatar(R.drawable.chat_ic_customer_service_secretary);
                CommonUtil.setUserName(itemNameTv, getContext().getString(R.string.kefu_txt), false);
            } else {
                itemContainerLl.setVisibility(View.VISIBLE);
                // Mode 2 loads the party avatar for the contact id; other modes load the regular
                // one.
                if (mode == 2) {
                    itemAvatarImg.setPartyAvatar(item.getContactId());
                } else {
                    itemAvatarImg.setAvatar(item.getContactId());
                }
                CommonUtil.setUserName(itemNameTv, UserInfoHelper.getUserTitleName(item.getContactId(), item.getSessionType()), false);
                // VIP styling needs NIM user info with a non-empty extension; when getUserInfo
                // returns null, the name keeps its title form.
                NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(item.getContactId());
                if (nimUserInfo != null) {
                    if (nimUserInfo.getExtension() != null && !TextUtils.equals("", nimUserInfo.getExtension())) {
                        CommonUtil.setVipInfo(nimUserInfo, item.getContactId(), itemNameTv, itemAvatarImg);
                    }
                }
            }


        }

        // The customer-service row never shows a checkbox; other rows show it only while
        // showCheckbox is set.
        if (TextUtils.equals(AppConfig.customerServiceContact, item.getContactId())) {
            itemCb.setVisibility(View.GONE);
        } else {
            itemCb.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        }
        // The listener is replaced before setChecked, so the state restored from the item writes
        // back into this row's item and not the one the recycled checkbox held before.
        itemCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSelectionChanged(item, buttonView, isChecked);
        });
        // The customer-service row is always unchecked; other rows take their check state from the
        // item.
        if (!TextUtils.equals(AppConfig.customerServiceContact, item.getContactId())) {
            itemCb.setChecked(item.isSelected());
        } else {
            itemCb.setChecked(false);
        }
        // The fixed dark grey is applied last, overriding any name colour set earlier in this
        // bind.
        itemNameTv.setTextColor(Color.parseColor("#FF333333"));
    }

    /**
     * notifyDataSetChanged rebinds every row so all checkboxes pick up the new flag.
     */
    public void setShowCheckbox(boolean show) {
        showCheckbox = show;
        notifyDataSetChanged();
    }

    private static void handleTip(String username) {
    }

    /**
     * Selection lives on the model so it survives view recycling.
     */
    private static void onSelectionChanged(ContactInfo item, CompoundButton buttonView, boolean isChecked) {
        item.setSelected(isChecked);
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
