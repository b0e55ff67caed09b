package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

/**
 * Screen size conversions on the device's display density.
 */
public class ScreenUtil {

    /** The shorter side of the screen, in pixels. */
    public static int screenMin = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels,
            Resources.getSystem().getDisplayMetrics().heightPixels);

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
