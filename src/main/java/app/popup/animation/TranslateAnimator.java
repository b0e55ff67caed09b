/*
 * Slides a popup view in from one edge of its parent without fading, and back out past the same
 * edge. initAnimator, skipped once isInitialized is set, saves the current translation as the
 * enter target. It then offsets the view so that it sits just outside its parent and saves that
 * offset. startEnterAnimation animates only the matching axis back to the saved target.
 * startExitAnimation recomputes the off-screen offset from the current layout and animates to it
 * at 80% of the duration, skipping when isDismissing is set. Only the four TranslateFrom values
 * move anything.
 */
package app.popup.animation;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends BasePopupAnimator {
    /**
     * These public fields can be read or overwritten from outside, and the exit path overwrites
     * the two exit fields on every dismissal.
     */
    public float enterTranslationX;
    public float enterTranslationY;
    public float exitTranslationX;
    public float exitTranslationY;

    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void startExitAnimation() {
        if (isDismissing) return;
        ViewPropertyAnimator anim = null;
        switch (popupAnimation) {
            case TranslateFromLeft:
                // Exit offsets are taken from the layout bounds alone, without adding the current
                // translation the way setInitialTranslation does. With left 20 and right 320, the
                // exit translationX is -320.
                exitTranslationX = -target.getRight();
                anim = target.animate().translationX(exitTranslationX);
                break;
            case TranslateFromTop:
                exitTranslationY = -target.getBottom();
                anim = target.animate().translationY(exitTranslationY);
                break;
            case TranslateFromRight:
                exitTranslationX = ((View) target.getParent()).getMeasuredWidth() - target.getLeft();
                anim = target.animate().translationX(exitTranslationX);
                break;
            case TranslateFromBottom:
                exitTranslationY = ((View) target.getParent()).getMeasuredHeight() - target.getTop();
                anim = target.animate().translationY(exitTranslationY);
                break;
        }
        // anim stays null for any other animation type, so no exit animation or listener is
        // started. The duration is scaled down, so 300 becomes 240 ms.
        if (anim != null)
            applyExitListener(anim.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) (animationDuration * .8)).withLayer())
                    .start();
    }


    @Override
    public void startEnterAnimation() {
        ViewPropertyAnimator anim = null;
        switch (popupAnimation) {
            case TranslateFromLeft:
            case TranslateFromRight:
                anim = target.animate().translationX(enterTranslationX);
                break;
            case TranslateFromTop:
            case TranslateFromBottom:
                anim = target.animate().translationY(enterTranslationY);
                break;
        }

        if (anim != null)
            anim.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(animationDuration)
                    .withLayer()
                    .start();
        // Logs the vertical translation at start time next to the target value on every enter.
        Log.e("part","start: " + target.getTranslationY() + "  endy: " + enterTranslationY);
    }

    //设置移动动画起始值
    private void setInitialTranslation() {
        switch (popupAnimation) {
            case TranslateFromLeft:
                target.setTranslationX(-target.getRight() + target.getTranslationX());
                break;
            case TranslateFromTop:
                target.setTranslationY(-target.getBottom() + target.getTranslationY());
                break;
            case TranslateFromRight:
                target.setTranslationX(((View) target.getParent()).getMeasuredWidth() - target.getLeft() + target.getTranslationX());
                break;
            case TranslateFromBottom:
                target.setTranslationY(((View) target.getParent()).getMeasuredHeight() - target.getTop() + target.getTranslationY());
                break;
        }
    }

    @Override
    public void initAnimator() {
        // isInitialized is not set here, so whether repeat calls re-save the positions depends on
        // the base class.
        if (!isInitialized) {
            enterTranslationX = target.getTranslationX();
            enterTranslationY = target.getTranslationY();
            setInitialTranslation();
            exitTranslationX = target.getTranslationX();
            exitTranslationY = target.getTranslationY();
        }
    }

}
