package com.evsato.lib_common.widget;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

import preview.ImagePreview;

/**
 * The preview listener of a screen: when the preview shows, the screen's soft keyboard is hidden.
 */
public class ImagePreviewListener extends ImagePreview.Listener {
    private final Activity activity;

    public ImagePreviewListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(int position) {
        if (activity != null && !activity.isFinishing()) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }
}
