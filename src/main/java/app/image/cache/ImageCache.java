package app.image.cache;

import android.graphics.Bitmap;

/**
 * Bitmap cache keyed by string.
 */
public interface ImageCache {
    /**
     * Retrieve an image for the specified {@code key} or {@code null}.
     */
    Bitmap get(String key);

    /**
     * Store an image in the cache for the specified {@code key}.
     */
    void set(String key, Bitmap bitmap);

    /**
     * Returns the maximum size in bytes that the cache can hold.
     */
    int maxSize();

    /**
     * Returns the current size in bytes of the cache.
     */
    int size();
}
