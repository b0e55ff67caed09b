/*
 * Draws three concentric rings and a sweep line from the centre at scanAngle. While scanning, the
 * frame Runnable reposts itself on the view's handler every FRAME_MS, turns the line STEP degrees,
 * and counts one found item each time the angle wraps past 360. It reports every step to the
 * listener and, once the count reaches a positive maxScanItemCount, stops and calls onScanSuccess.
 * startScan posts the first frame; stopScan and detaching remove any queued one.
 */
package com.evsato.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar drawn as rings and a turning sweep line. While scanning, the sweep turns a few degrees per
 * frame; each full turn counts one found item, and when maxScanItemCount items are found the
 * listener hears onScanSuccess.
 */
public class RadarView extends View {

    public interface OnScanningListener {
        void onScanning(int foundedCount, float scanAngle);

        void onScanSuccess();
    }

    /**
     * 360 / 3 gives 120 frames per turn, so at 16 ms a frame one found item takes at least about
     * 1.92 s.
     */
    private static final float STEP = 3f;
    private static final long FRAME_MS = 16;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnScanningListener scanningListener;
    private int maxScanItemCount;
    private int foundedCount;
    private float scanAngle;
    private boolean scanning;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Stops the loop if the frame runs after scanning was turned off.
            if (!scanning) {
                return;
            }
            scanAngle += STEP;
            // Subtracting keeps the overshoot: 359 + 3 = 362 becomes 2, and one more item is
            // counted.
            if (scanAngle >= 360f) {
                scanAngle -= 360f;
                foundedCount++;
            }
            invalidate();
            if (scanningListener != null) {
                scanningListener.onScanning(foundedCount, scanAngle);
            }
            // A max of 0 or less never ends the scan by itself; with a max of 2 the scan ends on
            // the 240th frame.
            if (maxScanItemCount > 0 && foundedCount >= maxScanItemCount) {
                // Stopping first lets onScanSuccess call startScan again, which would otherwise
                // return early.
                stopScan();
                if (scanningListener != null) {
                    scanningListener.onScanSuccess();
                }
                return;
            }
            // onScanning may have called stopScan, so the frame is not reposted in that case.
            if (scanning) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f);
        ringPaint.setColor(Color.argb(120, 255, 255, 255));
        sweepPaint.setStrokeWidth(4f);
        sweepPaint.setColor(Color.WHITE);
    }

    public void setScanningListener(OnScanningListener listener) {
        this.scanningListener = listener;
    }

    public void setMaxScanItemCount(int count) {
        this.maxScanItemCount = count;
    }

    public void startScan() {
        if (scanning) {
            return;
        }
        scanning = true;
        // Only the count is reset; the sweep goes on from the angle where it stopped.
        foundedCount = 0;
        post(frame);
    }

    public void stopScan() {
        scanning = false;
        removeCallbacks(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScan();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The outer ring touches the shorter side; the inner rings sit at a third and two thirds
        // of it.
        float radius = Math.min(cx, cy);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3f, ringPaint);
        }
        // Angle 0 points right, and since screen y grows downward, rising angles turn the line
        // clockwise.
        double rad = Math.toRadians(scanAngle);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), sweepPaint);
    }
}
