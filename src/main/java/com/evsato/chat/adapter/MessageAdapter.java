/*
 * Renders the recent-contact list: each ContactInfo row gets avatar, name, online dot, intimacy or
 * fast-friend badge, unread count, time, and a preview line whose color and gift icon depend on
 * accost data. listMode decides which parts show: modes up to 1 may show the online dot, modes 0
 * and 2 use the fast-friend icon, other modes show the intimacy number, and mode 2 loads a party
 * avatar. When the stored preview is only a tips or warm placeholder, convert clears it and
 * loadLastMessage queries message history asynchronously, guarded by a view tag. In select mode
 * checkboxes appear and write their state back into each ContactInfo.
 */
package com.evsato.chat.adapter;

import app.config.AppConfig;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nim.uikit.impl.cache.StickTopCache;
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
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.lib_common.utils.Utils;

import api.ChatApi;

import locator.ServiceLocator;

import time.TimeFormatter;

import java.util.List;
import java.util.Map;

public class MessageAdapter extends BaseQuickAdapter<ContactInfo, BaseViewHolder> {
    /**
     * Fetched once from ServiceLocator in the constructor and used for the current user id and the
     * config.
     */
    private final UserProviderService userProvider;

    public boolean isSelectMode() {
        return selectMode;
    }

    private boolean selectMode;
    private final int listMode;
    private RecentContactsCallback replyCallback;

    public ChatApi userApi;
    /**
     * Stays 0 when any level of the config chain is null, and then every item with intimacy_val of
     * 0 or more gets the fast-friend icon.
     */
    public int intimacyConditionNum;

    public MessageAdapter(List<ContactInfo> data, int listMode) {
        super(R.layout.item_message, data);
        this.listMode = listMode;
        userProvider = ServiceLocator.of(UserProviderService.class).get();
        userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);

