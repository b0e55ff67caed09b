// Part of the stand-in for the NetEase IM SDK (NIM): AuthService of the in-memory IM. A login with
// an account and a token (the one set on the server for that account, if any) logs in at once.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

class AuthServiceImpl implements AuthService {
    private final ImServer server;

    AuthServiceImpl(ImServer server) {
        this.server = server;
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        String account = info == null ? null : info.getAccount();
        String token = info == null ? null : info.getToken();
        if (account == null || account.isEmpty() || token == null || token.isEmpty()) {
            return Future.failure(ResponseCode.RES_EUIDPASS);
        }
        String expected;
        synchronized (server) {
            expected = server.tokens.get(account);
        }
        if (expected != null && !expected.equals(token)) {
            server.setStatus(StatusCode.PWD_ERROR);
            return Future.failure(ResponseCode.RES_EUIDPASS);
        }
        server.setStatus(StatusCode.LOGINING);
        server.setAccount(account);
        server.setStatus(StatusCode.LOGINED);
        return Future.success(info);
    }

    @Override
    public void logout() {
        server.setAccount(null);
        server.setStatus(StatusCode.UNLOGIN);
    }
}
