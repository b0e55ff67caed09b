package app.picker.listener;

import android.view.View;

/**
 * Called once with the picker's own layout when it is built, to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
