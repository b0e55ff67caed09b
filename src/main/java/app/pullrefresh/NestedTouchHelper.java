/*
 * Contract for a content wrapper inside the pull layout. attachTo links it to a PullLayout with a
 * content view and a separate trigger view. After that it reports whether it can scroll and takes
 * scroll offsets and touch events. It can also have touch turned off and is given a TouchChecker.
 * createAnimatorUpdateListener builds a listener from an int lastHeader for the layout's
 * ValueAnimator.
 */
package app.pullrefresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import refresh.listener.TouchChecker;

public interface NestedTouchHelper {

    /**
     * pureScrollType comes first, followed by the left and top scroll offsets.
     */
    void onScrollChanged(int pureScrollType, int left, int top);

    boolean isScrollable();

    void onTouchEvent(MotionEvent event);

    void setTouchEnabled(boolean enabled);

    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int lastHeader);

    void setScrollListener(TouchChecker listener);

    boolean isInProgress();

    View getContentView();

    /**
     * getContentView and getView return views, while this method supplies both content and
     * triggerContentView, so implementors have to keep them apart.
     */
    void attachTo(PullLayout pullLayout, View content, View triggerContentView);

    View getView();
}
