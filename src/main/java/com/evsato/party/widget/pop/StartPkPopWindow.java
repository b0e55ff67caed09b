/*
 * Popup that plays the Lottie animation in pop_start_pk. When the animation ends, it stops the
 * animation, calls the FinishListener and dismisses itself. setListener must be called before the
 * animation ends for that handling to run.
 */
package com.evsato.party.widget.pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;
import com.evsato.party.R;

import razerdp.basepopup.BasePopupWindow;

public class StartPkPopWindow extends BasePopupWindow {
    private final LottieAnimationView animationView;
    public FinishListener listener;

    public void setListener(FinishListener listener) {
        this.listener = listener;
    }

    public interface  FinishListener{
        void onFinished();
    }

    public StartPkPopWindow(Activity context) {
        super(context);
        setContentView(createPopupById(R.layout.pop_start_pk));

        animationView = findViewById(R.id.animation_view);
    }

    public void startAnimation() {
        // Listeners from earlier runs are removed, so a repeated start calls onFinished only once
        // per run.
        animationView.removeAllAnimatorListeners();
        animationView.playAnimation();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With no listener set, the popup stays open after the animation ends.
                if (listener != null) {
                    animationView.cancelAnimation();
                    animationView.clearAnimation();

                    listener.onFinished();
                    dismiss();
                }
            }
        });
    }
}
