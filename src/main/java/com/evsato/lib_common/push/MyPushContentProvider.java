package com.evsato.lib_common.push;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evsato.lib_common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Push text and payload of the app's outgoing messages. The payload names the session as the
 * receiver sees it ("sessionID", "sessionType"), which the launcher reads from a push to open it.
 */
public class MyPushContentProvider implements CustomPushContentProvider {

    /**
     * Greetings and gifts get their own text; other messages keep the IM service's text (null).
     */
    @Override
    public String getPushContent(IMMessage message) {
        ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
        if (chatMsg == null || NimUIKit.getContext() == null) {
            return null;
        }
        if (TextUtils.equals("accost", chatMsg.cmd_type) || TextUtils.equals("accost_card", chatMsg.cmd_type)) {
            return NimUIKit.getContext().getString(R.string.message_accost);
        }
        if (TextUtils.equals("gift", chatMsg.cmd_type)) {
            ChatMsg.Gift gift = JSON.parseObject(chatMsg.content, ChatMsg.Gift.class);
            if (gift != null && gift.gift_info != null) {
                return NimUIKit.getContext().getString(R.string.sent_by_the_other_party) + "[" + gift.gift_info.name + "]";
            }
        }
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        Map<String, Object> payload = new HashMap<>();
        boolean p2p = message.getSessionType() == SessionTypeEnum.P2P;
        payload.put("sessionID", p2p ? message.getFromAccount() : message.getSessionId());
        payload.put("sessionType", String.valueOf(message.getSessionType().getValue()));
        return payload;
    }
}
