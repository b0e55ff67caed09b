package app.image.cache;

/**
 * Fetches the images the loader shows from the network.
 */
public interface Downloader {
}
