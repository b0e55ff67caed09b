/*
 * Receives playback lifecycle events from a player; frame and touch hooks default to no-ops, with
 * touch reported as unhandled.
 */
package app.player;

import android.view.MotionEvent;

import com.tencent.qgame.animplayer.a_2;

public interface PlayerCallback {
    void onPlayStart();
    void onPlayEnd();
    int handleEffect(a_2 m);
    void onPlayError(int errorType);
    void onDestroy();

    default void onPlayFrame(int frameIndex) { }
    default boolean dispatchTouch(MotionEvent ev) { return false; }
}
