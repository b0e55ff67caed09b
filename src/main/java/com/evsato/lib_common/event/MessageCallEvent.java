package com.evsato.lib_common.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Tells the chat that a call message was sent (the send result) or, with type 1, that a sent
 * message failed and was taken out of the history.
 */
public class MessageCallEvent {
    public IMMessage message;
    public int type;

    public MessageCallEvent(IMMessage message) {
        this.message = message;
    }

    public MessageCallEvent(IMMessage message, int type) {
        this.message = message;
        this.type = type;
    }
}
