// Stand-in for FloatingX (in-app floating windows; the library is not served by the registry):
// installs a floating window by its tag and hands out its control.
package com.petterp.floatingx;

import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.impl.FxAppControlImpl;
import com.petterp.floatingx.listener.control.IFxAppControl;

import java.util.HashMap;
import java.util.Map;

public final class FloatingX {
    private static final Map<String, FxAppControlImpl> controls = new HashMap<>();

    private FloatingX() {
    }

    /** Installs the window the helper describes; a later install of the same tag replaces it. */
    public static IFxAppControl install(AppHelper helper) {
        FxAppControlImpl old = controls.get(helper.tag);
        if (old != null) {
            old.cancel();
        }
        FxAppControlImpl control = new FxAppControlImpl(helper);
        controls.put(helper.tag, control);
        return control;
    }

    /** The control of the window installed under this tag. */
    public static IFxAppControl control(String tag) {
        FxAppControlImpl control = controls.get(tag);
        if (control == null) {
            throw new IllegalStateException("No floating window installed with tag " + tag);
        }
        return control;
    }
}
