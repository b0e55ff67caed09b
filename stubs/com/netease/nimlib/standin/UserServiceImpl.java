// Part of the stand-in for the NetEase IM SDK (NIM): UserService of the in-memory IM; profiles are
// the ones put on the server (ImServer.putUser).
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

class UserServiceImpl implements UserService {
    private final ImServer server;

    UserServiceImpl(ImServer server) {
        this.server = server;
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        synchronized (server) {
            return server.users.get(account);
        }
    }

    @Override
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        synchronized (server) {
            for (String account : accounts) {
                User user = server.users.get(account);
                if (user != null) {
                    result.add(user);
                }
            }
        }
        return result;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return Future.success(getUserInfoList(accounts));
    }
}
