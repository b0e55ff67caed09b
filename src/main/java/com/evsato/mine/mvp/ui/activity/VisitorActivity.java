/*
 * Lists the users who viewed the current user's profile, page by page, in a RecyclerView inside a
 * pull-to-refresh layout. initData builds the adapter and sets its blur and the binding's
 * visibility from the stored user's gender and VIP flags. It then asks the presenter for page
 * mPage, or shows an error page with retry and exit if there is no network. The presenter answers
 * through onVisitorLoaded, which replaces the list for page 1 or appends later pages. It also
 * turns off load-more when a page comes back short. Refresh resets mPage to 1, and load-more
 * increments it before each request.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.pagestate.PageStateCallback;
import com.evsato.lib_common.pagestate.PageStateManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.R;
import com.evsato.mine.adapter.VisitorAdapter;
import com.evsato.mine.databinding.ActVisitorBinding;
import com.evsato.mine.entity.VisitorBean;
import com.evsato.mine.entity.VisitorDto;

import java.util.List;

import app.account.presenter.VisitorPresenter;

import app.mine.view.VisitorView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Router(uri = "/mine/VisitorActivity")
public class VisitorActivity extends BaseMvpActivity<VisitorView, VisitorPresenter> implements VisitorView {

    private ActVisitorBinding binding;
    private VisitorAdapter adapter;
    private PageStateManager pageStateManager;
    private View emptyView;
    private TextView emptyText;
    /**
     * Resolved once, when the activity object is constructed.
     */
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected int getLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_visitor);
        return 0;
    }

    @Override
    public VisitorPresenter initPresenter() {
        return new VisitorPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, binding.includeView);
        ((TextView) binding.includeView.findViewById(R.id.toolbar_title)).setText(getString(R.string.who_see_me));
        binding.includeView.findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);

        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it when the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) binding.rvVisitor.getParent(), false);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        binding.rvVisitor.setLayoutManager(new LinearLayoutManager(mContext));
        emptyText.setText(getString(R.string.no_see_you));
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new VisitorAdapter();
        adapter.onAttachedToRecyclerView(binding.rvVisitor);
        // Girls always get setBlurred(true); for other users the flag equals isVip(), so a VIP
        // gets true and a non-VIP false.
        if (userProvider.getUserInfo().isGirl()) {
            adapter.setBlurred(true);
        }else {
            adapter.setBlurred(userProvider.getUserInfo().isVip());
        }
        binding.rvVisitor.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore);
        if (userProvider.getUserInfo() != null) {
            // The bound visible flag is false for girls and for VIPs, and true only for a non-VIP
            // who is not a girl.
            if (userProvider.getUserInfo().isGirl()) {
                binding.setVisible(false);
            }else {
                binding.setVisible(!userProvider.getUserInfo().isVip());
            }
            binding.setVisitorCount(userProvider.getUserInfo().visitor_count);
        }
        adapter.setOnItemClickListener(this::onVisitorClick);
        // The error and loading states cover botCons. Retry shows loading and re-requests whatever
        // mPage currently holds.
        pageStateManager = PageStateManager.register(binding.botCons, new PageStateCallback() {
            @Override
            public void onRetry(View v) {
                pageStateManager.showLoading();
                getP().getVisitorList(mPage);
            }

            @Override
            public int customErrorLayoutId() {
                return R.layout.pager_error_exit;
            }

            @Override
            public void onExit() {
                finish();
            }
        });
        // With no connection, no request is sent until the user taps retry.
        if (!NetworkUtils.isConnected()){
            pageStateManager.showError(null);
        } else {
            pageStateManager.showContent();
            getP().getVisitorList(mPage);
        }
    }

    private void onVisitorClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's from_user_id is turned into a string to open that user's detail screen.
        ARouterUtils.toMineDetailActivity("" + this.adapter.getData().get(position).from_user_id);
    }

    @Override
    public void onVisitorLoaded(VisitorDto visitorDto) {
        pageStateManager.showContent();
        // The page number is read from mPage when the response arrives, not when the request was
        // sent.
        showVisitors(mPage, visitorDto.list);
    }

    private void showVisitors(int page, List<VisitorBean> data) {
        // A null list counts as size 0, so page 1 is cleared and later pages add nothing.
        int size = data == null ? 0 : data.size();
        if (page == 1) {
            adapter.setList(data);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A short page ends paging. With a page size of 20, a reply of 12 items disables load-more
        // until onRefresh turns it back on.
        if (size < mPageSize) {
            binding.smartRefresh.setEnableLoadMore(false);
        }
        // Both calls run because the same handler serves refresh and load-more, and only the
        // active indicator needs stopping.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        getP().getVisitorList(mPage);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        // Re-enabled here because a previous short page may have disabled it.
        binding.smartRefresh.setEnableLoadMore(true);
        getP().getVisitorList(mPage);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null until initData has built it. After that, the same blur rule is
        // re-applied from the current user info on each resume.
        if (adapter != null) {
            if (userProvider.getUserInfo().isGirl()) {
                adapter.setBlurred(true);
            }else {
                adapter.setBlurred(userProvider.getUserInfo().isVip());
            }
        }
    }
}
