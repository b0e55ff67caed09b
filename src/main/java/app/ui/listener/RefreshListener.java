package app.ui.listener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull and load-more callbacks. Most receive the TwinklingRefreshLayout, but onRefresh and
 * onLoadMoreComplete do not.
 */
public interface RefreshListener {
    void onRefresh();

    void onRefreshBegin(final TwinklingRefreshLayout refreshLayout);

    void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction);

    void onLoadMoreBegin(TwinklingRefreshLayout refreshLayout);

    void onPullDownReleased(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullUpReleased(TwinklingRefreshLayout refreshLayout, float fraction);

    void onLoadMoreComplete();
}
