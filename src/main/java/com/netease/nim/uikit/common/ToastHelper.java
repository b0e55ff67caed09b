/*
 * Shows a short toast of a string resource through the application context rather than the
 * caller's.
 */
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the IM screens.
 */
public class ToastHelper {

    public static void showToast(Context context, int resId) {
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
