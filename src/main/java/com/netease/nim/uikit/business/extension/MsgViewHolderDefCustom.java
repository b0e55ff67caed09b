/*
 * Text message row for custom messages that shows the content of a Base64-encoded ChatMsg held
 * under the attachment's body key, and falls back to the normal text otherwise.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.Base64;

public class MsgViewHolderDefCustom extends MsgViewHolderText {

    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        JSONObject attachObject = JSON.parseObject(message.getAttachStr());
        String body = attachObject == null ? null : attachObject.getString("body");
        // No attachment JSON or no body key means the inherited display text is used.
        if (body == null) {
            return super.getDisplayText();
        }
        // body is Base64-decoded to JSON text and mapped onto ChatMsg; only its content field is
        // shown.
        ChatMsg chatMsg = JSON.parseObject(new String(Base64.decodeBase64(body.getBytes())), ChatMsg.class);
        return chatMsg.content;
    }
}
