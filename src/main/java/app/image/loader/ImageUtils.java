package app.image.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;

import java.io.File;

/**
 * Sizes for the image loader's caches, and upkeep of its worker threads.
 */
public final class ImageUtils {
    private static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024;
    private static final int MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024;
    private static final int KEEP_ALIVE_MS = 1000;

    private ImageUtils() {
    }

    /** The bytes a bitmap's pixels take. */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** 2% of the disk that holds dir, kept between 5 MB and 50 MB. */
    public static long calculateDiskCacheSize(File dir) {
        long size = MIN_DISK_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            long total = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            size = total / 50;
        } catch (IllegalArgumentException ignored) {
            // the directory's disk can't be read: the smallest size
        }
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }

    /**
     * Sends an empty message to the looper every second, so an idle worker thread does not keep
     * the last message it handled (and what that message points to) alive.
     */
    public static void prepareLooper(Looper looper) {
        Handler handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                sendMessageDelayed(obtainMessage(), KEEP_ALIVE_MS);
            }
        };
        handler.sendMessageDelayed(handler.obtainMessage(), KEEP_ALIVE_MS);
    }
}
