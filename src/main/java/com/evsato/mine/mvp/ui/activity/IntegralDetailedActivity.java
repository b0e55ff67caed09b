/*
 * Shows one of several paged record lists, chosen by the "extra_type" intent extra, which sets the
 * title, empty-state text and presenter loader. mPage is shared by pull-to-refresh (reset to 1)
 * and load-more (incremented), and each result reaches onFansLoaded, which clears or appends to
 * dataList, the list the adapter reads. On error the page counter rolls back so the next load-more
 * asks for the same page again.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.mine.R;
import com.evsato.mine.adapter.IntegralGroupAdapter;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.FansView;

import app.account.presenter.RecordListPresenter;

@Router(uri = "/mine/IntegralDetailedActivity")
public class IntegralDetailedActivity extends BaseMvpActivity<FansView,RecordListPresenter> implements FansView {

    private IntegralGroupAdapter adapter;
    private int type; //0:收益明细   1:金币明细  3:消费明细   4:备注  6 金币兑换钻石明细 7 钻石兑换金币明细  8 个人钻石收益明细
    private RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    /**
     * The same list object is handed to the adapter, so it is cleared and filled in place, never
     * replaced.
     */
    private ArrayList dataList;

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onFansError(String msg) {
        // Undoes the load-more increment: if page 3 fails, mPage returns to 2 and the next
        // load-more asks for 3 again; page 1 is never lowered.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * Maps type to a presenter loader; 6 and 7 share loadExchangeRecords with opposite direction
     * strings, 8 loads "diamond" records by name, and a type outside 0–8 loads nothing.
     */
    private void loadData(boolean showLoading) {
        if (type == 0) {
            p.loadRecordsByStatus(mPage, showLoading);
        } else if (type == 1) {
            p.loadRecordsByType(mPage, showLoading);
        } else if (type == 2) {
            p.loadExchangeDetails(mPage, showLoading);
        } else if (type == 3) {
            p.loadRecordsByTypeFlow(mPage, showLoading);
        } else if (type == 4) {
            p.loadRecordsByPage(mPage, showLoading);

        } else if (type == 5) {

            p.loadExchangeByPage(mPage, showLoading);

        }else if(type == 6){
            p.loadExchangeRecords("coin_diamond",mPage,showLoading);
        }else if(type == 7){
            p.loadExchangeRecords("diamond_coin",mPage,showLoading);
        }else if(type == 8){
            p.loadRecordsByName("diamond",mPage,showLoading);
        }



    }


    @Override
    public void onFansLoaded(List list) {
        // A null list on page 1 shows the empty view; on later pages it leaves the current rows as
        // they are.
        if(list == null){
            if (mPage == 1) {
               mLlEmpty.setVisibility(View.VISIBLE);

            }
        }else {
            // Page 1 replaces the rows, and later pages append.
            if (mPage == 1) {
                dataList.clear();
            }
            dataList.addAll(list);
            if (dataList.size() <= 0) {
               mLlEmpty.setVisibility(View.VISIBLE);
            } else {
               mLlEmpty.setVisibility(View.GONE);
            }


        }
        // Both refresh and load-more indicators are stopped whichever one started the request.
        adapter.notifyDataChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void initData() {
        super.initData();
        // Types 2, 5, 6 and 7 share the exchange-history title, 0 and 8 share the revenue title,
        // and an unknown type leaves the title empty.
        type = getIntent().getIntExtra("extra_type", 0);
        String title = "";
        if (type == 0) {
            title = getString(R.string.revenue_records);
            mTvEmpty.setText(getString(R.string.no_records));
        } else if (type == 1) {
            title = getString(R.string.coin_list);
            mTvEmpty.setText(getString(R.string.coin_list_empty_tips));
        } else if (type == 2) {
            title = getString(R.string.exchange_history);
            mTvEmpty.setText(getString(R.string.exchange_history_empty_tips));
        } else if (type == 3) {
            title = getString(R.string.consumption_records);
            mTvEmpty.setText(getString(R.string.consumption_records_empty_tips));
        } else if (type == 4) {
            title = getString(R.string.note_list);
            mTvEmpty.setText(getString(R.string.note_list_empty_tips));
        } else if (type == 5) {
            title = getString(R.string.exchange_history);
            mTvEmpty.setText(getString(R.string.exchange_history_empty_tips));

        } else if (type == 6) {
            title = getString(R.string.exchange_history);
            mTvEmpty.setText(getString(R.string.exchange_history_empty_tips));

        } else if (type == 7) {
            title = getString(R.string.exchange_history);
            mTvEmpty.setText(getString(R.string.exchange_history_empty_tips));
        }else if (type == 8) {
            title = getString(R.string.revenue_records);
            mTvEmpty.setText(getString(R.string.no_records));

        }
        new ToolBarBuilder().showBack(true).setTitle(title).build();


        dataList = new ArrayList();

        // The adapter receives type as well, presumably to choose its row layout.
        adapter = new IntegralGroupAdapter(IntegralDetailedActivity.this, dataList, type);
        recyclerView.setAdapter(adapter);
        // The empty view shows until the first result says otherwise.
        mLlEmpty.setVisibility(View.VISIBLE);
        loadData(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.smartrefreshlayout);
       // The empty-state views come from the shared common library layout and are stored in the
       // base class fields.
       mLlEmpty = findViewById(com.evsato.lib_common.R.id.ll_empty);
       mTvEmpty = findViewById(com.evsato.lib_common.R.id.tv_empty);

        // Refresh restarts from page 1 with no loading dialog; load-more moves forward one page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            loadData(false);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage = mPage + 1;
            loadData(false);
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    public RecordListPresenter initPresenter() {
        return new RecordListPresenter();
    }
}
