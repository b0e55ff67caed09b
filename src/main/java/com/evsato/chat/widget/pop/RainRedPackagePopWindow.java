/*
 * A bare popup subclass whose protected constructor passes a null context and zero sizes.
 */
package com.evsato.chat.widget.pop;

import razerdp.basepopup.BasePopupWindow;

public class RainRedPackagePopWindow extends BasePopupWindow {

    protected RainRedPackagePopWindow() {
        super((android.content.Context) null, 0, 0);
    }
}
