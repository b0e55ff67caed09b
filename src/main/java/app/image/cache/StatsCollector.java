/*
 * Counts image cache hits, misses, downloads and decodes, and keeps running totals and averages of
 * their sizes. Updates arrive as Messages to a Handler on a dedicated background HandlerThread, so
 * every counter is written on that one thread. snapshot copies the counters, the cache's current
 * and maximum size, and the current time into a StatsSnapshot.
 */
package app.image.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import app.image.loader.ImageLoader;
import app.image.loader.ImageUtils;

public class StatsCollector {
    public final ImageCache cache;
    public final HandlerThread statsThread;
    public final Handler handler;

    /**
     * Number of cache hits
     */
    public long cacheHits;
    /**
     * Number of cache misses
     */
    public long cacheMisses;

    /**
     * Total number of bytes downloaded.
     */
    public long totalDownloadSize;

    /**
     * Total number of bytes of original bitmaps.
     */
    public long totalOriginalBitmapSize;

    /**
     * Total number of bytes of transformed bitmaps.
     */
    public long totalTransformedBitmapSize;

    /**
     * Average number of bytes per download.
     */
    public long averageDownloadSize;

    /**
     * Average number of bytes per original bitmap.
     */
    public long averageOriginalBitmapSize;

    /**
     * Average number of bytes per transformed bitmap.
     */
    public long averageTransformedBitmapSize;

    /**
     * The number of downloads
     */
    public int downloadCount;
    /**
     * Number of original bitmap decodes.
     */
    public int originalBitmapCount;

    /**
     * Number of bitmap decodes that transform the image.
     */
    public int transformedBitmapCount;

    public StatsCollector(ImageCache cache) {
        this.cache = cache;
        statsThread = new HandlerThread("SudPicasso-Stats", Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that is not alive.
        statsThread.start();
        ImageUtils.prepareLooper(statsThread.getLooper());
        handler = new StatsHandler(statsThread.getLooper(), this);
    }

    public StatsSnapshot snapshot() {
        return new StatsSnapshot(cache.maxSize(), cache.size(), cacheHits,
                cacheMisses, totalDownloadSize, totalOriginalBitmapSize,
                totalTransformedBitmapSize, averageDownloadSize, averageOriginalBitmapSize,
                averageTransformedBitmapSize, downloadCount, originalBitmapCount,
                transformedBitmapCount, System.currentTimeMillis());
    }

    public static class StatsHandler extends Handler {
        public final StatsCollector stats;

        public StatsHandler(Looper looper, StatsCollector stats) {
            super(looper);
            this.stats = stats;
        }

        @Override
        public void handleMessage(final Message msg) {
            // Message codes: 0 is a hit; 1 is a miss; 2 is an original decode with its size in
            // arg1; 3 is a transformed decode with its size in arg1; 4 is a download with a Long
            // size in obj.
            switch (msg.what) {
                case 0:
                    stats.cacheHits++;
                    break;
                case 1:
                    stats.cacheMisses++;
                    break;
                case 2:
                    stats.originalBitmapCount++;
                    // The compound assignment updates the stored total and also keeps the new
                    // value in a local. The count is raised first, so the divisor is at least 1.
                    // Integer division truncates: sizes 100 then 151 give a total of 251 and an
                    // average of 125.
                    long totalOriginalBitmapSize = stats.totalOriginalBitmapSize += msg.arg1;
                    stats.averageOriginalBitmapSize = totalOriginalBitmapSize / stats.originalBitmapCount;
                    break;
                case 3:
                    stats.transformedBitmapCount++;
                    long totalTransformedBitmapSize = stats.totalTransformedBitmapSize += msg.arg1;
                    stats.averageTransformedBitmapSize = totalTransformedBitmapSize / stats.transformedBitmapCount;
                    break;
                case 4:
                    // obj must be a Long. Any other type fails the cast, and a null fails when it
                    // is unboxed in the addition.
                    Long size = (Long) msg.obj;
                    stats.downloadCount++;
                    long totalDownloadSize = stats.totalDownloadSize += size;
                    stats.averageDownloadSize = totalDownloadSize / stats.downloadCount;
                    break;
                default:
                    // An unknown code is rethrown as an AssertionError on ImageLoader.HANDLER's
                    // thread rather than on the stats thread, so the failure surfaces there.
                    ImageLoader.HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            throw new AssertionError("Unhandled stats message." + msg.what);
                        }
                    });
            }
        }
    }
}
