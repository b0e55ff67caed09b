/*
 * Draws a closed polygon scaled to the drawable's bounds with the paint inherited from
 * BaseIconDrawable, keeping the built Path between draws.
 */
package app.ui.icon;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import drawable.BaseIconDrawable;

public class HomeIconDrawable extends BaseIconDrawable {
    /**
     * Starting at 0 means the first draw with non-empty bounds builds the path; zero-size bounds
     * draw an empty path.
     */
    private int lastWidth = 0;
    private int lastHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        int width = r.width();
        int height = r.height();
        // The house outline is only rebuilt when the bounds change size
        if (lastWidth != width || lastHeight != height){
            // Integer arithmetic: a 225-wide bounds gives 30, and a 100-wide one gives 13.
            int doorTopHeight = width * 30 / 225;
            float sqrt = (float) Math.sqrt(2) / 2;
            float roofX = sqrt * doorTopHeight;
            // For doorTopHeight 30, roofX is about 21.2 and roofY about 42.4.
            float roofY = doorTopHeight / sqrt;
            path.reset();
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(roofX, height / 2f - roofX);
            // With 225 by 225 bounds, doorX is 97.5 and doorY about 167.6.
            float doorX = (width - doorTopHeight) / 2f;
            float doorY = height - roofY - doorTopHeight / 2f;
            path.lineTo(doorX, doorY);
            path.lineTo(doorX, 0);
            path.lineTo(doorX + doorTopHeight, 0);
            path.lineTo(doorX + doorTopHeight, doorY);
            path.lineTo(width - roofX, height / 2f - roofX);
            path.lineTo(width, height / 2f);
            path.close();
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);

    }
}
