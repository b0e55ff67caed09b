package com.evsato.lib_common.widget.pop;

/**
 * What a popup listener does by default.
 */
public final class PopWindowUtils {
    private PopWindowUtils() {
    }

    /** A SureCancelListener's cancel: nothing beyond the popup closing. */
    public static void onCancel(CustomGrayPopWindow.SureCancelListener listener) {
    }
}
