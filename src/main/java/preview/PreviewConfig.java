package preview;

/**
 * How the image preview behaves: its mode, the open/close animation time in ms, whether the
 * drag-to-close gesture is on, and the fraction of the height a drag must pass to close it.
 */
public interface PreviewConfig {
    int getMode();

    long getDuration();

    boolean isEnabled();

    float getThreshold();
}
