/*
 * Hides the soft keyboard and reports keyboard height changes by checking the decor view's visible
 * frame on each global layout. The two methods share no state, and each registered listener keeps
 * its own last height.
 */
package com.evsato.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Closes the keyboard and tells when it opens or closes. */
public class KeyBoardUtil {
    /** Told the keyboard's height and whether it shows. */
    public interface OnKeyboardChangedListener {
        void onChanged(int height, boolean show);
    }

    public static void closeKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, so the keyboard still
        // closes.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Watches the screen's visible area: what the keyboard covers is its height. */
    public static void setKeyboardChangedListener(Activity activity, OnKeyboardChangedListener listener) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int covered = root.getHeight() - visible.bottom;
                // Only a covered strip larger than a fifth of the root counts as the keyboard.
                // With a 2000 px root, 120 px covered gives 0 and 800 px gives 800.
                int height = covered > root.getHeight() / 5 ? covered : 0;
                // Only changes are reported. lastHeight starts at -1, so the first layout reports
                // even a height of 0.
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onChanged(height, height > 0);
                }
            }
        });
    }
}
