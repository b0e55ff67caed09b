// Part of the stand-in for the NetEase IM SDK (NIM): SdkLifecycleObserver of the in-memory IM. An
// observer registered after initSDK hears true at once.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;

class SdkLifecycleObserverImpl implements SdkLifecycleObserver {
    private final ImServer server;

    SdkLifecycleObserverImpl(ImServer server) {
        this.server = server;
    }

    @Override
    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        server.observe(ImServer.INIT, observer, register);
        if (register && server.isInitialized()) {
            server.notifyOne(observer, Boolean.TRUE);
        }
    }
}
