package com.evsato.lib_common.base;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import locator.ServiceLocator;

/**
 * The application every part reaches through getInstance(): sets up the key-value store and the
 * router at start.
 */
public class BaseApplication extends Application {
    /** 1 once the launch screen has run in this process; 0 before. */
    public static int APP_STATUS = 0;

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        ServiceLocator.init(this);
    }

    /** The address a video is played from; videos are played from their own address here. */
    public static String getProxyUrl(Context context, String url) {
        return url;
    }
}
