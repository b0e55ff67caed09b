package com.evsato.lib_common.widget.pop;

/**
 * Where a confirm popup's listener passes its back/close tap. The popup closes itself after telling
 * the listener, so there is nothing more to do for it here.
 */
public final class PopupBackHandler {

    private PopupBackHandler() {
    }

    public static void handleBack(Object source) {
    }
}
