/*
 * An ImageView that clips its image to a rounded rectangle rebuilt from the current size on every
 * draw, with a radius from the radius attribute or 6dp by default.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.R;

public class Round2ImageView extends AppCompatImageView {

    private int radius;

    public Round2ImageView(Context context) {
        this(context, null);
    }

    public Round2ImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Round2ImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // The 6dp default is converted to pixels for this device.
        radius = array.getDimensionPixelSize(R.styleable.RoundImageView_radius, DensityUtils.dp2px(context, 6f));
        array.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any exception while clipping or drawing is printed and swallowed, so the image may
        // simply not be drawn that frame.
        try {
            Path path = new Path();
            RectF rectF = new RectF(0, 0, getWidth(), getHeight());
            // The same radius is used for x and y, giving circular corners.
            path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
            super.onDraw(canvas);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * No redraw is requested here; the new radius shows on the next draw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
