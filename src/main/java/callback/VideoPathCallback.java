package callback;

/**
 * Gets the absolute path of a recorded video.
 */
public interface VideoPathCallback {
    void onResult(String path);
}
