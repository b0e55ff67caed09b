// Stand-in for the Facebook SDK's FacebookSdk (Facebook services can't be had here): holds the
// application context and a background executor.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FacebookSdk {
    private static Context applicationContext;
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static Executor getExecutor() {
        return executor;
    }
}
