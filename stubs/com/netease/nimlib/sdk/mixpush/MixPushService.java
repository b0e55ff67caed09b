// Stand-in for the NetEase IM SDK (NIM) service of the same name: third-party push (FCM) switch
// and the reading of FCM notification intents.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();

    boolean isFCMIntent(Intent intent);

    String parseFCMPayload(Intent intent);
}
