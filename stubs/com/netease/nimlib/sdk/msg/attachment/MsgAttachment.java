// Stand-in for the NetEase IM SDK (NIM) interface of the same name: the attachment of a message,
// written out as JSON.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
