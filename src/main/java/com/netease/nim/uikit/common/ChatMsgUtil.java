package com.netease.nim.uikit.common;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nim.uikit.business.extension.DefaultCustomAttachment;
import com.netease.nim.uikit.common.util.Base64;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads ChatMsg commands out of IM messages and builds and sends the app's own messages.
 * A command message is a custom message whose attachment data is the ChatMsg JSON.
 */
public class ChatMsgUtil {

    /**
     * A link in tip text: [shown text](scheme://target).
     */
    private static final Pattern TIP_LINK = Pattern.compile("\\[([^\\]]*)\\](\\([^)]*\\))");

    public interface OnSelectListener {
        /**
         * content is the link with its parentheses, e.g. "(webview://...)".
         */
        void onClick(String content);
    }

    /**
     * Tip text with its [text](link) parts made clickable, followed by ext.
     */
    public static SpannableStringBuilder getTipContent(String content, String ext, OnSelectListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (content != null) {
            Matcher matcher = TIP_LINK.matcher(content);
            int last = 0;
            while (matcher.find()) {
                builder.append(content, last, matcher.start());
                int start = builder.length();
                builder.append(matcher.group(1));
                String link = matcher.group(2);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(link);
                        }
                    }
                }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                last = matcher.end();
            }
            builder.append(content, last, content.length());
        }
        if (ext != null) {
            builder.append(ext);
        }
        return builder;
    }

    /**
     * ChatMsg from its JSON; null for empty or unreadable text.
     */
    public static ChatMsg parseMessage(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, ChatMsg.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The command of a message: from its attachment, else from its callback extension.
     */
    public static ChatMsg parseMessage(IMMessage message) {
        if (message == null) {
            return null;
        }
        ChatMsg chatMsg = parseAttachMessage(message.getAttachStr());
        if (chatMsg == null) {
            chatMsg = parseMessage(message.getCallbackExtension());
        }
        return chatMsg;
    }

    /**
     * Reads an attachment JSON: a Base64 "body", a "data" object or string, or the ChatMsg itself.
     */
    public static ChatMsg parseAttachMessage(String attach) {
        if (TextUtils.isEmpty(attach)) {
            return null;
        }
        try {
            JSONObject object = JSON.parseObject(attach);
            if (object == null) {
                return null;
            }
            if (object.get("body") instanceof String) {
                return parseMessage(decodeBody(object.getString("body")));
            }
            Object data = object.get("data");
            if (data instanceof JSONObject) {
                return ((JSONObject) data).toJavaObject(ChatMsg.class);
            }
            if (data instanceof String) {
                String text = (String) data;
                return text.trim().startsWith("{") ? parseMessage(text) : parseMessage(decodeBody(text));
            }
            return object.toJavaObject(ChatMsg.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static String decodeBody(String body) {
        return new String(Base64.decodeBase64(body.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    public static String URLDecoderString(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Puts the push text and payload of the module's push content provider on the message.
     */
    public static IMMessage setIMMessageRemotePush(IMMessage message) {
        CustomPushContentProvider provider = NimUIKit.getCustomPushContentProvider();
        if (provider != null && message != null) {
            String pushContent = provider.getPushContent(message);
            if (!TextUtils.isEmpty(pushContent)) {
                message.setPushContent(pushContent);
            }
            message.setPushPayload(provider.getPushPayload(message));
        }
        return message;
    }

    /**
     * Greeting text (an accost) as a text message.
     */
    public static void sendCustomTextMessage(boolean antiSpam, String toAccount, String text, int subFromType,
                                             int accostFrom, int mySubType, int isAccost) {
        IMMessage message = MessageBuilder.createTextMessage(toAccount, SessionTypeEnum.P2P, text);
        Map<String, Object> map = accostExtension(subFromType, accostFrom);
        map.put("my_sub_type", mySubType);
        map.put("is_accost", isAccost);
        message.setRemoteExtension(map);
        send(message, antiSpam);
    }

    /**
     * The greeting card of one side: cmd "from" for the sender's card, "to" for the receiver's.
     */
    public static void sendCardAccostMessage(boolean antiSpam, String fromAccount, String toAccount, String card,
                                             int subFromType, int accostFrom, boolean isFromCard) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.cmd_type = "accost_card";
        chatMsg.cmd = isFromCard ? "from" : "to";
        chatMsg.from = fromAccount;
        chatMsg.to = toAccount;
        chatMsg.content = card;
        IMMessage message = createCommandMessage(toAccount, chatMsg);
        message.setRemoteExtension(accostExtension(subFromType, accostFrom));
        send(message, antiSpam);
    }

    /**
     * A greeting with a gift.
     */
    public static void sendAccostMessage(String fromAccount, String toAccount, int giftId, String giftName,
                                         String giftImage, String giftAnimation, String msg, int consumeCoin, int accostFrom) {
        ChatMsg.GiftInfo giftInfo = new ChatMsg.GiftInfo();
        giftInfo.id = giftId;
        giftInfo.name = giftName;
        giftInfo.image = giftImage;
        giftInfo.animation = giftAnimation;
        ChatMsg.Accost accost = new ChatMsg.Accost();
        accost.gift_info = giftInfo;
        accost.msg = msg;
        accost.coin = consumeCoin;
        accost.accost_from = accostFrom;
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.cmd_type = "accost";
        chatMsg.cmd = "accost";
        chatMsg.from = fromAccount;
        chatMsg.to = toAccount;
        chatMsg.content = JSON.toJSONString(accost);
        IMMessage message = createCommandMessage(toAccount, chatMsg);
        Map<String, Object> map = new HashMap<>();
        map.put("accost_from", accostFrom);
        message.setRemoteExtension(map);
        send(message, false);
    }

    /**
     * Asks for a call from the account from to the account to: mode 1 voice, 2 video. It goes to
     * the callee as a "call" command message (cmd voice_call / video_call, with "_match" when the
     * match started it by itself), which shows in the chat as the call. The backend answers in the
     * message's callback extension with the call (CallMsg, state 0), on which the call screen
     * opens. matchType is the kind of match the call comes from, "" for a call made by hand.
     */
    public static void callMessage(int mode, String from, String to, String matchType, boolean autoMatch) {
        ChatMsg.CallMsg callMsg = new ChatMsg.CallMsg();
        callMsg.type = matchType;
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.cmd_type = "call";
        chatMsg.cmd = (mode == 2 ? "video_call" : "voice_call") + (autoMatch ? "_match" : "");
        chatMsg.type = String.valueOf(mode);
        chatMsg.from = from;
        chatMsg.to = to;
        chatMsg.content = JSON.toJSONString(callMsg);
        send(createCommandMessage(to, chatMsg), false);
    }

    public interface OnSendResultListener {
        /**
         * result is 200 when the message went out, else the failure code (-1 on an exception).
         */
        void onResult(int result, IMMessage message);
    }

    /**
     * A family's share card to the account to: a "share" command message (cmd "apply_family") whose
     * content holds the family id, its text and its picture; the listener hears how the send ended.
     */
    public static void sendFamilyShareMessage(String from, String to, int familyId, String content, String imageUrl,
                                              OnSendResultListener listener) {
        Map<String, Object> card = new HashMap<>();
        card.put("family_id", familyId);
        card.put("content", content);
        card.put("image_url", imageUrl);
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.cmd_type = "share";
        chatMsg.cmd = "apply_family";
        chatMsg.from = from;
        chatMsg.to = to;
        chatMsg.content = JSON.toJSONString(card);
        IMMessage message = setIMMessageRemotePush(createCommandMessage(to, chatMsg));
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new com.netease.nimlib.sdk.RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        listener.onResult(200, message);
                    }

                    @Override
                    public void onFailed(int code) {
                        listener.onResult(code, message);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        listener.onResult(-1, message);
                    }
                });
    }

    /** Told whether a message went out. */
    public interface OnMessageListener {
        void onResult(boolean success, IMMessage message);
    }

    /**
     * Sends the record of a call to the peer as a "call" command message, which shows in the chat:
     * callType 1 voice, 2 video (3 video from a video card); state 5 busy, 6 refused, 9 answered,
     * 10 ended, 11 failed or no answer, 13 no connection; duration the seconds talked; closeType
     * how it ended; matchType the match the call came from. listener hears the send result.
     */
    public static void sendCustomMessage(int callType, int state, String from, String to, long channelId, String callId,
                                         int duration, int passive, int closeType, String matchType, OnMessageListener listener) {
        ChatMsg.CallMsg callMsg = new ChatMsg.CallMsg();
        callMsg.state = state;
        callMsg.call_id = callId;
        callMsg.channel_name = String.valueOf(channelId);
        callMsg.type = matchType;
        callMsg.close_type = closeType;
        callMsg.answer_time = duration;
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.cmd_type = "call";
        chatMsg.cmd = callType == 1 ? "voice_call" : "video_call";
        chatMsg.type = String.valueOf(callType);
        chatMsg.from = from;
        chatMsg.to = to;
        chatMsg.content = JSON.toJSONString(callMsg);
        IMMessage message = setIMMessageRemotePush(createCommandMessage(to, chatMsg));
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new com.netease.nimlib.sdk.RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (listener != null) {
                    listener.onResult(true, message);
                }
            }

            @Override
            public void onFailed(int code) {
                if (listener != null) {
                    listener.onResult(false, message);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    /** The same, for a call that came from a match (isMatch) or not. */
    public static void sendCustomMessage(int callType, int state, String from, String to, long channelId, String callId,
                                         int duration, int passive, int closeType, boolean isMatch, OnMessageListener listener) {
        sendCustomMessage(callType, state, from, to, channelId, callId, duration, passive, closeType, isMatch ? "match" : "", listener);
    }

    /** Answers a system call: callType as in callMessage, accepted or not. */
    public static void systemCallMessage(int callType, String from, String to, String matchType, boolean accepted) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.cmd_type = "system_call";
        chatMsg.cmd = accepted ? "accept" : "reject";
        chatMsg.type = String.valueOf(callType);
        chatMsg.from = from;
        chatMsg.to = to;
        chatMsg.content = matchType;
        send(createCommandMessage(to, chatMsg), false);
    }

    private static IMMessage createCommandMessage(String toAccount, ChatMsg chatMsg) {
        return MessageBuilder.createCustomMessage(toAccount, SessionTypeEnum.P2P, chatMsg.cmd_type,
                new DefaultCustomAttachment(JSON.toJSONString(chatMsg)));
    }

    private static Map<String, Object> accostExtension(int subFromType, int accostFrom) {
        Map<String, Object> map = new HashMap<>();
        map.put("accost_from", accostFrom);
        map.put("sub_from_type", subFromType);
        return map;
    }

    private static void send(IMMessage message, boolean antiSpam) {
        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = antiSpam;
        message.setNIMAntiSpamOption(option);
        NIMClient.getService(MsgService.class).sendMessage(setIMMessageRemotePush(message), false);
    }
}
