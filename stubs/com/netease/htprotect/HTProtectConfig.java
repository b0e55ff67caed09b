// Stand-in for the NetEase HTProtect (security / anti-cheat SDK) class of the same name: its
// start-up options.
package com.netease.htprotect;

public class HTProtectConfig {
    private int serverType;

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }
}
