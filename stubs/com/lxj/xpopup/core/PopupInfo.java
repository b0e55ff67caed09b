// Stand-in for XPopup's PopupInfo: the settings a popup is shown with (set through
// app.popup.PopupDefaults.Builder).
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Back press dismisses the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A touch outside the popup's content dismisses it. */
    public Boolean isDismissOnTouchOutside = true;
    /** The screen behind is dimmed. */
    public boolean hasShadowBg = true;
    /** The popup's window takes focus (and key input). */
    public boolean isRequestFocus = true;
    /** The popup fades in and out. */
    public boolean isAnimated = true;
    /** Told when the popup is dismissed; none when null. */
    public com.lxj.xpopup.interfaces.XPopupCallback xPopupCallback;
}
