// Stand-in for PictureSelector's DensityUtil (the picture-selector library is not served here):
// dp to pixels with the screen density of the given context.
package com.luck.picture.lib.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
