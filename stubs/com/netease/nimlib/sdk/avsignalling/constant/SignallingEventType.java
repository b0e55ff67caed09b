// Stand-in for the NetEase IM SDK (NIM) signalling enum of the same name: what a signalling event
// tells.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    CLOSE,
    JOIN,
    INVITE,
    CANCEL_INVITE,
    REJECT,
    ACCEPT,
    LEAVE
}
