package refresh.listener;

import app.pullrefresh.PullKernel;

/**
 * Pull-down refresh callback that receives the layout that fired it.
 */
public interface RefreshListener {
    /**
     * 刷新回调
     *
     * @param refreshLayout 刷新布局器
     */
    void onRefresh(PullKernel refreshLayout);
}
