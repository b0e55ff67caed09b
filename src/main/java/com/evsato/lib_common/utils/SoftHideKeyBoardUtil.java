/*
 * Each assistActivity call creates an instance that stays alive through its layout listener. On
 * every global layout that changes the visible bottom, it resizes the first child of the content
 * frame.
 */
package com.evsato.lib_common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * For full-screen screens, where the window does not resize for the keyboard: shrinks the
 * content to what the keyboard leaves visible, and back when it closes.
 */
public class SoftHideKeyBoardUtil {
    private final View content;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        // usableHeightPrevious starts at 0, so the first layout always applies a height.
        if (usableHeight != usableHeightPrevious) {
            int fullHeight = content.getRootView().getHeight();
            int covered = fullHeight - usableHeight;
            // More than a quarter of the root covered counts as the keyboard. With a 2000 px root,
            // a visible bottom of 1200 covers 800, so the height becomes 1200. A bottom of 1900
            // covers only 100 and restores MATCH_PARENT.
            params.height = covered > fullHeight / 4 ? fullHeight - covered : FrameLayout.LayoutParams.MATCH_PARENT;
            content.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}
