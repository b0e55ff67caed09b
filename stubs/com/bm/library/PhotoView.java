// Stand-in for the PhotoView library's zoomable image view (com.bm.library, not served by the
// registry): an ImageView that, once enabled, scales its picture with a two-finger pinch.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Does only pinch zoom, held between 1x and 4x; the PhotoView library also lets the user drag the
 * zoomed picture and zoom by double tap.
 */
public class PhotoView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private boolean enabled;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 4f));
                float factor = next / scale;
                scale = next;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoom);
                return true;
            }
        });
    }

    /** Turns pinch zooming on. */
    public void enable() {
        enabled = true;
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
