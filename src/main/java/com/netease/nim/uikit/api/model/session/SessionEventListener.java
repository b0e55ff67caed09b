package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Told of taps in a chat's message rows.
 */
public interface SessionEventListener {
    /** The "send again" button of a gift message. */
    void continueSendGift(IMMessage message);
}
