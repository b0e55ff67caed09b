package dalvivex;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Told how far an image download has come (on the main thread), and how the load ended.
 */
public abstract class ProgressListener {

    /**
     * Progress is reported each time the percent passes another step of this size; 0 reports
     * every read.
     */
    public float getPercentStep() {
        return 1f;
    }

    public abstract void onProgress(long bytesRead, long totalBytes, float percent);

    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        return false;
    }

    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
