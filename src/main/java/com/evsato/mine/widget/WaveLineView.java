/*
 * Each setter stores its value and calls invalidate. onDraw rebuilds the one reused Path from the
 * current size, volume and sensibility and strokes it, not filled, with a line two density-scaled
 * pixels wide.
 */
package com.evsato.mine.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A sine line across the view whose height follows the volume (0-100) of what is being recorded;
 * the sensibility scales how far the line swings for a given volume.
 */
public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int sensibility = 1;
    private int volume;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setSensibility(int sensibility) {
        this.sensibility = sensibility;
        invalidate();
    }

    public void setVolume(int volume) {
        // Clamps the volume to 0..100, so 150 is stored as 100 and -5 as 0.
        this.volume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        // The swing is middle × volume × sensibility / 100, capped at middle. For example, with a
        // height of 200 and a volume of 50, sensibility 1 gives 50, while sensibility 3 gives 150,
        // which is capped to 100.
        float amplitude = Math.min(middle, middle * volume * sensibility / 100f);
        path.reset();
        path.moveTo(0, middle);
        for (int x = 0; x <= width; x += 4) {
            // The phase x·4π/width puts two full periods across the width, and Math.max keeps a
            // zero width from dividing by zero. Points are 4 px apart.
            path.lineTo(x, (float) (middle + amplitude * Math.sin(x * 4 * Math.PI / Math.max(1, width))));
        }
        canvas.drawPath(path, paint);
    }
}
