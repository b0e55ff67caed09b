// Stand-in for FloatingX's IFxAppControl (library not served): shows, hides and fills an
// app-wide floating window.
package com.petterp.floatingx.listener.control;

import android.app.Activity;

import com.petterp.floatingx.listener.provider.IFxHolderProvider;

public interface IFxAppControl {
    /** Shows the window over this activity's content, moving it there from another activity. */
    void show(Activity activity);

    void hide();

    boolean isShow();

    /** Fills the window's views; the window is made on first use. */
    void updateView(IFxHolderProvider provider);
}
