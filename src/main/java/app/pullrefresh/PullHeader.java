/*
 * Header contract for the pull layout. Through StateChangedListener it also receives state
 * changes. onInitialized gets the layout with height and maximum drag height. onPulling, onMoving,
 * onReleased and onStartAnimator receive progress, offsets and the PullKernel. onFinish returns an
 * int to the caller. It also exposes its view, a FitMode and settable colours.
 */
package app.pullrefresh;

import android.view.View;

import config.FitMode;
import refresh.listener.StateChangedListener;

public interface PullHeader extends StateChangedListener{
    void onInitialized(PullLayout layout,int h,int maxDragHeight);
    void onPulling(float p,int h,int maxDragHeight);
    boolean isSupportHorizontalDrag();
    void onStartAnimator(PullKernel layout, int height, int maxDragHeight);
    void onReleased(PullKernel layout, int height, int maxDragHeight);
    FitMode getSpinnerStyle();
    View getView();
    /**
     * percent and offset describe how far the drag has gone, and isDragging separates a finger
     * drag from animated motion.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    int onFinish(PullKernel layout, boolean success);
    /**
     * Varargs allows any number of colours, including none.
     */
    void setPrimaryColors(int... colors);
}
