// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer AAR, not served here): an
// ImageView that plays an SVGADrawable frame by frame for the movie's frames and frame rate,
// `loops` times (0 or less: on and on), with the SVGACallback told of each step, repeat, pause
// and the finish. Frames are counted, not drawn (see SVGADrawable).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private boolean isAnimating = false;
    private int loops = 0;
    private SVGACallback callback;
    private ValueAnimator mAnimator;
    private int mStartFrame = 0;
    private int mEndFrame = 0;

    private final ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = animation -> {
        SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) {
            return;
        }
        drawable.setCurrentFrame((Integer) animation.getAnimatedValue());
        double percentage = (double) (drawable.getCurrentFrame() + 1)
                / (double) drawable.getVideoItem().getFrames();
        if (callback != null) {
            callback.onStep(drawable.getCurrentFrame(), percentage);
        }
    };

    private final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            isAnimating = false;
            stopAnimation();
            if (callback != null) {
                callback.onFinished();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            isAnimating = false;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            if (callback != null) {
                callback.onRepeat();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Shows the movie's first state (cleared) until it is played. */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        if (videoItem == null) {
            setImageDrawable(null);
        } else {
            SVGADrawable drawable = new SVGADrawable(videoItem);
            drawable.setCleared(true);
            setImageDrawable(drawable);
        }
    }

    /** Plays the drawable from its first to its last frame; nothing when it is no SVGADrawable. */
    public void startAnimation() {
        stopAnimation(false);
        SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) {
            return;
        }
        drawable.setCleared(false);
        SVGAVideoEntity videoItem = drawable.getVideoItem();
        mStartFrame = 0;
        mEndFrame = Math.max(0, videoItem.getFrames() - 1);
        ValueAnimator animator = ValueAnimator.ofInt(mStartFrame, mEndFrame);
        animator.setInterpolator(new LinearInterpolator());
        // The duration is the frame count times whole milliseconds per frame, with no system
        // animator duration scale applied, unlike SVGAPlayer, which divides it by that scale; for
        // example, 30 frames at 15 fps give 30 × 66 = 1980 ms.
        animator.setDuration((long) (mEndFrame - mStartFrame + 1)
                * (1000 / Math.max(1, videoItem.getFPS())));
        animator.setRepeatCount(loops <= 0 ? 99999 : loops - 1);
        animator.addUpdateListener(mAnimatorUpdateListener);
        animator.addListener(mAnimatorListener);
        animator.start();
        mAnimator = animator;
    }

    /** Moves to a frame; with andPlay, plays on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) {
            return;
        }
        drawable.setCurrentFrame(frame);
        if (andPlay) {
            startAnimation();
            if (mAnimator != null) {
                float fraction = Math.max(0f, Math.min(1f,
                        (float) frame / (float) drawable.getVideoItem().getFrames()));
                mAnimator.setCurrentPlayTime((long) (fraction * mAnimator.getDuration()));
            }
        }
    }

    private void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) {
            callback.onPause();
        }
    }

    /** Stops and clears the image. */
    public void stopAnimation() {
        stopAnimation(true);
    }

    /** Stops (a running movie reports onFinished); clear empties the image. */
    public void stopAnimation(boolean clear) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
        }
        SVGADrawable drawable = getSVGADrawable();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }

    private SVGADrawable getSVGADrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }
}
