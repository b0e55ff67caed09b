// Part of the stand-in for the NetEase IM SDK (NIM): MixPushService of the in-memory IM. An FCM
// notification intent is told by FCM's "google.message_id" extra; its payload is the other
// string extras as a JSON object.
package com.netease.nimlib.standin;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.mixpush.MixPushService;

import org.json.JSONException;
import org.json.JSONObject;

class MixPushServiceImpl implements MixPushService {
    private final ImServer server;

    MixPushServiceImpl(ImServer server) {
        this.server = server;
    }

    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        synchronized (server) {
            server.mixPushEnabled = enable;
        }
        return Future.success(null);
    }

    @Override
    public boolean isEnable() {
        synchronized (server) {
            return server.mixPushEnabled;
        }
    }

    @Override
    public boolean isFCMIntent(Intent intent) {
        return intent != null && intent.hasExtra("google.message_id");
    }

    @Override
    public String parseFCMPayload(Intent intent) {
        JSONObject json = new JSONObject();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("collapse_key")) {
                    try {
                        json.put(key, value);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        return json.toString();
    }
}
