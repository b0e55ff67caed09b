package com.evsato.lib_common.utils;

import android.widget.ImageView;

/**
 * Image loading for data-binding layouts.
 */
public class ImageBingAdapter {

    /** Loads url into the view as a circle. */
    public static void bindImageUrlCri(ImageView view, String url) {
        GlideUtils.loadCircleImage(view.getContext(), view, url);
    }
}
