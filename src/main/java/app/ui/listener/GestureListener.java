package app.ui.listener;

import android.view.MotionEvent;

/**
 * Callbacks shaped like GestureDetector's but returning void, plus dispatchTouch.
 */
public interface GestureListener {

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void onDown(MotionEvent e);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void dispatchTouch(MotionEvent event, boolean voluntary);
}
