package com.evsato.lib_common.utils;

import android.os.CountDownTimer;

/** A second-by-second countdown (e.g. the wait before a code can be sent again). */
public class CountBackUtils {
    public interface Callback {
        /** Seconds left, called every second. */
        void countBacking(long time);

        void finish();
    }

    private CountDownTimer timer;

    public void countBack(long seconds, Callback callback) {
        destroy();
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                callback.countBacking((millisUntilFinished + 999L) / 1000L);
            }

            @Override
            public void onFinish() {
                callback.finish();
            }
        };
        timer.start();
    }

    public void destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
