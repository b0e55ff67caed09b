package com.netease.nim.uikit.common.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Personalised VIP decorations (the avatar frame) drawn on a view.
 */
public class VipUtils {

    /**
     * Shows the frame image at frameUrl on view (an ImageView), or clears it when there is none;
     * with hideWhenNone the view is then gone. The callers pass animated false: a still image.
     */
    public static void setPersonalise(View view, String frameUrl, boolean animated, boolean hideWhenNone) {
        if (TextUtils.isEmpty(frameUrl)) {
            if (view instanceof ImageView) {
                Glide.with(view).clear(view);
                ((ImageView) view).setImageDrawable(null);
            }
            view.setVisibility(hideWhenNone ? View.GONE : View.VISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (view instanceof ImageView) {
            Glide.with(view).load(frameUrl).into((ImageView) view);
        }
    }
}
