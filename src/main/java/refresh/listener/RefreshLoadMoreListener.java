/*
 * Combines the load-more and refresh callbacks into a single listener type.
 */
package refresh.listener;

public interface RefreshLoadMoreListener extends LoadMoreListener, RefreshListener {
    //同时实现下拉刷新和上拉加载监听
}
