package com.evsato.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Hands a bitmap from one screen to the next by key (too big for an intent extra). */
public class ShareBitmapUtils {
    private static final Map<String, Bitmap> BITMAPS = new HashMap<>();

    public static void putBitmap(Context context, String key, Bitmap bitmap) {
        BITMAPS.put(key, bitmap);
    }

    /** The bitmap put under the key, or null; it is taken out. */
    public static Bitmap getBitmap(Context context, String key) {
        return BITMAPS.remove(key);
    }
}
