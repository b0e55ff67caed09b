// Stand-in for XPopup's XPopupCallback: told about a popup's life (here: its dismissal), set as
// PopupInfo.xPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** The popup has been dismissed. */
    void onDismiss(BasePopupView popupView);
}
