package app.popup.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Moves a popup's view in and out. An exit animation under way marks the animator dismissing, so
 * a second exit request is ignored until it ends.
 */
public abstract class BasePopupAnimator {
    public View target;
    public int animationDuration;
    public PopupAnimation popupAnimation;
    public boolean isDismissing;
    public boolean isInitialized;

    public BasePopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.target = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    public abstract void initAnimator();

    public abstract void startEnterAnimation();

    public abstract void startExitAnimation();

    protected ViewPropertyAnimator applyExitListener(ViewPropertyAnimator animator) {
        isDismissing = true;
        return animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isDismissing = false;
                animator.setListener(null);
            }
        });
    }
}
