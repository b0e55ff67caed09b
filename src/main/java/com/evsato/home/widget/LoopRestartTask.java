/*
 * Runs on the Timer's background thread after the pause and hands the replay to the UI thread
 * through RestartRunnable, where views must be touched.
 */
package com.evsato.home.widget;

import com.evsato.lib_common.utils.Utils;

import java.util.TimerTask;

class LoopRestartTask extends TimerTask {
    final AnimationLoopListener animationListener;

    LoopRestartTask(AnimationLoopListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void run() {
        Utils.runOnUiThread(new RestartRunnable(this));
    }
}
