// Stand-in for the FaceUnity beauty SDK's ThreadHelper (the SDK needs native code): runs tasks on
// the main thread, now or after a delay, and removes pending ones; runs work on a background thread.
package com.faceunity.nama.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadHelper {
    private static volatile ThreadHelper instance;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();

    public static ThreadHelper getInstance() {
        if (instance == null) {
            synchronized (ThreadHelper.class) {
                if (instance == null) {
                    instance = new ThreadHelper();
                }
            }
        }
        return instance;
    }

    /** Runs r at once when called on the main thread, else posts it there. */
    public void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            uiHandler.post(r);
        }
    }

    public void postUiDelayed(Runnable r, long delayMillis) {
        uiHandler.postDelayed(r, delayMillis);
    }

    public void removeUiCallback(Runnable r) {
        uiHandler.removeCallbacks(r);
    }

    /** Runs r on the helper's background thread (where the SDK does its GL work). */
    public void execute(Runnable r) {
        worker.execute(r);
    }
}
