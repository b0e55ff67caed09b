/*
 * Lists the comments on one post a page at a time, with pull-to-refresh, load-more and long-press
 * actions, all backed by RelationPresenter. initUI reads blogId and userId from the arguments and
 * builds the list. initData then requests the current page, and that needs blogId to be set
 * already. onCommentList shows each reply: it replaces the rows when mPage is 1 and appends them
 * otherwise. mPage is shared by refresh, load-more and the event handler, so each reply is matched
 * to whatever page was requested last. Reply requests and deletions go out as CommentEvent on
 * RxBus, and a CommonEvent of type 1005 reloads page 1.
 */
package com.evsato.trend.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.pop.CommentPopWindow;
import com.evsato.trend.R;
import com.evsato.trend.adapter.TrendCommentAdapter;
import com.evsato.trend.entity.CommentListItem;
import com.evsato.trend.other.CommentEvent;

import contract.TrendCommentView;

import app.trend.presenter.RelationPresenter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TrendCommentFragment extends BaseMvpFragment<TrendCommentView, RelationPresenter> implements TrendCommentView {

    /**
     * Adapter for the comment rows. It starts empty; rows arrive through setList or addData in
     * showComments.
     */
    private TrendCommentAdapter adapter;
    /**
     * The viewer id passed to CommentPopWindow together with the comment author's id. It is 0 when
     * the argument is absent.
     */
    private long userId;
    private int blogId;
    private View emptyView;
    /**
     * Row of the last long-pressed comment. onDeleteComment removes this row, so it must still
     * point at the deleted comment when the presenter replies.
     */
    private int commentPosition;

    public static TrendCommentFragment newInstance(int blogId, long userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("blogId", blogId);
        bundle.putLong("userId", userId);
        TrendCommentFragment fragment = new TrendCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trend_praise;
    }

    @Override
    protected void initData() {
        // The empty view is fetched once and reused whenever page 1 comes back with no rows.
        emptyView = this.getListEmptyView();
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.empty_comment_to_send_comment_tips));
        p.getCommentList(mPage, blogId);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        if (getArguments() != null) {
            blogId = getArguments().getInt("blogId", 0);
            userId = getArguments().getLong("userId", 0);
        }

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSmartRefreshLayout = getView(R.id.refreshLayout);
        initRefreshLayout();

        adapter = new TrendCommentAdapter(null);
        // Only views whose ids are registered here raise child click events. The row root is also
        // registered for long clicks, which opens the action popup.
        adapter.addChildClickViewIds(R.id.iv_avatar, R.id.item_trend_comment_root);
        adapter.addChildLongClickViewIds(R.id.item_trend_comment_root);
        recyclerView.setAdapter(adapter);

        subscribeEvents();
        bindAdapterListeners();
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore).setOnRefreshListener(this::onRefresh);
    }

    /**
     * Setting mPage back to 1 makes showComments replace the rows instead of appending to them.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        p.getCommentList(mPage, blogId);
    }

    /**
     * The page number goes up before the request, so page 2 asks for page 3. The result is
     * appended.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        p.getCommentList(mPage, blogId);
    }

    @Override
    public RelationPresenter initPresenter() {
        return new RelationPresenter();
    }


    @Override
    public void onCommentList(List<CommentListItem> list) {
        // Both loading indicators are stopped, whichever one started the request.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        showComments(mPage, list);
    }

    /**
     * A null list counts as 0 rows. Load-more stays on only if this page had rows, so an empty
     * page stops further paging. An empty page 1 shows the empty view. An empty later page leaves
     * the existing rows as they are.
     */
    private void showComments(int page, List<CommentListItem> list) {
        int count = list == null ? 0 : list.size();
        mSmartRefreshLayout.setEnableLoadMore(list != null && list.size() > 0);
        if (page == 1) {
            adapter.setList(list);
            if (count == 0) adapter.setEmptyView(emptyView);
        } else {
            if (count > 0) adapter.addData(list);
        }
    }

    /**
     * When deletion succeeds, the row at commentPosition is removed and a CommentEvent carrying -1
     * and blogId is posted. A failed delete changes nothing.
     */
    @Override
    public void onDeleteComment(boolean isDelete) {
        if (isDelete) {
            adapter.remove(commentPosition);
            toastTip(getString(R.string.deleted_successfully));
            RxBus.getInstance().post(new CommentEvent(-1, blogId));
        }
    }

    /**
     * Tapping a row posts a CommentEvent with the comment id and nickname, the same event the
     * reply action sends.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommentListItem item = (CommentListItem) adapter.getItem(position);
        if (item != null) {
            RxBus.getInstance().post(new CommentEvent(item.getComment_id(), item.getNickname()));
        }
    }

    /**
     * The position is stored before the item is checked. A missing item returns false, so the long
     * press is not consumed. In the popup, type 0 posts a reply event, type 1 copies the comment
     * text to the clipboard, and type 2 asks the presenter to delete, with the outcome arriving in
     * onDeleteComment. Other types do nothing.
     */
    private boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        commentPosition = position;
        CommentPopWindow pop = new CommentPopWindow(mContext);
        CommentListItem item = (CommentListItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }

        pop.setUserIds(userId, item.getUser_id());
        pop.setOnReplyClickListener(type -> {
            switch (type) {
                case 0:
                    RxBus.getInstance().post(new CommentEvent(item.getComment_id(), item.getNickname()));
                    break;
                case 1:
                    //复制功能
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", item.getContent()));
                    ToastUtil.showToast(mContext, mContext.getString(R.string.common_copy_success));
                    break;
                case 2:
                    p.deleteComment(item.getComment_id());
                    break;
            }
        });
        pop.showPopupWindow();
        return true;
    }

    /**
     * Tapping the avatar opens the author's detail page, with the numeric id passed as a string.
     * Tapping the row root posts a reply event.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final CommentListItem item = (CommentListItem) adapter.getItem(position);
        final int i = view.getId();
        if (i == R.id.iv_avatar) {
            if (item != null) {
                ARouterUtils.toMineDetailActivity(String.valueOf(item.getUser_id()));
            }
        } else if (i == R.id.item_trend_comment_root) {
            if (item != null) {
                RxBus.getInstance().post(new CommentEvent(item.getComment_id(), item.getNickname()));
            }
        }
    }

    /**
     * The subscription goes through bindToLifecycle and is also kept in mCompositeDisposable.
     */
    private void subscribeEvents() {
        mCompositeDisposable.add(
                RxBus.getInstance().toObservable(CommonEvent.class)
                        .compose(bindToLifecycle())
                        .subscribe(this::handleRefreshEvent));
    }

    /**
     * Only type 1005 matters: it resets to page 1 and reloads. All other CommonEvent types are
     * ignored.
     */
    private void handleRefreshEvent(CommonEvent event) {
        if (event.type == 1005) {
            mPage = 1;
            p.getCommentList(mPage, blogId);
        }
    }

    private void bindAdapterListeners() {
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemChildLongClickListener(this::onItemChildLongClick);
    }
}
