/*
 * Makes a pager loop by reporting ten times the real page count and folding each virtual position
 * back with a modulo, while subclasses supply the real count and build each page. After every
 * update pass, finishUpdate moves the pager from the first or last virtual page to an equivalent
 * page near the start without animation. A real count of 0 or 1 turns the looping off.
 */
package com.evsato.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class CarouselPagerAdapter<V extends CarouselViewPager> extends PagerAdapter {

    private CarouselViewPager viewPager;

    @Override
    public final int getCount() {
        // A real count of 0 or 1 is returned unchanged, so a single page does not loop. With 3
        // real pages the pager sees 30.
        long count = getRealCount();
        if (count > 1) {
            count = getRealCount() * 10;
            if (count > Integer.MAX_VALUE) {
                count = Integer.MAX_VALUE;
            }
        }
        return (int) count;
    }

    //获取真实数量
    public abstract int getRealCount();

    @Override
    public final Object instantiateItem(final ViewGroup container, int position) {
        // For example, virtual position 7 with 3 real pages builds real page 1.
        final int realPosition = position % getRealCount();
        return createItem(container, realPosition);
    }

    public abstract Object createItem(ViewGroup container, int realPosition);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Pages must be Views that were added to the container, because they are removed as Views
        // and matched by identity in isViewFromObject.
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (getCount() <= 1) {
            return;
        }
        // With 3 real pages, reaching position 0 jumps to 3 (real page 0) and reaching 29 jumps to
        // 2 (real page 2). Either way the user can keep swiping in both directions.
        viewPager = (CarouselViewPager) container;
        int position = viewPager.getCurrentItem();
        if (position == 0) {
            position = getRealCount();
            viewPager.setCurrentItem(position, false);
        } else if (position == getCount() - 1) {
            position = getRealCount() - 1;
            viewPager.setCurrentItem(position, false);
        }
    }
}
