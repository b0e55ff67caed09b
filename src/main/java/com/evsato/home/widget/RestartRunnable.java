/*
 * Runs on the UI thread and restarts the layout's current Lottie animation; when that ends, its
 * listener re-arms the pause timer.
 */
package com.evsato.home.widget;

class RestartRunnable implements Runnable {
    final LoopRestartTask loopRestartTask;

    RestartRunnable(LoopRestartTask loopRestartTask) {
        this.loopRestartTask = loopRestartTask;
    }

    @Override
    public void run() {
        loopRestartTask.animationListener.layout.animationView.playAnimation();
    }
}
