package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

/**
 * Screen size conversions on the device's display density.
 */
public class ScreenUtil {

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
