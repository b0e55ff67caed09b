/*
 * Base for the custom message attachments: each subclass fixes a type code, packData supplies the
 * payload text that toJson wraps with that code through CustomAttachParser, and fromJson passes
 * received JSON to parseData.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment() {
    }

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        // Null data leaves every field unchanged.
        if (data != null) {
            parseData(data);
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract String packData();

    protected abstract void parseData(JSONObject data);
}
