package com.evsato.lib_common.widget;

import android.view.View;

import com.youth.banner.holder.BannerImageHolder;

/**
 * The holder of one banner page whose view is a single image (imageView).
 */
public class MyBannerImageHolder extends BannerImageHolder {

    public MyBannerImageHolder(View view) {
        super(view);
    }
}
