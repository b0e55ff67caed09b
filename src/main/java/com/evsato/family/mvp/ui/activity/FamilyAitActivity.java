/*
 * Pages FamilyMemberDto items from FamilyMessagePresenter into a list under a toolbar titled "@"
 * plus the my_message string. initView finds the views and the user service, and initData wires
 * pull-to-refresh and load-more, installs an empty adapter and requests the current mPage. The
 * presenter answers through onListLoaded, which replaces the list on page 1 and appends on later
 * pages. A non-empty page 1 also makes the presenter clear a cache keyed by the user id and the
 * first item's id.
 */
package com.evsato.family.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.family.R;
import com.evsato.family.adapter.FamilyAitAdapter;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;

import java.util.List;

import app.family.view.FamilyListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.family.presenter.FamilyMessagePresenter;

@Router(uri = "/family/FamilyAitActivity")
public class FamilyAitActivity extends BaseMvpActivity<FamilyListView, FamilyMessagePresenter> implements FamilyListView {
    private RecyclerView recyclerView;
    private FamilyAitAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private UserProviderService userProvider;
    
    /**
     * Relies on initView having already found refreshLayout and recyclerView. The first request
     * uses whatever value mPage holds from the base class.
     */
    @Override
    protected void initData() {
        super.initData();
        // onLoadMore advances one page and onRefresh restarts at page 1. Both report back through
        // onListLoaded.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                mPage += 1;
                getP().loadFamilyList( mPage);
                // The footer is closed 500 ms after the request even if no result comes back;
                // onListLoaded also closes it when data arrives.
                layout.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                mPage = 1;
                getP().loadFamilyList( mPage);
            }
        });
        // The adapter starts empty, and its contents come from onListLoaded.
        adapter = new FamilyAitAdapter(null);
        recyclerView.setAdapter(adapter);
        getP().loadFamilyList( mPage);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true)
                .setTitle("@" + getString(R.string.my_message))
                .build();
        userProvider = ARouterUtils.getService(UserProviderService.class);
        recyclerView = findViewById(R.id.rv_ait);
        refreshLayout = findViewById(R.id.smart_refresh);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public FamilyMessagePresenter initPresenter() {
        return new FamilyMessagePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_family_ait;
    }

    @Override
    public void onListLoaded(List list){
        // Both indicators are finished on every result, since one callback serves both refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list counts as size 0, so it never reaches addData or the cache clear.
        int size = list == null ? 0 : list.size();
        if(mPage == 1){
            if(size > 0){
                // The cache is cleared only for a non-empty first page, keyed by the current user
                // id and the id of the first item.
                getP().clearAitCache(userProvider.getUserId(),((FamilyMemberDto) list.get(0)).id);
            }
            // Page 1 always replaces the list, so an empty or null first page empties the screen.
            adapter.setList(list);
        }else{
            if(size > 0){
                adapter.addData(list);
            }else{
                // An empty later page rolls the counter back, so the next load asks for the same
                // page again. For example, an empty page 3 sets mPage to 2, and the next onLoadMore
                // requests 3 again.
                mPage--;
            }
        }
    }
}
