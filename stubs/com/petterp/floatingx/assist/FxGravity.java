// Stand-in for FloatingX's FxGravity (library not served): where the window sits on the screen.
package com.petterp.floatingx.assist;

import android.view.Gravity;

public enum FxGravity {
    TOP_OR_CENTER(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

    public final int value;

    FxGravity(int value) {
        this.value = value;
    }
}
