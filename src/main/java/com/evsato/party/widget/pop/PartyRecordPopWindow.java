/*
 * Shows a bottom popup listing turntable records, fetched 20 rows per page from
 * partyApi.getTurntableFlow and appended to a PartyLuckyRecordAdapter. showPopupWindow resets the
 * page to 1, clears the list and loads the first page. Each pull-up raises pageIndex and requests
 * the next page. Error, failure and null-data replies step pageIndex back so the same page is
 * asked for again. Request subscriptions are collected in one CompositeDisposable that onDestroy
 * disposes, and the alternateTheme flag picks between two drawable sets for every themed view.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.party.api.PartyApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyLuckyRecordAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collection;
import java.util.List;

/**
 * 用户中奖记录弹窗
 */
public class PartyRecordPopWindow extends BaseBottomPop implements View.OnClickListener {
    private final PartyApi partyApi;
    /**
     * Collects every request subscription so that onDestroy can cancel the ones still pending.
     */
    private final CompositeDisposable disposables;
    /**
     * Only onRecordShow is called on it, once per showPopupWindow.
     */
    private LuckyWheelPopWindow.LuckyWheelCallback callback;
    /**
     * One-based page number. It is reset to 1 in showPopupWindow and raised before each further
     * request, so the first pull-up asks for page 2.
     */
    private int pageIndex = 1;
    private PartyLuckyRecordAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ImageView resultImage;
    private Context context;
    /**
     * When true, views use the "activity_party_*" drawables and the second empty-state image;
     * otherwise the "party_*" set.
     */
    private boolean alternateTheme;

    public PartyRecordPopWindow(Context c, boolean theme2, LuckyWheelPopWindow.LuckyWheelCallback luckyWheelCallback) {
        super(c);
        this.context = c;
        this.alternateTheme = theme2;
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        disposables = new CompositeDisposable();
        this.callback = luckyWheelCallback;
        // Must run after context and alternateTheme are assigned, because initViews reads both.
        initViews();
    }

    private void initViews() {
        // The extra background image img_bg3 appears only in the alternate theme.
        findViewById(R.id.img_bg3).setVisibility(alternateTheme ? View.VISIBLE : View.GONE);


        ((RelativeLayout) findViewById(R.id.rel_bg_root))
                .setBackgroundResource(alternateTheme ? R.drawable.activity_party_bg_luckywheel_pop2 : R.drawable.party_bg_luckywheel_pop);

        resultImage = findViewById(R.id.align_img_textxyzp);
        resultImage.setImageResource(alternateTheme ? R.drawable.activity_party_record_lotto : R.drawable.party_record_lotto);


        ImageView imgReturn = findViewById(R.id.img_click_return);
        imgReturn.setImageResource(alternateTheme ? R.drawable.activity_party_ranking_return : R.drawable.party_ranking_return);

        ((RelativeLayout) findViewById(R.id.rel_ranking_center))
                .setBackgroundResource(alternateTheme ? R.drawable.activity_party_result_bg1 : R.drawable.party_result_bg1);

        ((ImageView) findViewById(R.id.img_bg1)).setImageResource(alternateTheme ? R.drawable.activity_party_rule_bg_1 : R.drawable.party_rule_bg_1);


        ImageView imgLeftLline = findViewById(R.id.img_left_line);
        ImageView imgLeftLline2 = findViewById(R.id.img_left_line2);
        imgLeftLline.setImageResource(alternateTheme ? R.drawable.activity_party_record_imgalgin : R.drawable.party_record_imgalgin);
        imgLeftLline2.setImageResource(alternateTheme ? R.drawable.activity_party_record_imgalgin : R.drawable.party_record_imgalgin);


        ((ImageView) findViewById(R.id.img_bg2))
                .setImageResource(alternateTheme ? R.drawable.activity_party_rule_bg_2 : R.drawable.party_rule_bg_2);

        //输赢记录规则说明
        findViewById(R.id.img_click_rule_ranking).setVisibility(View.INVISIBLE);
        //抽奖记录规则说明
        findViewById(R.id.img_click_record_ranking).setVisibility(View.INVISIBLE);
        refreshLayout = findViewById(R.id.refresh);
        imgReturn.setOnClickListener(this);

        //抽奖记录列表
        recyclerView = findViewById(R.id.rel_party_lucky_ranking_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, appended pages and the full clear in showPopupWindow redraw
        // without change animations.
        recyclerView.setItemAnimator(null);
        // Pull-down refresh is off, so only load-more pages forward; starting again from page 1
        // happens only in showPopupWindow.
        refreshLayout.setEnableRefresh(false);
        // Every outcome path of requestRecords calls refreshLayout.finishLoadMore(), whether it is success,
        // failure or error.
        refreshLayout.setOnLoadMoreListener((refreshLayout -> loadNextPage(refreshLayout)));
        // Inflated without a parent and handed to the adapter, which shows it while the record
        // list is empty.
        View emptyView = View.inflate(context, R.layout.base_empty_view, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView imgEmpty = emptyView.findViewById(R.id.iv_empty);
        imgEmpty.setImageResource(alternateTheme ? R.drawable.party_record_notdata_bg2 : R.drawable.party_record_notdata_bg);
        tvEmpty.setText(R.string.tips_no_lottery_record);
        tvEmpty.setTextSize(12);
        tvEmpty.setTextColor(Color.parseColor("#7BF1F9"));
        adapter = new PartyLuckyRecordAdapter(alternateTheme);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Increments before the request, and the failure paths undo it: at pageIndex 3, the
        // request for page 4 fails and pageIndex returns to 3, so the next pull-up asks for page 4
        // again.
        pageIndex++;
        requestRecords();
    }

    private void requestRecords() {
        // Page number and page size are both sent as strings; the size is fixed at "20".
        disposables.add(partyApi.getTurntableFlow(String.valueOf(pageIndex), "20")
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The pageIndex > 1 guard keeps a failed first load from showPopupWindow
                        // at page 1 instead of dropping it to 0.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Casts the untyped result to BaseResponse and routes it to the typed
                        // overload below.
                        onSuccess((BaseResponse) o);
                    }

                    public void onSuccess(BaseResponse response) {
                        // Data is expected to be a List. A null or empty page leaves the adapter
                        // unchanged. Rows are only ever appended, so page 1 depends on
                        // showPopupWindow clearing the list first.
                        if (response.getData() != null && ((List) response.getData()).size() > 0) {
                            adapter.addData((Collection) response.getData());
                        } else if (response.getData() == null && pageIndex > 1) {
                            pageIndex--;
                        }
                        refreshLayout.finishLoadMore();
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_click_return) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still in flight, so its callbacks do not touch the adapter
        // or refresh layout after destroy; clear then empties the container.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Reset before the request so that reopening the popup always starts from page 1, whatever
        // page the last showing reached.
        pageIndex = 1;
        if (adapter != null){
            // The adapter's backing list is cleared in place and then notified, so rows from an
            // earlier showing are gone before page 1 is appended.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        requestRecords();
        if (callback != null) {
            // Notified after the first-page request has been started.
            callback.onRecordShow();
        }

    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_lucky_record);
    }
}
