/*
 * Holds one static activity reference that callers set and read directly.
 */
package com.netease.nim.uikit.base;

import android.app.Activity;

public class ActivityCache
{
	// 当前活动的activity
    public static Activity currentActivity;
}
