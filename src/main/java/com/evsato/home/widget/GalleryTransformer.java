/*
 * Shrinks and fades ViewPager pages as they leave the centre, and raises only the page nearest the
 * centre above its neighbours.
 */
package com.evsato.home.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        // Scale is 1 at the centre and 0.5 one page away; alpha reuses the same value.
        float scale = 1 - Math.abs(position) * 0.5f;
        page.setScaleX(scale);
        page.setScaleY(scale);

        page.setAlpha(scale);

        // At position 0.5 the pivot is width*(1-0.5-1.5)*0.5 = -0.5 width, so a right-hand page
        // shrinks toward the centred page.
        float pivotX = (float) (page.getWidth() * (1 - position - (position > 0 ? 1.5 : -1.5)) * 0.5f);
        float pivotY = page.getHeight() / 2;
        page.setPivotX(pivotX);
        page.setPivotY(pivotY);

        float elevation = (position > -.25 && position < .25) ? 1f : 0f;
        page.setElevation(elevation);

    }
}
