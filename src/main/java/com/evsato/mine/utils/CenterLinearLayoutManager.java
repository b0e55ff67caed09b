/*
 * A LinearLayoutManager whose smooth scrolls stop with the target item centred in the RecyclerView
 * instead of at an edge. smoothScrollToPosition hands each request to a fresh
 * CenterSmoothScroller, which supplies both the centring offset and its own scroll speed.
 */
package com.evsato.mine.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLinearLayoutManager extends LinearLayoutManager {

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each request and bound to the given adapter position.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * RecycleView的子项滑动/翻页的动画
     */
    private static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Example: a box from 0 to 1000 and a view from 700 to 900 give 500 - 800 = -300, a 300 px
         * shift toward the start that puts the view's centre on the box's centre. snapPreference
         * is not consulted, so the result is the same whichever direction the scroll comes from.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            //返回目标View到View中心点的距离 （boxEnd - boxStart）/2 是RecyclerView中的中心点，（viewEnd - viewStart）/2是View的中心点，两个相减就是View中心点到RecyclerView中心点的差值
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is about 0.167 ms per pixel, so a 300 px
            // shift takes roughly 50 ms, and a larger numerator slows every scroll.
            return 80f / displayMetrics.densityDpi;
        }
    }

    public CenterLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * The XML-inflation constructor, for a layout that declares this class.
     */
    public CenterLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
