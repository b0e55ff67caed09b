/*
 * Builds the view tree ViewPager2, its inner RecyclerView, a page, a NestedScrollableHost and a
 * vertical RecyclerView. It then records the last value the page receives through
 * requestDisallowInterceptTouchEvent. A down event must make the host ask the pager not to
 * intercept. A 200 px sideways move with no vertical change must withdraw that request.
 */
package com.netease.nim.uikit.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host in a horizontal pager: a sideways drag over its (vertical) list leaves the pager free to page. */
@RunWith(RobolectricTestRunner.class)
public class NestedScrollableHostTest {
    @Test
    public void sidewaysDragOverAListFreesThePager() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous subclass write the flag.
        boolean[] disallowed = new boolean[1];
        FrameLayout page = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                // super is not called, so the page only records the value.
                disallowed[0] = disallow;
            }
        };
        ((RecyclerView) new ViewPager2(context).getChildAt(0)).addView(page);
        NestedScrollableHost host = new NestedScrollableHost(context);
        page.addView(host);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        host.addView(list);

        host.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(disallowed[0]);
        // obtain(downTime 0, eventTime 10, ACTION_MOVE, x 200, y 0, meta 0): a purely horizontal
        // drag of 200 px from the down point.
        host.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 0, 0));
        assertFalse(disallowed[0]);
    }
}
