package refresh.listener;

import app.pullrefresh.PullKernel;

/**
 * Pull-up load-more callback that receives the layout that fired it.
 */
public interface LoadMoreListener {
    /**
     * 加载更多
     *
     * @param refreshLayout 刷新布局器
     */
    void onLoadMore(PullKernel refreshLayout);
}
