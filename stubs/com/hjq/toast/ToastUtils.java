// Stand-in for the Toaster library's ToastUtils (com.hjq.toast, not served by the Maven registry here):
// shows the text as a short Android toast of the running application.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

import com.evsato.lib_common.base.BaseApplication;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Application app = BaseApplication.getInstance();
        if (app != null && text != null && text.length() > 0) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        }
    }
}
