// Stand-in for the NetEase IM SDK (NIM) signalling event of the same name: an incoming call
// invitation (kept by the app as a Serializable).
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InvitedEvent extends ChannelCommonEvent {
    private final String requestId;

    public InvitedEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String requestId, String customInfo) {
        super(channelBaseInfo, fromAccountId, SignallingEventType.INVITE, customInfo);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
