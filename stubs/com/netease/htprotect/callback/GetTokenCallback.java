// Stand-in for the NetEase HTProtect (security SDK) interface of the same name: the result of
// HTProtect.getTokenAsync.
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
