/*
 * Receives gesture stages from a touch source: down, moves with dx and dy, up and cancel.
 */
package touch;

import android.view.MotionEvent;

public interface  TouchCallback {

        void onDown(MotionEvent event);

        void onMove(MotionEvent event, float dx, float dy);

        void onUp();

        void onCancel();

}
