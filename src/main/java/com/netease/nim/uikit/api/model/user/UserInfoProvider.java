/*
 * Looks up IM user info in two ways. getUserInfo is a synchronous read of the IM service's local
 * cache. getUserInfoAsync builds on it: a cache hit is answered at once, and a miss asks the IM
 * server for that single account, reporting the result later through the callback.
 */
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;

/**
 * User info of IM accounts: read from the IM service's local cache, fetched from the IM server
 * when the cache has none.
 */
public class UserInfoProvider {

    public NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    public void getUserInfoAsync(String account, SimpleCallback<NimUserInfo> callback) {
        // A cache hit calls the callback before this method returns, reporting success with code
        // 200.
        NimUserInfo cached = getUserInfo(account);
        if (cached != null) {
            if (callback != null) {
                callback.onResult(true, cached, 200);
            }
            return;
        }
        // The fetch still runs when the callback is null.
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        if (callback == null) {
                            return;
                        }
                        // Success needs both code 200 and a non-empty list. For example, code 200
                        // with an empty list gives onResult(false, null, 200), and any other code
                        // is passed through with a null result.
                        boolean success = code == 200 && result != null && !result.isEmpty();
                        callback.onResult(success, success ? result.get(0) : null, code);
                    }
                });
    }
}
