// Stand-in for the NetEase HTProtect (security SDK) interface of the same name: the result of
// HTProtect.init.
package com.netease.htprotect.callback;

public interface HTPCallback {
    void onReceive(int code, String msg);
}
