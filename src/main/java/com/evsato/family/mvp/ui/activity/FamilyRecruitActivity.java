/*
 * Shows a paged, pull-to-refresh list of family recruitment entries and lets the user open a
 * family's detail page or act on an entry through a popup. initView wires the adapter and refresh
 * listener, then asks the presenter for page 1. Refresh resets the page counter and load-more
 * advances it before calling the presenter, which reports back through onDataLoaded or
 * onLoadCompleted. The shared page field decides whether incoming data replaces or extends the
 * list.
 */
package com.evsato.family.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.didi.drouter.annotation.Router;
import com.evsato.family.R;
import com.evsato.family.adapter.FamilyRecruitAdapter;
import com.evsato.family.databinding.ActFamilyRecruitBinding;
import com.evsato.family.entity.dto.FamilyRecruitDto;
import com.evsato.family.widget.pop.FamilyRecruitPop;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.family.view.FamilyRefreshView;

import app.family.presenter.FamilyMemberListPresenter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Router(uri = "/family/FamilyRecruitActivity")
public class FamilyRecruitActivity extends BaseMvpActivity<FamilyRefreshView,
        FamilyMemberListPresenter> implements FamilyRefreshView, OnRefreshLoadMoreListener,
        OnItemChildClickListener {

    private ActFamilyRecruitBinding binding;

    private FamilyRecruitAdapter adapter;

    // 分页
    private int page = 1;

    @Override
    protected int getLayout() {
        // Sets the content view through data binding and stores the binding that every later
        // method reads.
        binding = DataBindingUtil.setContentView(this, R.layout.act_family_recruit);
        return 0;
    }

    @Override
    public FamilyMemberListPresenter initPresenter() {
        return new FamilyMemberListPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.family_recruitment)).build();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FamilyRecruitAdapter();
        // Only these two views are registered, so onItemChildClick receives clicks from the row
        // root and the red button alone.
        adapter.addChildClickViewIds(R.id.root, R.id.red_btn);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        p.loadMembersOf(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        p.loadMembersOf(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment both requests the next page and leaves page at that number, e.g. after
        // page 1 the request is for 2, so onDataLoaded appends instead of replacing.
        p.loadMembersOf(++page);
    }

    @Override
    public void onLoadCompleted() {
        // Ends both the refresh and the load-more indicators as unsuccessful.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onDataLoaded(List list) {
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore(true);
        // A null list marks the end of the data: load-more is disabled and the current items stay.
        // Any non-null list, even an empty one, re-enables load-more.
        if (list != null) {
            if (page == 1) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
            binding.refreshLayout.setNoMoreData(false);
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // The empty view shows only when the adapter holds no items after this update.
        binding.includeView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyRecruitDto dto = (FamilyRecruitDto) adapter.getItem(position);
        if (view.getId() == R.id.root) {
            ARouterUtils.toFamilyDetail(dto.family_id, 1);
        }
        if (view.getId() == R.id.red_btn) {
            // Returns early when ClickUtil.canOperate reports false, so no popup is shown for that
            // click.
            if (!ClickUtil.canOperate()) return;
            // The popup is built once and reused, and later clicks only rebind it to the tapped
            // entry. Its callback finishes this activity.
            if (pop == null)
                pop = new FamilyRecruitPop(mContext, this::finishActivity);
            pop.bindData(dto);
            pop.showPopupWindow();
        }
    }

    private FamilyRecruitPop pop;

    private void finishActivity() {
        mActivity.finish();
    }

}
