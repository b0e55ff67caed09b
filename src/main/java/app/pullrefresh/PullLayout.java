/*
 * Control surface for the refresh layout, used by headers and by NestedTouchHelper.attachTo. Its
 * setters return the PullLayout for chaining. animateSpinner returns a ValueAnimator the caller
 * can hold on to, getKernel gives the PullKernel, and setState drives the library's RefreshState.
 */
package app.pullrefresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface PullLayout {

    PullLayout resetLayout();

    ValueAnimator animateSpinner(int offset);

    PullLayout setHeaderHeight(int dragHeightMax,boolean animate);

    /**
     * The header is passed along with the success flag, so the layout knows which header is
     * finishing.
     */
    PullLayout finishHeader(PullHeader header,boolean success);

    PullKernel getKernel();

    /**
     * The maximum drag height is set for the given header in particular, not as a layout-wide
     * value.
     */
    PullLayout setHeaderMaxDrag(PullHeader header,int maxDragHeight);

    PullLayout setState(RefreshState state);
}
