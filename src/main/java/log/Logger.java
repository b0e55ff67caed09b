/*
 * Writes download messages to Android's debug log under the caller's tag.
 */
package log;

import android.util.Log;

/** The download log. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
