/*
 * A RecyclerView scroll listener that, whenever the scroll state changes, asks a SnapHelper which
 * child is snapped and reads that child's adapter position from the layout manager. onScrolled
 * adds nothing beyond the base call.
 */
package com.evsato.mine.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    private SnapHelper snapHelper;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no SnapHelper assigned, or no view to snap to, snapView is null and no position is
        // read.
        View snapView = snapHelper != null ? snapHelper.findSnapView(layoutManager) : null;
        int position;
        if (snapView != null) {
            // getPosition gives the adapter position of the snapped child, resolved through the
            // RecyclerView's current layout manager.
            position = layoutManager.getPosition(snapView);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

}
