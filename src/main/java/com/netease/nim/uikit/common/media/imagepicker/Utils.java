package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Context;

/**
 * Helpers of the media screens.
 */
public class Utils {

    /**
     * Whether the context is an activity that is gone or going, so no UI should be loaded into it.
     * Other contexts have no such state.
     */
    public static boolean isActivityDestroyed(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
