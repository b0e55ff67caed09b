package app.image.cache;

/**
 * Single-method listener that reports only success; it has no failure callback.
 */
public interface Callback {
    /**
     * Executed on success.
     */
    void onSuccess();
}
