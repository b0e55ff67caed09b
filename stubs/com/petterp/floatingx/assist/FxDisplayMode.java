// Stand-in for FloatingX's FxDisplayMode (library not served): ClickOnly windows take taps and
// touches but are not dragged.
package com.petterp.floatingx.assist;

public enum FxDisplayMode {
    ClickOnly
}
