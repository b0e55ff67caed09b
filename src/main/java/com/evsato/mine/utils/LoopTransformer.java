/*
 * Scales and tilts ViewPager2 pages around the vertical axis according to their distance from the
 * centre. Scale shrinks with distance but never below 0.85, and the Y rotation grows by 20 degrees
 * per page of offset. Pages left of centre rotate positively and the rest rotate negatively.
 */
package com.evsato.mine.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class LoopTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth()/2;
        int pageHeight = page.getHeight()/2;

        float MIN_SCALE = 0.85f;
        // Example: position -0.5 gives scale max(0.85, 0.5) = 0.85 and rotate 10, so that page
        // turns +10 degrees; position 0.1 gives scale 0.9 and rotate 2, applied as -2.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float rotate = 20 * Math.abs(position);

        // Pages more than one width to the left keep whatever scale and rotation they were last
        // given.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            // Do nothing
        } else if (position < 0) { // [-1,0)
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setRotationY(rotate);
        } else if (position >= 0 && position < 1) { // [0,1)
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setRotationY(-rotate);
        } else if (position >= 1) { // [1,+Infinity)
            // This page is way off-screen to the right.
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setRotationY(-rotate);
        }
    }
}
