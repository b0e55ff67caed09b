// Stand-in for the NetEase IM SDK (NIM) entry class: hands out the services of the in-memory IM
// of stubs/ (com.netease.nimlib.standin), one implementation per service.
package com.netease.nimlib.sdk;

import com.netease.nimlib.standin.ImServer;

public class NIMClient {

    public static void initSDK() {
        ImServer.get().initSDK();
    }

    public static <T> T getService(Class<T> clazz) {
        return ImServer.get().getService(clazz);
    }

    public static StatusCode getStatus() {
        return ImServer.get().getStatus();
    }

    public static void toggleNotification(boolean on) {
        ImServer.get().setNotificationOn(on);
    }
}
