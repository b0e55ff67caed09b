package app.image.cache;

import java.io.File;

import app.image.loader.ImageUtils;
import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * A {@link Downloader} which uses OkHttp to download images.
 */
public final class OkHttpDownloader implements Downloader {
    public final Call.Factory client;

    /**
     * Create new downloader that uses OkHttp. This will install an image cache into the specified
     * directory, sized from that directory.
     */
    public OkHttpDownloader(final File cacheDir) {
        // The disk cache size is derived from cacheDir by ImageUtils.calculateDiskCacheSize.
        this(cacheDir, ImageUtils.calculateDiskCacheSize(cacheDir));
    }

    /**
     * Create new downloader that uses OkHttp. This will install an image cache into the specified
     * directory.
     */
    public OkHttpDownloader(File cacheDir, long maxSize) {
        // Builds a new client with an OkHttp Cache in cacheDir, limited to maxSize bytes.
        this(new OkHttpClient.Builder().cache(new Cache(cacheDir, maxSize)).build());
    }

    /**
     * Create a new downloader that uses the specified OkHttp instance. A response cache will not be
     * automatically configured.
     */
    public OkHttpDownloader(OkHttpClient client) {
        // The caller's client is kept as is and no cache is added to it.
        this.client = client;
        client.cache();
    }
}
