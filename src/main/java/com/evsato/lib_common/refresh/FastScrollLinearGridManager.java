/*
 * Makes a grid's smoothScrollToPosition finish quickly on long jumps by driving a
 * LinearSmoothScroller whose scroll time stops growing past a fixed distance. Each call builds a
 * new scroller, takes the scroll direction from this grid manager, sets the target and starts it.
 */
package com.evsato.lib_common.refresh;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollLinearGridManager extends GridLayoutManager {

    public FastScrollLinearGridManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FastScrollLinearGridManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {

        RecyclerView.SmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return super.calculateSpeedPerPixel(displayMetrics);
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        // Any distance above 2000 px is timed as if it were 2000 px, so the
                        // duration stops growing with distance; a negative dx is passed on
                        // unchanged.
                        if (dx > 2000) {
                            dx = 2000;
                        }

                        return super.calculateTimeForScrolling(dx);
                    }

                    @Nullable
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // The direction comes from this layout manager, so the scroller follows
                        // the grid's orientation and reverse-layout setting.
                        return FastScrollLinearGridManager.this.computeScrollVectorForPosition(targetPosition);
                    }
                };

        // The target position must be set before the scroller starts, because it seeks toward that
        // position from its first frame.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
