/*
 * Fluent configuration for a pull-to-refresh layout. Each setter returns the PullKernel so calls
 * can be chained, for example setEnableRefresh(true).setLoadingHeight(h).setEnableLoad(false).
 * getLayout exposes the underlying ViewGroup.
 */
package app.pullrefresh;

import android.view.ViewGroup;

import refresh.listener.LoadMoreListener;
import refresh.listener.RefreshLoadMoreListener;

public interface PullKernel {

    PullKernel setPullListener(RefreshLoadMoreListener listener);

    PullKernel setAccentColors(int... primaryColors);

    PullKernel setLoadingHeight(int height);

    PullKernel setEnableRefresh(boolean enable);

    PullKernel setEnableLoad(boolean enable);

    /**
     * It takes a LoadMoreListener, so the drag style is supplied as a listener object and not as a
     * constant.
     */
    PullKernel setDragStyle(LoadMoreListener dragEnd);

    ViewGroup getLayout();
}
