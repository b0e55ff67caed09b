/*
 * Shows one paged list of users in a RecyclerView under a SmartRefreshLayout, loading through
 * loadUserListByType when type is 0 and through loadUserList otherwise. Pull-to-refresh,
 * load-more, refresh() and an AccostNowEvent all go through loadData with mPage. The presenter
 * answers in showResults or hideLoading, which close the refresh indicators and keep mPage in
 * step. Row clicks open a chat or a profile, and a CommonEvent marks matching rows as replied.
 */
package com.evsato.chat.mvp.ui.fragment;

import app.mvp.view.SearchResultView;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.UserListPresenter;

import bus.RxBus;

import com.netease.nim.uikit.api.NimUIKit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.chat.R;
import com.evsato.chat.adapter.NewFriendGirlAdapter;
import com.evsato.chat.model.dto.PullWiresDto;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.event.AccostNowEvent;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.CommonUtil;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import locator.ServiceLocator;

public class NewFriendGirlPageFragment extends BaseMvpFragment<SearchResultView, UserListPresenter> implements SearchResultView {

    private SmartRefreshLayout refreshLayout;
    private NewFriendGirlAdapter adapter;
    private View emptyView;
    private boolean mInit = false;
    /**
     * Read from the "type" argument set by newInstance. It stays 0 when there are no arguments,
     * which selects loadUserListByType.
     */
    private int type;
    private UserProviderService userProvider;

    @Override
    public void hideLoading() {
        // This undoes the mPage++ of a failed load-more, so the next attempt asks for the same
        // page. For example, if page 3 fails, mPage drops back to 2 and the next load-more
        // requests 3 again. Page 1 is never decremented.
        if (refreshLayout.isLoading() && mPage > 1) {
            mPage--;
        }
        // Both indicators are finished as failed, whichever one was running.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_friend_girl_page;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The guard lets refresh() and onAccostNow call initUI to create the views without
        // rebuilding the adapter or adding listeners twice.
        if (mInit) return;
        mInit = true;
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        userProvider = ServiceLocator.getService(UserProviderService.class).get();

        final RecyclerView rvUser = getView(R.id.rv_user);
        refreshLayout = getView(R.id.smart_refresh);
        rvUser.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NewFriendGirlAdapter();
        adapter.onAttachedToRecyclerView(rvUser);
        rvUser.setAdapter(adapter);
        // The empty view is inflated against rvUser for its layout params but not attached.
        // showResults gives it to the adapter when page 1 comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, rvUser, false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshKernel) {
                // mPage grows here, steps back in hideLoading when a load-more ends unfinished, and
                // is reset to 1 below. showResults treats page 1 as a
                // full replacement and later pages as appends.
                mPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshKernel) {
                // A refresh always restarts from page 1, so showResults replaces the list instead
                // of appending to it.
                mPage = 1;
                loadData();
            }
        });

        adapter.addChildClickViewIds(
                R.id.root
                , R.id.chat
        );
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps are ignored while ClickUtil.canOperate() returns false.
            if (!ClickUtil.canOperate()) {
                return;
            }
            PullWiresDto item = NewFriendGirlPageFragment.this.adapter.getData().get(position);
            if (item == null) {
                return;
            }
            if (view.getId() == R.id.chat) {
                ARouterUtils.toChatP2PActivity("" + item.to_user_id, NimUIKit.getCommonP2PSessionCustomization(), null);
            } else if (view.getId() == R.id.root) {
                // When hasPerformAccost reports true for the current user's info, tapping the row
                // does nothing. Otherwise the row opens that user's profile.
                boolean hasAccept = CommonUtil.hasPerformAccost(userProvider.getUserInfo());
                if (hasAccept) return;
                ARouterUtils.toMineDetailActivity(String.valueOf(item.to_user_id));
            }
        });

        // 收到对应事件时，刷新“对方是否已回复”标记
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    // Every row whose to_user_id, as a string, equals event.code is marked and
                    // redrawn, so repeated entries for the same user are all updated.
                    if (event.type == 12233) {
                        for(int i = 0; i < adapter.getData().size(); i++){
                            if(("" + adapter.getData().get(i).to_user_id).equals(event.code)){
                                adapter.getData().get(i).has_reply = 1;
                                adapter.notifyItemChanged(i);
                            }
                        }

                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A subscription is added on each resume, and each one is tied to the fragment lifecycle
        // through bindToLifecycle.
        subscribeAccostEvent();
    }

    public void refresh() {
        initUI(null);
        // autoRefresh puts the layout into its refreshing state, which calls onRefresh above, so
        // mPage is reset to 1 before loading.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        if (type == 0) {
            p.loadUserListByType(mPage);
        } else {
            p.loadUserList(mPage);
        }
    }


    @Override
    public void showResults(List list) {
        // Any response, even an empty one, ends both indicators as successful.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        int size = list == null ? 0 : list.size();
        if (mPage == 1) {
            // A null list is accepted: its size counts as 0 and the empty view is shown.
            adapter.setList(list);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            } else {

                // Load-more is turned back on after a non-empty first page, since an earlier empty
                // later page may have turned it off.
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (size > 0) {
                refreshLayout.setEnableLoadMore(true);
                adapter.addData(list);
            } else {
                // An empty later page ends paging, and load-more stays off until a non-empty first
                // page arrives. mPage keeps the empty page's number: after an empty page 4 it
                // stays 4 until the next refresh sets it to 1.
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    protected UserListPresenter initPresenter() {
        return new UserListPresenter();
    }

    public static NewFriendGirlPageFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The type travels in the fragment arguments and is read back in initUI.
        NewFriendGirlPageFragment newFriendPageFragment = new NewFriendGirlPageFragment();
        newFriendPageFragment.setArguments(bundle);
        return newFriendPageFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isAdded()) return;
    }

    private void subscribeAccostEvent() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(AccostNowEvent.class)
                .compose(bindToLifecycle())
                .subscribe(accostNowEvent -> {
                    onAccostNow(accostNowEvent);
                }));
    }

    private void onAccostNow(AccostNowEvent accostNowEvent) {
        // initUI runs first so refreshLayout and adapter exist even if the event arrives early.
        // Page 1 then reloads directly, with no refresh animation, and showResults replaces the
        // list.
        initUI(null);
        mPage = 1;
        loadData();
    }
}
