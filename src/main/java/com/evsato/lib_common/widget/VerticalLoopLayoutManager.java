/*
 * Lays out RecyclerView items in one vertical column that loops without end: after the last item
 * comes position 0, and before position 0 comes the last item. onLayoutChildren places items from
 * position 0 downward until the view is full. Each scroll then moves the children, fills the gap
 * at the exposed edge with the wrapped neighbouring positions, and recycles children that left the
 * view. The whole scroll distance is always reported as consumed, so scrolling never stops at an
 * edge. smoothScrollToPosition turns a target position into a pixel distance from the first
 * child's height, going forward through the wrap when the target lies behind.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalLoopLayoutManager extends LinearLayoutManager {
    public VerticalLoopLayoutManager(Context context) {
        super(context);
    }

    public VerticalLoopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false stops RecyclerView from using this manager's layout pass to size itself
     * around its children.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    /**
     * A positive dy moves content up and exposes space at the bottom; zero or negative dy fills at
     * the top.
     */
    private void fillForScroll(int dy, RecyclerView.Recycler
            recycler) {
        if (dy > 0) {
            fillBottom(recycler);
        } else {
            fillTop(recycler);
        }
    }

    //只在滑动时调用，回收划出屏幕的view
    private void recycleInvisibleViews(int dy, RecyclerView.Recycler recycler) {
        int childCount = getChildCount();
        // Walking from the last child to the first means removing a child never shifts the
        // children still to be checked.
        for (int i = childCount - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            //判断是否已划出可见区域，是则回收
            if (dy > 0) {
                // When scrolling up, a child whose bottom has passed above the top padding edge is
                // no longer visible.
                if (child.getBottom() - getPaddingTop() <= 0) {
                    removeAndRecycleView(child, recycler);
                }
            } else {
                // When scrolling down, a child whose top has passed the bottom edge of the view is
                // recycled.
                if (child.getTop() - getPaddingBottom() >= getHeight()) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }
    }

    //顶部布局区域添加view，view从下往上排
    private void fillTop(RecyclerView.Recycler recycler) {
        View startView = getChildAt(0);
        View bottomNow = startView;
        // A gap exists while the topmost child's top is still at or below the top padding; for
        // example a top at 30 px with items 100 px tall gives one new view at -70..30, then the
        // loop stops.
        while (bottomNow != null && bottomNow.getTop() - getPaddingTop() >= 0) {
            int position = getPosition(bottomNow);
            // Wrapping from position 0 to the last item is what makes upward scrolling endless.
            if (position == 0) {
                //到顶了，取最后一个
                bottomNow = recycler.getViewForPosition(getItemCount() - 1);
            } else {
                bottomNow = recycler.getViewForPosition(position - 1);
            }
            if (bottomNow == null) {
                return;
            }
            // Inserting at index 0 keeps getChildAt(0) the topmost child, which the loop above and
            // smoothScrollToPosition rely on.
            addView(bottomNow, 0);
            measureChildWithMargins(bottomNow, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(bottomNow);
            int childHeight = getDecoratedMeasuredHeight(bottomNow);
            int left = getPaddingLeft();
            int right = left + childWidth;
            // The new view sits directly above the previous top child, its bottom at that child's
            // top.
            layoutDecoratedWithMargins(bottomNow, left, startView.getTop() - childHeight, right, startView.getTop());
            startView = bottomNow;
        }
    }

    //底部布局区域添加view
    private void fillBottom(RecyclerView.Recycler recycler) {
        View bottomView = getChildAt(getChildCount() - 1);
        View bottomNow = bottomView;
        // Mirrors fillTop: views are added while the lowest child's bottom plus bottom padding has
        // not reached the view's height.
        while (bottomNow != null && bottomNow.getBottom() + getPaddingBottom() <= getHeight()) {
            int position = getPosition(bottomNow);
            // After the last position the next view is position 0, closing the loop at the bottom.
            if (position == getItemCount() - 1) {
                //到底了，回到头
                bottomNow = recycler.getViewForPosition(0);
            } else {
                bottomNow = recycler.getViewForPosition(position + 1);
            }
            if (bottomNow == null) {
                return;
            }
            addView(bottomNow);
            measureChildWithMargins(bottomNow, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(bottomNow);
            int childHeight = getDecoratedMeasuredHeight(bottomNow);
            int left = getPaddingLeft();
            int right = left + childWidth;
            // Each new view starts at the previous lowest child's bottom, so items stack without
            // gaps or overlap.
            layoutDecoratedWithMargins(bottomNow, left, bottomView.getBottom(), right, bottomView.getBottom() + childHeight);
            bottomView = bottomNow;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
            // All children from the parent's layout are scrapped, so the loop below decides alone
            // what is placed.
            detachAndScrapAttachedViews(recycler);
            // Pre-layout passes and an empty adapter leave the view with no children.
            if (state.isPreLayout() || getItemCount() <= 0) {
                return;
            }
            int yOffset = getPaddingTop();
            for (int i = 0; i < getItemCount(); i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int childWidth = getDecoratedMeasuredWidth(child);
                int childHeight = getDecoratedMeasuredHeight(child);
                int left = getPaddingLeft();
                int right = left + childWidth;
                int bottom = yOffset + childHeight;
                layoutDecoratedWithMargins(child, left, yOffset, right, bottom);
                yOffset = bottom;
                // Placing stops once an item crosses the bottom; with height 500, no padding and
                // 120 px items, five items are placed (the fifth spans 480..600).
                if (yOffset + getPaddingBottom() > getHeight()) {
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception during layout is printed and the layout pass ends with whatever
            // children were placed.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Children are moved first so the fill and recycle steps see their new positions.
            offsetChildrenVertical(-dy);//移动容器内的item
            fillForScroll(dy, recycler);
            recycleInvisibleViews(dy, recycler);
            // Returning dy unchanged tells RecyclerView the full distance was consumed, so no edge
            // glow or fling stop occurs.
            return dy;
        } catch (Exception e) {
            e.printStackTrace();
            return dy;
        }

    }

    /**
     * 实现位置跳转需要回调该方法
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        View firstVisibleChild = getChildAt(0);
        // Every item is taken to be as tall as the first visible child when converting positions
        // into pixels.
        int itemHeight = 0;
        int currentPosition = -1;
        if (firstVisibleChild != null) {
            itemHeight = firstVisibleChild.getHeight();
            currentPosition = getPosition(firstVisibleChild);
        }
        int distanceInPixels;
        // With no children, or when already at the target, the distance is -1, a one-pixel upward
        // scroll.
        if (currentPosition == -1 || currentPosition == position) {
            distanceInPixels = -1;
        } else if (currentPosition < position) {
            //目标位置在当前位置之后，直接向后滚动
            distanceInPixels = (position - currentPosition) * itemHeight;
        } else {
            //目标位置在当前位置之前，循环滚动到目标位置
            distanceInPixels = (getItemCount() - currentPosition + position) * itemHeight;
        }
        recyclerView.smoothScrollBy(0, distanceInPixels);
    }
}
