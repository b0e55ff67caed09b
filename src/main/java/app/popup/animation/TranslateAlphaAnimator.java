/*
 * Slides a popup view in from one side while fading it in, and reverses both on exit. initAnimator
 * must run first, once the view has been measured: it saves the view's current translation as the
 * resting position and hides the view with alpha 0. It then moves the view off by its measured
 * width or height and saves that shifted spot as the exit position. startEnterAnimation animates
 * back to the resting position at full alpha. startExitAnimation animates to the shifted spot at
 * alpha 0, and does nothing once isDismissing is set.
 */
package app.popup.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends BasePopupAnimator {
    private float enterTranslationX;
    private float enterTranslationY;
    private float exitTranslationX;
    private float exitTranslationY;

    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void startExitAnimation() {
        if (isDismissing) return;
        ViewPropertyAnimator anim = target.animate()
                .translationX(exitTranslationX)
                .translationY(exitTranslationY)
                .alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(animationDuration)
                .withLayer();
        // The exit animation is started through the base class's applyExitListener, unlike the
        // enter animation, which starts directly.
        applyExitListener(anim).start();
    }

    // Shifts the target by its measured size towards the side it slides in from
    private void setInitialTranslation() {
        switch (popupAnimation) {
            case TranslateAlphaFromLeft:
                target.setTranslationX(-target.getMeasuredWidth());
                break;
            case TranslateAlphaFromTop:
                target.setTranslationY(-target.getMeasuredHeight());
                break;
            case TranslateAlphaFromRight:
                target.setTranslationX(target.getMeasuredWidth());
                break;
            case TranslateAlphaFromBottom:
                target.setTranslationY(target.getMeasuredHeight());
                break;
        }
    }

    @Override
    public void initAnimator() {
        enterTranslationX = target.getTranslationX();
        enterTranslationY = target.getTranslationY();
        target.setAlpha(0f);
        // The enter values are read before the shift and the exit values after it, so the exit
        // animation returns the view to where the enter animation started.
        setInitialTranslation();
        exitTranslationX = target.getTranslationX();
        exitTranslationY = target.getTranslationY();
    }

    @Override
    public void startEnterAnimation() {
        target.animate().translationX(enterTranslationX)
                .translationY(enterTranslationY)
                .alpha(1f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(animationDuration)
                .withLayer()
                .start();

    }
}
