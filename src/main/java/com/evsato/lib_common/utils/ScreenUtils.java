/*
 * Reports the display size in pixels from the context's resource metrics, which follow the current
 * orientation.
 */
package com.evsato.lib_common.utils;

import android.content.Context;

/** Size of the screen in pixels. */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
