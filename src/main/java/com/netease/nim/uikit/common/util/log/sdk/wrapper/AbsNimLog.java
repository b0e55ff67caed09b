package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

/**
 * Log wrapper of the IM module: info and error lines with a tag.
 */
public class AbsNimLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
