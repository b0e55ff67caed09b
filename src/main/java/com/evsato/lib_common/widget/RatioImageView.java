/*
 * An ImageView that can force its size to a fixed ratio and clip its drawing to a shape with
 * per-corner radii. The ratio comes either from attributes or, when one of the fix flags is set,
 * from the drawable's intrinsic width/height, which onMeasure copies into the matching ratio
 * field. Only one ratio field may end up positive; it derives one side from the other side's
 * measure spec. onLayout caches the laid-out size that onDraw uses to build the clip path, and
 * setting a new image recomputes the drawable ratio and relays out when a flag uses it.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evsato.lib_common.R;

public class RatioImageView extends AppCompatImageView {
    /**
     * 高/宽 的比值，宽：高 = 1:1.5 时为 1.5
     */
    private float heightToWidthRatio = -1f;
    /**
     * 宽：高 = 1.5:1 ，它的值是 1.5
     */
    private float widthToHeightRatio = -1f;

    /**
     * 默认圆角值
     */
    private int defaultRadius = 0;

    /**
     * 默认圆角模式
     */
    private int defaultMode = 2;

    /**
     * 图片的宽高比
     */
    private float drawableRatio = -1f;

    /**
     * true 表示按图片的宽高比，由宽度决定高度
     */
    private boolean heightFixed = false;
    /**
     * true 表示按图片的宽高比，由高度决定宽度
     */
    private boolean widthFixed = false;


    RectF viewRect;
    private float viewWidth;
    private float viewHeight;
    /**
     * Corner radii in pixels; a corner left at 0 takes round_radius.
     */
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    private int roundRadius;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewRect = new RectF();
        readAttributes(attrs);
        // The ratio is width / height: a 300x200 drawable gives 1.5.
        if (getDrawable() != null)
            drawableRatio = getDrawable().getIntrinsicWidth() * 1f / getDrawable().getIntrinsicHeight();
    }

    /**
     * 获取属性值
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Each default is the field's current value, so a missing attribute leaves a flag false
        // and a ratio at -1, which counts as unset.
        widthFixed = array.getBoolean(R.styleable.RatioImageView_is_width_fix_drawable_size_ratio, widthFixed);
        heightFixed = array.getBoolean(R.styleable.RatioImageView_is_height_fix_drawable_size_ratio, heightFixed);
        heightToWidthRatio = array.getFloat(R.styleable.RatioImageView_height_to_width_ratio, heightToWidthRatio);
        widthToHeightRatio = array.getFloat(R.styleable.RatioImageView_width_to_height_ratio, widthToHeightRatio);

        roundRadius = array.getDimensionPixelOffset(R.styleable.RatioImageView_round_radius, defaultRadius);
        leftTopRadius = array.getDimensionPixelOffset(R.styleable.RatioImageView_left_top_radius, defaultRadius);
        rightTopRadius = array.getDimensionPixelOffset(R.styleable.RatioImageView_right_top_radius, defaultRadius);
        rightBottomRadius = array.getDimensionPixelOffset(R.styleable.RatioImageView_right_bottom_radius, defaultRadius);
        leftBottomRadius = array.getDimensionPixelOffset(R.styleable.RatioImageView_left_bottom_radius, defaultRadius);

        // Example: round_radius 12 and no left_top_radius gives a 12 px top-left corner; a corner
        // cannot be set to 0 on its own while round_radius is nonzero.
        if (defaultRadius == leftTopRadius) {   //默认形状
            leftTopRadius = roundRadius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = roundRadius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = roundRadius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = roundRadius;
        }
        array.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The path is only used when the radii fit: the larger left radius plus the larger right
        // radius must not exceed the width, and the matching vertical sum must be below the
        // height.
        float radius_hor = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        float radius_ver = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (viewWidth >= radius_hor && viewHeight > radius_ver) {
            Path path = new Path();
            // Traces the outline clockwise from the top edge; each corner is a quadratic curve
            // with the corner point as control.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw reads these cached values, so no clip is applied before the first layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
        viewRect.set(0, 0, viewWidth, viewHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //设置了图片的强制固定宽高比
        if (drawableRatio > 0) {
            if (widthFixed) {
                widthToHeightRatio = drawableRatio;
            } else if (heightFixed) {
                heightToWidthRatio = 1 / drawableRatio;
            }
        }

        // This also throws when a fix flag fills one ratio while the other ratio was set as an
        // attribute.
        if (heightToWidthRatio > 0 && widthToHeightRatio > 0) {
            throw new RuntimeException("高度和宽度不能同时设置百分比！！");
        }

        if (widthToHeightRatio > 0) {
            int ht = MeasureSpec.getSize(heightMeasureSpec);
            // Example: height spec size 400 and ratio 1.5 give a width of 600; both sides are then
            // forced EXACTLY, whatever the incoming modes.
            int wt = (int) (ht * widthToHeightRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(wt, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ht, MeasureSpec.EXACTLY));
        } else if (heightToWidthRatio > 0) {
            int wt = MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 300 and ratio 1.5 give 450; the cast drops any fraction.
            int ht = (int) (wt * heightToWidthRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(wt, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ht, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (getDrawable() != null) {
            drawableRatio = getDrawable().getIntrinsicWidth() * 1f / getDrawable().getIntrinsicHeight();
            // A new layout is only needed when a fix flag makes the drawable ratio decide the
            // size.
            if (drawableRatio > 0 && (widthFixed || heightFixed))
                requestLayout();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (getDrawable() != null) {
            drawableRatio = getDrawable().getIntrinsicWidth() * 1f / getDrawable().getIntrinsicHeight();
            if (drawableRatio > 0 && (widthFixed || heightFixed))
                requestLayout();
        }
    }


}
