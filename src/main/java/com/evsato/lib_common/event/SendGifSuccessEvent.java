/*
 * Holds the target user id, as a string, for a successful send.
 */
package com.evsato.lib_common.event;

public class SendGifSuccessEvent {

    public String toUserId;

    public SendGifSuccessEvent(String toUserId) {
        this.toUserId = toUserId;
    }
}
