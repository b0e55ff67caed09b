package com.evsato.lib_common.nertcvoiceroom.model.custom;

import com.netease.nim.uikit.business.extension.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Chat room message attachment telling the room that the CDN stream was restarted. It carries
 * only its type.
 */
public class StreamRestarted implements MsgAttachment {
    public static final int TYPE = 20;

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(TYPE, null);
    }
}
