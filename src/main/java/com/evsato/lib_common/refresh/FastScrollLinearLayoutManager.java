/*
 * Gives a LinearLayoutManager the same capped-time smooth scroll as the grid variant: a fresh
 * LinearSmoothScroller per call, timed as if no distance exceeded 2000 px, and steered by this
 * manager.
 */
package com.evsato.lib_common.refresh;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollLinearLayoutManager extends LinearLayoutManager {

    public FastScrollLinearLayoutManager(Context context) {
        super(context);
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
                        // Example: dx 5000 is timed as 2000 px, so it takes as long as dx 2000;
                        // only positive values are clamped.
                        if (dx > 2000) {
                            dx = 2000;
                        }

                        return super.calculateTimeForScrolling(dx);
                    }

                    @Nullable
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Delegating to the enclosing manager gives the vector for its current
                        // orientation and layout direction.
                        return FastScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }
                };

        // Setting the target before startSmoothScroll() is required; the scroller needs it from
        // the start.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
