/*
 * Keeps decoded bitmaps in memory under string keys. Once the summed entry sizes would exceed
 * maxSize, the least recently used entries are dropped. Each bitmap is stored with its size,
 * computed once in set, so the cache measures itself in those units rather than by entry count.
 */
package app.image.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.image.loader.ImageUtils;

public final class LruMemoryCache implements ImageCache {
    public final LruCache<String, Entry> cache;

    public LruMemoryCache(int maxSize) {
        cache = new LruCache<String, Entry>(maxSize) {
            @Override
            public int sizeOf(String key, Entry value) {
                // LruCache adds this value to its running size, so capacity is counted in bitmap
                // bytes rather than entries.
                return value.size;
            }
        };
    }

    @Override
    public Bitmap get(String key) {
        Entry entry = cache.get(key);
        return entry != null ? entry.bitmap : null;
    }

    @Override
    public void set(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }

        int bitmapSize = ImageUtils.getBitmapSize(bitmap);
        // A bitmap bigger than the whole cache is not stored. Any older bitmap under the same key
        // is removed, so get then returns null instead of a stale image. For example, with maxSize
        // 1000 and a bitmap of size 1200, the key is simply cleared.
        if (bitmapSize > maxSize()) {
            cache.remove(key);
            return;
        }

        Entry entry = new Entry(bitmap, bitmapSize);
        cache.put(key, entry);
    }

    @Override
    public int maxSize() {
        return cache.maxSize();
    }

    @Override
    public int size() {
        return cache.size();
    }

    public static final class Entry {
        public final Bitmap bitmap;
        public final int size;

        public Entry(Bitmap bitmap, int size) {
            this.bitmap = bitmap;
            this.size = size;
        }
    }
}
