package log;

import android.util.Log;

/** The app's debug log. */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    /** Logs a trace message. */
    public static void t(String msg) {
        Log.d(TAG, msg);
    }
}
