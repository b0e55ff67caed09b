package cache;

import java.util.List;

/**
 * Hands the list of secret photos a grid shows to the detail screen opened from it: the photos,
 * the page loaded so far, the tapped photo's position and the total count. The detail screen
 * reads them and clears them.
 */
public final class SecretPhotoCache {
    public static List photos;
    public static int page;
    public static int position;
    public static int total;

    private SecretPhotoCache() {
    }

    public static void save(List photos, int page, int position, int total) {
        SecretPhotoCache.photos = photos;
        SecretPhotoCache.page = page;
        SecretPhotoCache.position = position;
        SecretPhotoCache.total = total;
    }

    public static void clear() {
        photos = null;
        page = 0;
        position = 0;
        total = 0;
    }
}