        // Each link of the config chain is checked before reading the next, so a config that is
        // not loaded leaves the default threshold.
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && userProvider.getConfigInfo().sys.user != null) {
            intimacyConditionNum = userProvider.getConfigInfo().sys.user.intimacy_friend_condition_num;
        }
    }

    /**
     * Fetches up to 5 messages around item.getTime() and shows the first one that has usable
     * preview text. If every message is skipped, the row stays empty.
     */
    private void loadLastMessage(ContactInfo item, TextView tvMsg, ImageView giftView, QueryDirectionEnum direction) {
        // An empty message at the contact's time serves as the query anchor; with QUERY_OLD the
        // query reads backwards from that time.
        IMMessage startMessage = MessageBuilder.createEmptyMessage(item.getFromAccount(), SessionTypeEnum.P2P, item.getTime());
        NIMClient.getService(MsgService.class).queryMessageListEx(startMessage, direction, 5, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The tag set in convert names the contact the TextView shows now; if the
                        // row was rebound to another contact while the query ran, the result is
                        // dropped.
                        if (tvMsg.getTag(R.id.tv_content) != item) {
                            return;
                        }
                        String pushContent = "";
                        if (result != null) {
                            for (IMMessage msg :
                                    result) {

                                // A message whose own content is not empty, not the gift label and
                                // not "call" wins at once, possibly swapped for its accost
                                // description.
                                if (!TextUtils.isEmpty(msg.getContent()) && !TextUtils.equals(getContext().getString(R.string.message_gift), msg.getContent()) &&
                                        !TextUtils.equals("call", msg.getContent())) {
                                    item.content = replaceWithAccostDesc(tvMsg, msg, msg.getContent());
                                    tvMsg.setText(replaceWithAccostDesc(tvMsg, msg, msg.getContent()));
                                    return;
                                }
                                // Otherwise CommonUtil.getMessage builds the preview; if that
                                // comes back as the tips label, the row is cleared and the next
                                // older message is tried.
                                pushContent = CommonUtil.getMessage(getContext(), msg, String.valueOf(userProvider.getUserId()), msg.getFromAccount(), tvMsg, giftView);

                                if (TextUtils.equals(getContext().getString(R.string.message_tips), pushContent)) {
                                    item.content = "";
                                    tvMsg.setText("");
                                    continue;
                                }
                                // Audio and image messages get the fixed voice or photo label and
                                // text keeps the getMessage result; each may still be swapped for
                                // an accost description, while other types keep getMessage's text
                                // as is.
                                if (msg.getMsgType() == MsgTypeEnum.audio) {
                                    pushContent = replaceWithAccostDesc(tvMsg, msg, getContext().getString(R.string.message_voice));
                                } else if (msg.getMsgType() == MsgTypeEnum.image) {
                                    pushContent = replaceWithAccostDesc(tvMsg, msg, getContext().getString(R.string.message_photo));
                                } else if (msg.getMsgType() == MsgTypeEnum.text) {
                                    pushContent = replaceWithAccostDesc(tvMsg, msg, pushContent);
                                }

                                tvMsg.setText(pushContent);
                                item.content = pushContent;
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * Reads the "self_attach" JSON string from the remote extension; if it parses and has a
     * non-empty boy_accost_desc, that text replaces the preview and the view turns red as a side
     * effect. Otherwise pushContent comes back unchanged. The cast expects a String, and any other
     * value type throws ClassCastException.
     */
    private String replaceWithAccostDesc(TextView tvMsg, IMMessage msg, String pushContent) {
        Map<String, Object> remoteExtension = msg.getRemoteExtension();
        if (remoteExtension != null && remoteExtension.get("self_attach") != null) {
            String json2 = (String) remoteExtension.get("self_attach");
            ChatMsg parseAttachMessage = ChatMsgUtil.parseAttachMessage(json2);
            if (parseAttachMessage != null && !TextUtils.isEmpty(parseAttachMessage.boy_accost_desc)) {
                pushContent = parseAttachMessage.boy_accost_desc;
                tvMsg.setTextColor(Utils.getColor(R.color.red));
            }
        }
        return pushContent;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInfo item) {
        TextView tv_intimacy = helper.getView(R.id.tv_intimacy);
        TextView tvMsg = helper.getView(R.id.tv_content);
        // Set before any async query starts so loadLastMessage can compare the bound contact with
        // the one it queried for.
        tvMsg.setTag(R.id.tv_content, item);
        if (MMKVUtils.getInstance().isRTL()){
            tvMsg.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        ImageView ivAnim = helper.getView(R.id.iv_office);
        CheckBox cb = helper.getView(R.id.iv_check);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView giftView = helper.getView(R.id.iv_red_packet);
        ConstraintLayout root = helper.getView(R.id.root);
        ViewGroup.LayoutParams rootParams = root.getLayoutParams();
        AvatarVipFrameView ivAvatar = helper.getView(R.id.iv_avatar);
        View viewOnlineStatus = helper.getView(R.id.viewOnlineStatus);
        if (listMode <= 1) {
            if (item.is_online) {
                viewOnlineStatus.setVisibility(View.VISIBLE);
            } else {
                viewOnlineStatus.setVisibility(View.GONE);
            }
        } else {
            viewOnlineStatus.setVisibility(View.GONE);
        }


        // Resets the preview color on every bind because the accost branches below turn it red,
        // and a recycled row would otherwise stay red.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.color_light_font));

        // Pinned contacts get a flat background color, others the selector drawable.
        if (StickTopCache.isStickTop(item)) {
            root.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_202028));
        } else {
            root.setBackgroundResource(R.drawable.item_chat_selector);
        }
        // Hidden first and shown again below only when the unread count is not zero.
        helper.setVisible(R.id.tv_badge, false);

        ivAnim.setVisibility(View.GONE);
        if (item != null) {
            if (listMode == 0 || listMode == 2) {
                giftView.setVisibility(View.GONE);

                tv_intimacy.setVisibility(View.GONE);
                if (item.intimacy_val >= intimacyConditionNum) {
                    ivAnim.setImageResource(R.mipmap.chat_ic_fast_friend);
                    ivAnim.setVisibility(View.VISIBLE);
                } else {
                    ivAnim.setVisibility(View.GONE);
                }
            } else {
                giftView.setVisibility(View.GONE);

                tv_intimacy.setVisibility(View.VISIBLE);
                String numbers = StringUtils.formatNumbers(item.intimacy_val);
                tv_intimacy.setText(numbers);

            }

            // Accost rows show the gift icon and red text only when the command is not
            // reply_accost and the sender is not the current user; tips rows do so for the accost
            // and accost_location source types.
            if (TextUtils.equals(item.cmd_type, "accost")) {
                if (!TextUtils.equals(item.cmd, "reply_accost") && !TextUtils.equals(String.valueOf(userProvider.getUserId()), item.getFromAccount())) {
                    giftView.setVisibility(View.VISIBLE);
                    tvMsg.setTextColor(Utils.getColor(R.color.red));
                }
            } else if (TextUtils.equals(item.cmd_type, "tips")) {
                if (TextUtils.equals("accost", item.from_type)) {
                    giftView.setVisibility(View.VISIBLE);
                    tvMsg.setVisibility(View.VISIBLE);
                    tvMsg.setTextColor(getContext().getResources().getColor(R.color.red));
                } else if (TextUtils.equals("accost_location", item.from_type)) {
                    giftView.setVisibility(View.VISIBLE);
                    tvMsg.setTextColor(Utils.getColor(R.color.red));
                }
            }

            // Placeholder previews trigger the async history lookup; the text is cleared first so
            // the row does not show the previous contact's preview while the query runs.
            if (TextUtils.equals(getContext().getString(R.string.message_tips), item.getContent()) || TextUtils.equals(getContext().getString(R.string.message_warm), item.getContent())) {
                tvMsg.setText("");
                loadLastMessage(item, tvMsg, giftView, QueryDirectionEnum.QUERY_OLD);
            } else {

                // A stored accostDesc takes priority and is shown in red; otherwise the content
                // goes through getTipContent with a no-op tip callback and its emoticon codes are
                // replaced with images.
                if (!TextUtils.isEmpty(item.accostDesc)) {
                    tvMsg.setText(item.accostDesc);
                    tvMsg.setTextColor(Utils.getColor(R.color.red));
                } else {
                    SpannableStringBuilder content = ChatMsgUtil.getTipContent(item.getContent(), "", MessageAdapter::ignoreTip);
                    tvMsg.setText(MoonUtil.replaceEmoticons(getContext(), content));
                }
            }
            // Counts above 99 are capped; 150 unread shows "99+", 7 shows "7".
            helper.setText(R.id.tv_badge, item.getUnreadCount() > 99 ? "99+" : String.valueOf(item.getUnreadCount()));
            helper.setText(R.id.tv_time, TimeFormatter.format(item.getTime()));

            helper.setVisible(R.id.tv_badge, item.getUnreadCount() != 0);
            ivAvatar.setBgFrame(item.picture_frame);
            // The avatar is reset to a transparent drawable before the real one is set below, so
            // the previous contact's picture is cleared first.
            ivAvatar.setAvatar(0);
            ivAvatar.setAvatar(R.drawable.bg_trans);
            // The customer service contact stays in the data but its row is collapsed to 0 by 0
            // and gone; every other row restores full width, wrap height and visibility, which a
            // recycled collapsed holder needs.
            if (TextUtils.equals(AppConfig.customerServiceContact, item.getContactId())) {
                rootParams.height = 0;
                rootParams.width = 0;
                root.setVisibility(View.GONE);
                ivAnim.setVisibility(View.GONE);

                ivAvatar.setAvatar(R.drawable.chat_ic_customer_service_secretary);
                CommonUtil.setUserName(tvName, getContext().getString(R.string.kefu_txt), false);
            } else {
                root.setVisibility(View.VISIBLE);
                rootParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (listMode == 2) {
                    ivAvatar.setPartyAvatar(item.getContactId());
                } else {
                    ivAvatar.setAvatar(item.getContactId());
                }

                CommonUtil.setUserName(tvName, UserInfoHelper.getUserTitleName(item.getContactId(), item.getSessionType()), false);
            }
            root.setLayoutParams(rootParams);

            // VIP info is applied only when the user info has a non-empty extension and the
            // contact is not customer service.
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(item.getContactId());
            if (userInfo != null && userInfo.getExtension() != null && !TextUtils.equals("", userInfo.getExtension()) && !TextUtils.equals(AppConfig.customerServiceContact, item.getContactId())) {
                CommonUtil.setVipInfo(userInfo, item.getContactId(), tvName, ivAvatar);
            }

        }


        if (TextUtils.equals(AppConfig.customerServiceContact, item.getContactId())) {
            cb.setVisibility(View.GONE);
        } else {
            cb.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        }
        // The listener is replaced before setChecked runs, so the check state set below writes
        // into this item and not the item a recycled row showed before.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onItemChecked(item, buttonView, isChecked);
        });
        if (!TextUtils.equals(AppConfig.customerServiceContact, item.getContactId())) {
            cb.setChecked(item.isSelected());
        } else {
            cb.setChecked(false);
        }
    }

    /**
     * No-op tip callback passed to getTipContent.
     */
    private static void ignoreTip(String tip) {
    }

    private static void onItemChecked(ContactInfo item, CompoundButton buttonView, boolean isChecked) {
        item.setSelected(isChecked);
    }

    /**
     * Redraws every row so each checkbox shows or hides together with the mode.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setCallback(RecentContactsCallback replyCallback) {
        this.replyCallback = replyCallback;
    }
}
