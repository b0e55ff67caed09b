/*
 * A FrameLayout that hands its shape, touch area and stroke to one RoundHelper, which holds the
 * corner radii, path, region, bounds rect and stroke values. Children are drawn into an offscreen
 * layer and the helper then draws over that layer. When clipBackground is set, the whole view is
 * also clipped to the helper's path. Presses that start outside the helper's region are refused.
 * Every shape setter writes a helper field and calls invalidate(), which rebuilds the helper's
 * path before the redraw, and the checked state lives in the helper's unused field.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Checkable;
import android.widget.FrameLayout;

import roundview.RoundHelper;
import roundview.StrokeColorable;

public class RCFrameLayout extends FrameLayout implements Checkable, StrokeColorable {

    RoundHelper shapeHelper;

    public RCFrameLayout(Context context) {
        this(context, null);
    }

    public RCFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeHelper = new RoundHelper();
        shapeHelper.initAttributes(context, attrs);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layer bounded by the helper's rect lets shapeHelper.draw work on the children's
        // pixels only; restore() then merges the layer back onto the canvas.
        canvas.saveLayer(shapeHelper.rectF, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        shapeHelper.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() keeps the pointer-index bits, so only single-pointer values such as
        // ACTION_DOWN (0), UP and CANCEL match the checks below.
        int actionMasked = ev.getAction();
        // Refusing a down outside the rounded region means neither this view nor its children get
        // the gesture.
        if (actionMasked == 0 && !shapeHelper.region.contains((int) ev.getX(), (int) ev.getY())) {
            return false;
        }
        switch (actionMasked) {
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                refreshDrawableState();
                break;
        }
        // Refreshing drawable state here runs drawableStateChanged, so the stroke color follows
        // press and release.
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_UP)
            refreshDrawableState();

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping around super.draw clips the background as well as the children; save/restore
        // keeps the clip to this one call.
        if (shapeHelper.clipBackground) {
            canvas.save();
            canvas.clipPath(shapeHelper.path);
            super.draw(canvas);
            canvas.restore();
        } else
            super.draw(canvas);


    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The helper picks the stroke color that matches the current drawable state.
        shapeHelper.applyStrokeColorForState(this);
    }

    /**
     * radii holds one pair per corner: 0-1 top-left, 2-3 top-right, 4-5 bottom-right, 6-7
     * bottom-left; setters write both values of a pair and getters return the first.
     */
    public float getBottomLeftRadius() {
        return shapeHelper.radii[6];
    }

    public float getBottomRightRadius() {
        return shapeHelper.radii[4];
    }


    public int getStrokeColor() {
        return shapeHelper.strokeColorValue;
    }

    public int getStrokeWidth() {
        return shapeHelper.strokeWidth;
    }

    public float getTopLeftRadius() {
        return shapeHelper.radii[0];
    }

    public float getTopRightRadius() {
        return shapeHelper.radii[2];
    }

    @Override
    public void invalidate() {
        // The helper is null until the constructor assigns it, so an invalidate made before then
        // skips the path update.
        if (shapeHelper != null) shapeHelper.updatePath(this);
        super.invalidate();
    }

    @Override
    public boolean isChecked() {
        return shapeHelper.unused;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper rebuilds its size-based geometry from the new width and height.
        shapeHelper.onSizeChanged(this, w, h);
    }

    public void setBottomLeftRadius(int radius) {
        shapeHelper.radii[6] = radius;
        shapeHelper.radii[7] = radius;
        invalidate();
    }

    public void setBottomRightRadius(int radius) {
        shapeHelper.radii[4] = radius;
        shapeHelper.radii[5] = radius;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        // State is only refreshed when the value actually changes.
        if (shapeHelper.unused != checked) {
            shapeHelper.unused = checked;
            refreshDrawableState();
            shapeHelper.getClass();
        }
    }

    public void setClipBackground(boolean clipBackground) {
        shapeHelper.clipBackground = clipBackground;
        invalidate();
    }

    public void setOnCheckedChangeListener(RoundHelper.Marker marker) {
        shapeHelper.getClass();
    }

    /**
     * Sets all eight entries, so every corner gets the same radius.
     */
    public void setRadius(int radius) {
        for (int i = 0; i < shapeHelper.radii.length; i++)
            shapeHelper.radii[i] = radius;
        invalidate();
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        shapeHelper.roundAsCircle = roundAsCircle;
        invalidate();
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        shapeHelper.strokeColorValue = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        shapeHelper.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setTopLeftRadius(int radius) {
        shapeHelper.radii[0] = radius;
        shapeHelper.radii[1] = radius;
        invalidate();
    }

    public void setTopRightRadius(int radius) {
        shapeHelper.radii[2] = radius;
        shapeHelper.radii[3] = radius;
        invalidate();
    }


    @Override
    public void toggle() {
        setChecked(!shapeHelper.unused);
    }
}
