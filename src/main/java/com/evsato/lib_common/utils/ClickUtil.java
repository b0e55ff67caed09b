/*
 * Throttles repeated taps with one static timestamp shared by both canOperate methods, so a call
 * to either one resets the window for both.
 */
package com.evsato.lib_common.utils;

/**
 * 防抖动
 */
public class ClickUtil {
    private static long lastClickTime = 0;

    private static final int MIN_CLICK_DELAY_TIME = 800;//防抖间隔

    public static boolean canOperate() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // The first call always passes because lastClickTime starts at 0. With a pass at t=0, a
        // call at t=500 is refused without moving the timestamp, so a call at t=800 passes.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }


    /**
     * Uses the caller's delayTime instead of 800 ms, but still checks and updates the same shared
     * timestamp.
     */
    public static boolean canOperate(int delayTime) {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= delayTime) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
