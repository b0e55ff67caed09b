/*
 * An ImageView that clips its image to a rounded rectangle with one corner radius, using the size
 * cached in onLayout. The outline is pulled in on every side by an inset read from a dimension
 * resource. The radius comes from the radius attribute, 10dp by default, or from setCornerRadius.
 */
package com.evsato.lib_common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.R;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    /**
     * One path is reused and reset on each draw instead of being allocated per frame.
     */
    private Path clipPath;
    private int cornerRadius;
    /**
     * Moves every edge of the clip path inward by this many pixels.
     */
    private float inset;
    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.clipPath = new Path();
        inset = getResources().getDimension(R.dimen.dp_0);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        cornerRadius = array.getDimensionPixelSize(R.styleable.RoundImageView_radius, DensityUtils.dp2px(context, 10f));
        array.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // No clip before the first layout (size 0) or when the radius is not smaller than both
        // sides.
        if (viewWidth > cornerRadius && viewHeight > cornerRadius) {
            clipPath.reset();
            // Traces the outline clockwise from the top edge; each corner is a quadratic curve
            // whose control point is the inset corner.
            clipPath.moveTo(cornerRadius + inset, inset);
            clipPath.lineTo(viewWidth - cornerRadius - inset, inset);
            clipPath.quadTo(viewWidth - inset, inset, viewWidth - inset, inset + cornerRadius);
            clipPath.lineTo(viewWidth - inset, viewHeight - cornerRadius - inset);
            clipPath.quadTo(viewWidth - inset, viewHeight - inset, viewWidth - cornerRadius - inset, viewHeight - inset);
            clipPath.lineTo(cornerRadius + inset, viewHeight - inset);
            clipPath.quadTo(inset, viewHeight - inset, inset, viewHeight - cornerRadius - inset);
            clipPath.lineTo(inset, cornerRadius + inset);
            clipPath.quadTo(inset, inset, cornerRadius + inset, inset);
            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * No redraw is requested; the new radius applies on the next draw.
     */
    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

}
