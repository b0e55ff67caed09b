// Stand-in for the NetEase HTProtect (security / anti-cheat SDK) entry class. No device checks
// run here: init answers success, and getTokenAsync answers with a token made on this device
// (random, one per request) on the main thread.
package com.netease.htprotect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.UUID;

public class HTProtect {
    private static volatile String productId;

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        HTProtect.productId = productId;
        if (callback != null) {
            callback.onReceive(AntiCheatResult.OK, "init success");
        }
    }

    public static void getTokenAsync(int timeout, String businessId, GetTokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AntiCheatResult result;
            if (productId == null) {
                result = new AntiCheatResult(AntiCheatResult.NOT_INIT, "");
            } else {
                String token = "htp-" + businessId + "-" + UUID.randomUUID().toString().replace("-", "");
                result = new AntiCheatResult(AntiCheatResult.OK, token);
            }
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }
}
