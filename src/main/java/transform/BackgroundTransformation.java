/*
 * Scales the source down by the sampling factor into a pooled bitmap, blurs its pixels with two
 * one-dimensional box passes (rows, then columns), and writes them back. Radius and sampling also
 * feed the disk cache key, equals and hashCode, so Glide treats instances with the same pair as
 * one.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that turns a picture into a soft card background: the picture is scaled
 * down by sampling and blurred with a box of the given radius.
 */
public class BackgroundTransformation extends BitmapTransformation {

    private final int radius;
    private final int sampling;

    public BackgroundTransformation(int radius, int sampling) {
        this.radius = radius;
        // Clamped to at least 1 so the divisions in transform never divide by zero; 0 or -3 both
        // mean no downscaling.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floored at 1: 1080x1920 with sampling 4 gives 270x480, and a source
        // narrower than the factor still gets one column.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap small = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        // Shrinking the canvas lets the full-size source, drawn at the origin, fill exactly the
        // small bitmap; the filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.min(radius, Math.max(width, height));
        boxBlur(pixels, width, height, r, true);
        // Runs on the horizontal result, so away from the edges the two passes together average a
        // square of side 2r+1.
        boxBlur(pixels, width, height, r, false);
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    /** One pass of a box blur along rows (horizontal) or columns. */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            // Copied out first so each window sums this pass's input, not pixels of this line
            // already overwritten below.
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // The window is clipped at both ends and n counts only the pixels inside it: with
                // r = 2, i = 0 averages pixels 0 to 2 and n = 3.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    n++;
                }
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | (blue / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("transform.BackgroundTransformation" + radius + "/" + sampling).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundTransformation && ((BackgroundTransformation) o).radius == radius
                && ((BackgroundTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return 31 * radius + sampling;
    }
}
