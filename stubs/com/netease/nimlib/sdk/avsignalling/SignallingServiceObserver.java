// Stand-in for the NetEase IM SDK (NIM) observer service of the same name: signalling events
// (invited, invite cancelled, accepted, rejected, left, closed) for the logged-in account.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

public interface SignallingServiceObserver {
    void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register);
}
