package com.evsato.home.widget.carrousellayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Turns its children round a flat horizontal ring: each child sits at an equal angle on the ring,
 * the ones at the front drawn larger and on top. The ring turns by itself while the layout is
 * attached, one full turn every 6 s, clockwise unless told otherwise.
 */
public class CarrouselLayout extends FrameLayout {

    private static final long TURN_DURATION = 6000L;

    private float angle;
    private CarrouselRotateDirection direction = CarrouselRotateDirection.clockwise;
    private ValueAnimator animator;

    public CarrouselLayout(Context context) {
        this(context, null);
    }

    public CarrouselLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarrouselLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    public void setRotateDirection(CarrouselRotateDirection direction) {
        this.direction = direction;
    }

    public void setAngle(float angle) {
        this.angle = angle % 360f;
        placeChildren();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeChildren();
    }

    /** Moves and scales each child for the current angle. */
    private void placeChildren() {
        int count = getChildCount();
        if (count == 0) return;
        float radius = getWidth() / 4f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double rad = Math.toRadians(angle + 360f * i / count);
            float depth = (float) ((Math.cos(rad) + 1) / 2);
            float scale = 0.6f + 0.4f * depth;
            float centerOffset = (getWidth() - child.getWidth()) / 2f - child.getLeft();
            child.setTranslationX(centerOffset + (float) (radius * Math.sin(rad)));
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationZ(depth);
        }
        invalidate();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // The back children first, the front child last.
        Integer[] order = new Integer[childCount];
        for (int i = 0; i < childCount; i++) order[i] = i;
        java.util.Arrays.sort(order, (a, b) -> Float.compare(getChildAt(a).getScaleX(), getChildAt(b).getScaleX()));
        return order[drawingPosition];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        float sign = direction == CarrouselRotateDirection.clockwise ? 1f : -1f;
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(TURN_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> setAngle(sign * (Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
