/*
 * Wraps a single ValueAnimator built over float start and end values. Each animated value is
 * forwarded to the FloatUpdateListener, and duration, start, cancel and the running state are
 * delegated to it.
 */
package ui.animation;

import android.animation.ValueAnimator;

/**
 * an implementation of {@link FloatAnimator}
 *
 */
public class ValueFloatAnimator extends FloatAnimator {

  ValueAnimator animator;

  public ValueFloatAnimator(
      float argStart, float argEnd, final FloatAnimator.FloatUpdateListener listener) {
    animator = ValueAnimator.ofFloat(argStart, argEnd);
    animator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            // The cast holds because ofFloat yields Float values. A null listener fails only on
            // the first frame, not at construction.
            listener.onUpdate((float) animation.getAnimatedValue());
          }
        });
  }

  @Override
  public void setDuration(int duration) {
    // The int is widened to the long milliseconds that ValueAnimator takes.
    animator.setDuration(duration);
  }

  @Override
  public void start() {
    animator.start();
  }

  @Override
  public void cancel() {
    animator.cancel();
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }
}
