package ui.animation;

/**
 * animators with the capabilities of {@link android.animation.Animator Animator} which is applied
 * to a float
 */
public abstract class FloatAnimator {

  /**
   * Invoked with the current value on every frame while the animation runs.
   */
  public interface FloatUpdateListener {

    /** callback on every frame of the animation */
    void onUpdate(float value);
  }

  /**
   * Package-private, so subclasses can only be declared in this package.
   */
  FloatAnimator() {}

  /**
   * creates a new instance of {@link FloatAnimator}
   *
   * @param start Value to be applied to the tween
   * @param end Value to which the tween will be applied
   * @param listener {@link FloatUpdateListener}
   * @return {@link FloatAnimator}
   */
  public static final FloatAnimator create(
      float start, float end, final FloatUpdateListener listener) {
    // Always backed by ValueFloatAnimator, which wraps an android ValueAnimator.
    return new ValueFloatAnimator(start, end, listener);
  }

  /** Sets the length of the animation. */
  public abstract void setDuration(int duration);

  /** Starts this animation. */
  public abstract void start();

  /** Cancels the animation. */
  public abstract void cancel();

  /** Returns the running state of this animation. */
  public abstract boolean isRunning();
}
