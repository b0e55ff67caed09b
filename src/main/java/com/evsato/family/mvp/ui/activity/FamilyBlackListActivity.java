/*
 * Shows a paged list of users blacklisted in one family, with pull-to-refresh and load-more. The
 * family id comes from the launching intent, and each page is requested from the presenter by that
 * id and a page number. The presenter's callbacks replace, extend or shrink the adapter's rows.
 * pageNo is the shared state: refresh resets it to 1, load-more increments it, and
 * onApplyListLoaded reads it to choose between replacing and appending. Tapping a row opens that
 * user's detail page, and its unlock button passes the user to the presenter.
 */
package com.evsato.family.mvp.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsato.family.R;
import com.evsato.family.adapter.FamilyBlackListAdapter;
import com.evsato.family.databinding.ActFamilyBlackListBinding;
import com.evsato.family.entity.dto.FamilyBlackListDto;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.utils.ARouterUtils;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.family.view.FamilyMemberView;

import app.family.presenter.FamilyBlacklistPresenter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FamilyBlackListActivity extends BaseMvpActivity<FamilyMemberView, FamilyBlacklistPresenter> implements FamilyMemberView {
    private ActFamilyBlackListBinding binding;
    private FamilyBlackListAdapter adapter;

    /**
     * Page counter shared by the refresh listener and onApplyListLoaded. A value of 1 means the
     * next result replaces the list, and any higher value means it is appended.
     */
    private int pageNo = 1;
    private int familyId;

    @Override
    protected int getLayout() {
        // Inflates the layout through data binding and keeps the generated binding in the field
        // that the other methods use to reach the views.
        binding = DataBindingUtil.setContentView(this, R.layout.act_family_black_list);
        return 0;
    }

    @Override
    public FamilyBlacklistPresenter initPresenter() {
        return new FamilyBlacklistPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().setTitle(getString(R.string.family_black_list)).showBack(true).build();
        // If the extra is missing this is 0, and every page request then sends "0" as the family
        // id.
        familyId = getIntent().getIntExtra("extra_id", 0);
        binding.setEmpty(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FamilyBlackListAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Both view ids must be registered here, or the child click listener below never fires for
        // them.
        adapter.addChildClickViewIds(R.id.root_black_list, R.id.tv_black_list_unlock);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            FamilyBlackListDto item = adapter.getItem(position);
            if (view.getId() == R.id.root_black_list) {
                if (item != null) {
                    ARouterUtils.toMineDetailActivity(String.valueOf(item.user_id));
                }
            } else if (view.getId() == R.id.tv_black_list_unlock) {
                if (item != null) {
                    // The row stays in the adapter at this point; it is taken out only in
                    // onMemberRemoved when that user id comes back.
                    p.blockUser(familyId, item.user_id);
                }
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                p.loadSearchResult(String.valueOf(familyId), pageNo);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, one load-more sets pageNo to 2, so
                // onApplyListLoaded appends the result instead of replacing the list.
                pageNo++;
                p.loadSearchResult(String.valueOf(familyId), pageNo);
            }
        });
        p.loadSearchResult(String.valueOf(familyId), pageNo);
    }

    @Override
    public void onLeft() {
        // finish refresh and load-more as failed
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onApplyListLoaded(List list) {
        if(pageNo==1){
            adapter.setList(list);
        }else{
            adapter.addData(list);
        }
        binding.setEmpty(adapter.getItemCount()!=0);
        // keep loading more only while a page still returns data
        binding.refreshLayout.setEnableLoadMore(list!=null&&list.size()>0);
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onMemberRemoved(long userId) {
        // Linear scan by user id. Only the first matching row is removed, and nothing changes if
        // no row matches.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            FamilyBlackListDto item = adapter.getItem(i);
            if (item.user_id == userId) {
                adapter.removeAt(i);
                break;
            }
        }
        binding.setEmpty(adapter.getItemCount()!=0);
    }


}
