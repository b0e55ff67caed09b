/*
 * Logger backed by Android's Log class. Only error reaches Log.e, with its throwable. Verbose,
 * debug and info calls are discarded.
 */
package app.logging;

import android.util.Log;

public final class AndroidLogger implements Logger {

    @Override
    public void verbose(String tag, String message) {
    }

    @Override
    public void debug(String tag, String message) {
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    @Override
    public void info(String tag, String message) {
    }
}
