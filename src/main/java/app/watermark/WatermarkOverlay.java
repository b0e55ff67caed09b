/*
 * Lays a tiled, rotated, faint text watermark over an activity's content. A lazily created
 * singleton holds the style: color, text size and angle. show() copies that style and the given
 * text into a private drawable, sets it as the background of a full-size FrameLayout, and appends
 * that layer to the content view. Each call to show adds another layer.
 */
package app.watermark;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WatermarkOverlay
{
    private static WatermarkOverlay instance;


    private String text = "";
    /**
     * The alpha byte is 0x12 of 0xff, so the white text is about 7% opaque.
     */
    private int textColor = 0x12ffffff;
    private float textSize = 12F;
    private float rotation = -25;


    private WatermarkOverlay() {

    }

    public static WatermarkOverlay getInstance() {
        if (instance == null) {
            synchronized (WatermarkOverlay.class) {
                instance = new WatermarkOverlay();
            }
        }
        return instance;
    }

    public void show(Activity activity, String text)
    {
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
        watermarkDrawable.text = text;
        watermarkDrawable.color = this.textColor;
        watermarkDrawable.textSize = this.textSize;
        watermarkDrawable.angle = this.rotation;

        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setBackground(watermarkDrawable);
        rootView.addView(frameLayout);
    }

    public static int dp2px(float dpValue) {
        // Scales by the system scaledDensity and rounds half up; for example, 12 at a scale of 3.0
        // gives 36.5, which is cast to 36.
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * scale + 0.5f);
    }

    private static class WatermarkDrawable extends Drawable
    {
        private String text;
        private int color;
        private float textSize;
        private final Paint paint = new Paint();
        private float angle;


        @Override
        public void draw(Canvas canvas)
        {
            int w = getBounds().right;
            int h = getBounds().bottom;
            // This is the diagonal of the bounds, so tiling out to it keeps rows covering the
            // corners after rotation; for 1080x1920 it is 2202.
            int max = (int) Math.sqrt(w * w + h * h);

            paint.setColor(this.color);
            paint.setTextSize(dp2px(this.textSize));
            paint.setAntiAlias(true);


            float textWidth = paint.measureText(text);
            // Empty text measures zero width, so nothing is drawn.
            if (textWidth <= 0) {
                return;
            }

            canvas.drawColor(Color.TRANSPARENT);
            canvas.rotate(angle);


            // Spreads ten rows over the diagonal; a max of 2202 gives a step of 220.
            int yStep = max / 10;
            // 奇数行错开一个文字宽度
            for (int y = yStep, i = 0; y <= max; y += yStep, i++)
            {
                // Odd rows start one text width later, and each row advances by two widths, so the
                // copies alternate like bricks.
                float xStep = (i % 2) * textWidth;
                for (float x = -w + xStep; x < w; x += 2 * textWidth) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the text is partly transparent and the rest is left
            // clear.
            return PixelFormat.TRANSLUCENT;
        }
    }

}
