// Stand-in for XPopup's SimpleCallback: an XPopupCallback that does nothing until a caller
// overrides what it needs.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
