package preview;

import android.widget.FrameLayout;

/**
 * Shows how far the image of one preview page has loaded; state is the page's position.
 */
public interface ProgressIndicator {
    void attach(int state, FrameLayout container);

    void onStart(int state);

    void onProgress(int state, int progress);

    void onFailed(int state);
}
