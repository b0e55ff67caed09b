package app.image.loader;

import android.os.Handler;
import android.os.Looper;

/**
 * The image loader's main-thread side.
 */
public final class ImageLoader {
    /** Runs work on the main thread. */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }
}
