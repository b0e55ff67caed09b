package com.evsato.home.widget;

import android.animation.Animator;

import java.util.Timer;

/**
 * Restarts the layout's animation 2000 ms after each end, through LoopRestartTask and
 * RestartRunnable.
 */
class AnimationLoopListener implements Animator.AnimatorListener {
    final HomeTopItemLayout layout;
    private Timer timer;

    AnimationLoopListener(HomeTopItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Each end replaces the previous Timer. Its task runs on the Timer thread, not the UI thread.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new LoopRestartTask(this), 2000);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
