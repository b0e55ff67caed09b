/*
 * FrameLayout that rounds its corners. It draws its background and children as usual, then erases
 * the area outside a quarter-circle at each corner with a CLEAR-mode paint. Radii come from the
 * cover_radius attribute, where each per-corner attribute overrides it, or from setRadius. A
 * hardware layer is set so the erasing happens inside this view's own offscreen layer.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsato.lib_common.R;

public class CoverView extends FrameLayout {

    public CoverView(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoverView);
        int allRadius = typedArray.getDimensionPixelSize(R.styleable.CoverView_cover_radius, 0);
        // Each corner starts at cover_radius, or 0 when it is absent, and the per-corner
        // attributes override it. For example, cover_radius=8px with cover_leftTopRadius=0 gives a
        // square top-left corner and 8px on the others.
        leftTopRadius = leftBottomRadius = rightTopRadius = rightBottomRadius = allRadius;

        leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.CoverView_cover_leftTopRadius, leftTopRadius);
        rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.CoverView_cover_rightTopRadius, rightTopRadius);
        leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.CoverView_cover_leftBottomRadius, leftBottomRadius);
        rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.CoverView_cover_rightBottomRadius, rightBottomRadius);

        typedArray.recycle();

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.TRANSPARENT);
        // CLEAR mode makes every covered pixel fully transparent, whatever the paint's color.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Without this, the framework can skip draw() on a ViewGroup that has no background, and
        // the corners would not be erased.
        setWillNotDraw(false);
    }

    public CoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CoverView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private int leftTopRadius;
    private int leftBottomRadius;
    private int rightTopRadius;
    private int rightBottomRadius;

    Path topLeftPath = new Path();
    Path topRightPath = new Path();
    Path bottomLeftPath = new Path();
    Path bottomRightPath = new Path();
    private RectF cornerRect = new RectF();
    private Paint clearPaint;
    private Paint paint;
    private Rect bounds = new Rect();

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }

    @Override
    public void draw(Canvas canvas) {

        boolean flag = (leftTopRadius != 0 || leftBottomRadius != 0 ||
                rightTopRadius != 0 || rightBottomRadius != 0);

        // Background and children are drawn first, so the clear paths below erase their pixels at
        // the corners.
        super.draw(canvas);

        if (flag) {
            int saveCount = canvas.save();
            int width = getWidth();
            int height = getHeight();
            // The fallback is half the larger dimension. For a 200x100 view it is 100.
            float radius = Math.max(width / 2f, height / 2f);

            // 圆角半径超过宽度一半时改用最大半径
            float visibleLeftTopRadius = width > leftTopRadius * 2 ? leftTopRadius : radius;
            // Example: at width 200, rightTopRadius 120 fails 200 > 240 and uses the fallback,
            // while 50 passes and is kept. Only the width is checked, not the height.
            float visibleRightTopRadius = width > rightTopRadius * 2 ? rightTopRadius : radius;
            float visibleLeftBottomRadius = width > leftBottomRadius * 2 ? leftBottomRadius : radius;
            float visibleRightBottomRadius = width > rightBottomRadius * 2 ? rightBottomRadius : radius;


            topLeftPath.reset();
            // Start on the left edge at the radius, arc to the top edge, then return through the
            // corner (0,0). Filling this shape clears the sliver outside the arc.
            topLeftPath.moveTo(0, visibleLeftTopRadius);
            cornerRect.set(0, 0, visibleLeftTopRadius * 2f, visibleLeftTopRadius * 2f);
            topLeftPath.arcTo(cornerRect, 180, 90, false);
            topLeftPath.lineTo(0, 0);
            topLeftPath.lineTo(0, visibleLeftTopRadius);
            canvas.drawPath(topLeftPath, clearPaint);


            topRightPath.reset();
            topRightPath.moveTo(getWidth() - visibleRightTopRadius, 0);
            cornerRect.set(getWidth() - visibleRightTopRadius * 2f, 0, getWidth(), visibleRightTopRadius * 2f);
            // cornerRect is reused for each corner as the bounding square of its circle, twice the
            // radius on each side. The corners take start angles 180, 270, 0 and 90 with a
            // 90-degree sweep each.
            topRightPath.arcTo(cornerRect, 270, 90, false);
            topRightPath.lineTo(getWidth(), 0);
            topRightPath.lineTo(getWidth() - visibleRightTopRadius, 0);
            canvas.drawPath(topRightPath, clearPaint);


            bottomRightPath.reset();
            bottomRightPath.moveTo(getWidth(), getHeight() - visibleRightBottomRadius);
            cornerRect.set(getWidth() - visibleRightBottomRadius * 2f, getHeight() - visibleRightBottomRadius * 2f, getWidth(), getHeight());
            bottomRightPath.arcTo(cornerRect, 0, 90, false);
            bottomRightPath.lineTo(getWidth(), getHeight());
            bottomRightPath.lineTo(getWidth(), getHeight() - visibleRightBottomRadius);
            canvas.drawPath(bottomRightPath, clearPaint);


            bottomLeftPath.reset();
            bottomLeftPath.moveTo(visibleLeftBottomRadius, getHeight());
            cornerRect.set(0, getHeight() - visibleLeftBottomRadius * 2f, visibleLeftBottomRadius * 2f, getHeight());
            bottomLeftPath.arcTo(cornerRect, 90, 90, false);
            bottomLeftPath.lineTo(0, getHeight());
            bottomLeftPath.lineTo(visibleLeftBottomRadius, getHeight());
            canvas.drawPath(bottomLeftPath, clearPaint);


            canvas.restoreToCount(saveCount);

        }
    }

    @Override
    public void setBackground(Drawable background) {
        // An opaque ColorDrawable is changed to alpha 254 on the passed-in object and then
        // replaced by a new ColorDrawable built from its color. Other drawables, and color
        // drawables with alpha below 255, pass through unchanged.
        if (background instanceof ColorDrawable) {
            if (background.getAlpha() == 255) {
                background.setAlpha(254);
                background = new ColorDrawable(((ColorDrawable) background).getColor());
            }
        }
        super.setBackground(background);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    /**
     * The corners are taken counter-clockwise from top-left. This does not call invalidate(), so
     * the new radii appear on the next redraw.
     */
    public void setRadius(int leftTopRadius, int leftBottomRadius, int rightBottomRadius, int rightTopRadius) {
        this.leftTopRadius = leftTopRadius;
        this.leftBottomRadius = leftBottomRadius;
        this.rightBottomRadius = rightBottomRadius;
        this.rightTopRadius = rightTopRadius;
    }
}
