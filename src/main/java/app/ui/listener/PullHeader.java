package app.ui.listener;

import android.view.View;

/**
 * Header moved by pull gestures. getView returns the view being moved.
 */
public interface PullHeader {

    void moveBy(float dx, float dy);

    void onPull(float dx, float dy, float ty);

    void onRelease(float dx, float dy, float ty);

    void reset();

    View getView();

}
