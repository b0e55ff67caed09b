// Part of the stand-in for the NetEase IM SDK (NIM): FriendService (blacklist) of the in-memory IM;
// the blacklist belongs to the logged-in account.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each account's blacklist in memory, with no server request; while logged out, add and
 * remove fail and the lookups see an empty list.
 */
class FriendServiceImpl implements FriendService {
    private final ImServer server;

    FriendServiceImpl(ImServer server) {
        this.server = server;
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        if (server.getAccount() == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        synchronized (server) {
            server.myStore().blackList.add(account);
        }
        return Future.success(null);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        if (server.getAccount() == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        synchronized (server) {
            server.myStore().blackList.remove(account);
        }
        return Future.success(null);
    }

    @Override
    public boolean isInBlackList(String account) {
        synchronized (server) {
            return server.myStore().blackList.contains(account);
        }
    }

    @Override
    public List<String> getBlackList() {
        synchronized (server) {
            return new ArrayList<>(server.myStore().blackList);
        }
    }
}
