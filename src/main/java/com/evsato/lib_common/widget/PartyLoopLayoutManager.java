/*
 * Lays out adapter items as an endless vertical loop on top of LinearLayoutManager, which still
 * does the first layout since onLayoutChildren is not overridden. Each scroll shifts the existing
 * children, adds views on the leading edge, then recycles views that left the viewport. Filling
 * works only from the current first or last child, wrapping from the last adapter position back to
 * 0 and from 0 to the last. The whole requested distance is always reported as consumed, so the
 * list has no ends. smoothScrollToPosition counts items forward around the loop and scrolls by
 * that many item heights.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PartyLoopLayoutManager extends LinearLayoutManager {
    //vertical 移动后面的view,推出屏幕后回收
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Order matters. All children are first shifted by -dy, then new views are added on the
        // incoming edge, and only then are views pushed off the far edge recycled. Exceptions are
        // printed and swallowed.
        try {
            offsetChildrenVertical(-dy);

            fillByDirection(dy, recycler);

            recycleOffscreenViews(dy, recycler);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning dy unchanged tells RecyclerView the full distance was used, so scrolling never
        // stops at an edge and no edge effect is shown.
        return dy;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure off, RecyclerView sizes itself from its own measure specs rather than
        // from a measuring layout pass by this manager.
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Horizontal drags are never handed to this manager, so only vertical looping exists.
        return false;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children added without their own params get wrap_content in both directions.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public PartyLoopLayoutManager(Context context) {
        super(context);
    }

    public PartyLoopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 根据滚动距离填充View
     */
    private void fillByDirection(int dy, RecyclerView.Recycler recycler) {
        // dy > 0 moves content up and opens a gap at the bottom; dy == 0 also goes to fillTop,
        // which adds nothing unless the first child's top sits at or below the top padding.
        if (dy > 0) {
            fillBottom(recycler);
        } else {
            fillTop(recycler);
        }
    }

    /**
     * 回收屏幕不可见的view
     */
    private void recycleOffscreenViews(int dy, RecyclerView.Recycler recycler) {
        int childCount = getChildCount();
        // Walking from the last index down means removing a child never shifts the index of a
        // child not yet checked.
        for (int i = childCount - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (view == null) {
                continue;
            }
            if (dy > 0) { //手指往上移动,不断从底部填充,推出顶部的view
                // A view is dropped once its bottom is at or above the top padding, i.e. it is
                // wholly above the content area.
                if ((view.getBottom() - getPaddingTop()) <= 0) {
                    removeAndRecycleView(view, recycler);
                }
            } else { //手指往下移动,不断从顶部填充,推出底部的view
                // Example: height 1000 and bottom padding 20; a view with top 1020 is removed, one
                // with top 1010 is kept.
                if ((view.getTop() - getPaddingBottom()) >= getHeight()) {
                    removeAndRecycleView(view, recycler);
                }
            }
        }
    }

    /**
     * 从顶部开始填充
     */
    private void fillTop(RecyclerView.Recycler recycler) {

        View childView = getChildAt(0);
        // Keeps prepending while a gap shows above the current top child; each added view becomes
        // the new reference, so the loop stops once a view's top rises above the padding.
        while (childView != null
                && ((childView.getTop() - getPaddingTop()) >= 0)) {
            int position = getPosition(childView);
            //到达顶部循环
            View view;
            // Wrap-around: with 5 items, the view above position 0 is position 4.
            if (position == 0) {
                position = getItemCount() - 1;
                view = recycler.getViewForPosition(position);
            } else {
                view = recycler.getViewForPosition(position - 1);
            }
            if (view == null) {
                break;
            }

            //添加操作需要在测量和布局之前
            addView(view, 0);

            measureChildWithMargins(view, 0, 0);

            int viewWidth = getDecoratedMeasuredWidth(view);
            int viewHeight = getDecoratedMeasuredHeight(view);

            int l = getPaddingLeft();
            // With 16 px padding on each side and a 200 px view, l = 16 and r = 216.
            int r = getPaddingLeft() + viewWidth;
            // The new view ends exactly where the reference child starts: reference top 30 and
            // height 120 give t = -90, b = 30.
            int t = childView.getTop() - viewHeight;
            int b = childView.getTop();

            layoutDecoratedWithMargins(view, l, t, r, b);

            childView = view;
        }
    }

    /**
     * 从底部开始填充
     */
    private void fillBottom(RecyclerView.Recycler recycler) {

        View lastChildView = getChildAt(getChildCount() - 1);
        // Keeps appending while the last child's bottom plus bottom padding still leaves space
        // inside the height.
        while (lastChildView != null
                && (lastChildView.getBottom() + getPaddingBottom()) <= getHeight()) {

            int position = getPosition(lastChildView);
            //按从。。。，0，1，2。。。，n，0，1，2，3。。。循环顺序add子View
            View view;
            // Wrap-around the other way: after the last adapter position comes position 0.
            if (position == getItemCount() - 1) {
                position = 0;
                view = recycler.getViewForPosition(position);
            } else {
                view = recycler.getViewForPosition(position + 1);
            }
            if (view == null) {
                break;
            }

            //add操作要在测量和布局之前
            addView(view);

            measureChildWithMargins(view, 0, 0);
            int viewWidth = getDecoratedMeasuredWidth(view);
            int viewHeight = getDecoratedMeasuredHeight(view);

            int l = getPaddingLeft();
            int r = getPaddingLeft() + viewWidth;
            // The new view starts at the reference child's bottom: bottom 900 and height 120 give
            // t = 900, b = 1020.
            int t = lastChildView.getBottom();
            int b = t + viewHeight;

            layoutDecoratedWithMargins(view, l, t, r, b);
            lastChildView = view;
        }
    }

    /**
     * 按循环顺序平滑滚动到指定位置
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        View firstVisibleView = getChildAt(0);//获取可视的第一个view
        int itemHeight = 0;
        int firstItem = -1;
        if (firstVisibleView != null) {
            firstItem = getPosition(firstVisibleView);
            itemHeight = firstVisibleView.getHeight();//获取该view的高度
        }

        int moveCount;//移动的条目数
        //无可视条目或已在目标位置时滚动 -1 像素
        int dy = -1;

        // With no child, or when the target is already first, only the 1 px nudge is used.
        if (firstItem == -1 || firstItem == position) {
            moveCount = -1;
        } else if (firstItem < position) {
            moveCount = position - firstItem;
        } else {
            // The distance always goes forward around the loop: 10 items, first 8, target 2 gives
            // 10 - 8 + 2 = 4 items.
            moveCount = getItemCount() - firstItem + position;
        }
        //移动的像素值
        if (moveCount != -1) {
            // Assumes every item is as tall as the first visible one: 4 items of 150 px gives dy =
            // 600.
            dy = itemHeight * moveCount;
        }

        // smoothScrollBy drives scrollVerticallyBy above, so the scroll fills and recycles as it
        // passes the wrap point.
        recyclerView.smoothScrollBy(0, dy);
    }
}
