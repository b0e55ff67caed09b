// Part of the stand-in for the NetEase IM SDK (NIM): AuthServiceObserver of the in-memory IM.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

class AuthServiceObserverImpl implements AuthServiceObserver {
    private final ImServer server;

    AuthServiceObserverImpl(ImServer server) {
        this.server = server;
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        server.observe(ImServer.STATUS, observer, register);
    }
}
