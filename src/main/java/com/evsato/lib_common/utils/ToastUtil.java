/*
 * Every overload ends in the Context-and-String one, which alone drops an empty message and shows
 * the toast on the application context.
 */
package com.evsato.lib_common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.evsato.lib_common.base.BaseApplication;

/** Short toasts; an empty message shows nothing. */
public class ToastUtil {
    public static void showToast(String msg) {
        showToast(BaseApplication.getInstance(), msg);
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null context is checked here too, since getString needs one; an empty resource string is
     * then dropped like any empty message.
     */
    public static void showToast(Context context, int stringId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(stringId));
    }
}
