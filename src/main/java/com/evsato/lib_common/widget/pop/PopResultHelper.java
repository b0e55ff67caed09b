package com.evsato.lib_common.widget.pop;

/** Keeps the listener of the edit popup that was cancelled last. */
public final class PopResultHelper {
    private static CustomEditPopWindow.OnEditActionListener editActionListener;

    private PopResultHelper() {
    }

    public static void setEditActionListener(CustomEditPopWindow.OnEditActionListener listener) {
        editActionListener = listener;
    }
}
