// Stand-in for FloatingX's IFxTouchListener (library not served): the touches a floating window
// receives.
package com.petterp.floatingx.listener;

import android.view.MotionEvent;

public interface IFxTouchListener {
    /** Every touch event of the window. */
    void onTouch(MotionEvent event);

    /** A move of a window that is being dragged, with the window's position. */
    void onDragIng(MotionEvent event, float x, float y);

    /** A finger went down on the window. */
    void onDown();

    /** The last finger went up, or the gesture was cancelled. */
    void onUp();
}
