/*
 * Shows the greeting-settings menu, a list of navigation entries fetched from the config API,
 * where each entry opens its own link when tapped. initView builds the toolbar, the list and a
 * page-state wrapper, then loads unless the device is offline. onResume repeats the connectivity
 * check and loads again, so with a connection a request is made from initView and again on each
 * resume. loadSettings keeps the raw nav entries in navList and gives the adapter display items
 * built from them, and onItemClick reads the url back from navList at the same position. The
 * MineListView callbacks are empty here.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.pagestate.PageStateCallback;
import com.evsato.lib_common.pagestate.PageStateManager;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.mine.R;
import com.evsato.mine.adapter.AccostSettingAdapter;
import com.evsato.mine.entity.AccostSettingAdapterBean;
import com.evsato.mine.entity.AccostSettingBean;
import com.evsato.mine.entity.BaseItemBean;

import app.api.ApiService;
import app.account.presenter.AccostSettingPresenter;
import app.mine.view.MineListView;

import java.util.ArrayList;
import java.util.List;

@Router(uri = "/mine/AccostSettingActivity")
public class AccostSettingActivity extends BaseMvpActivity<MineListView, AccostSettingPresenter> implements MineListView {

    @Override
    protected int getLayout() {
        return R.layout.act_accost_setting;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    public AccostSettingPresenter initPresenter() {
        return new AccostSettingPresenter();
    }

    private AccostSettingAdapter adapter;
    private List<AccostSettingAdapterBean> navList;
    private LinearLayout contentLayout;
    private PageStateManager pageState;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A caller-supplied extra_title replaces the default greeting-settings title.
        String url = getIntent().getStringExtra("extra_title");
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle(url == null ? getString(R.string.greeting_setting) : url)
                .build();
        contentLayout = (LinearLayout) findViewById(R.id.ll_recy);
        RecyclerView recyclerView = findViewById(R.id.rv_accost_setting);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AccostSettingAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The error page uses a custom layout with retry and exit actions: retry shows the loading
        // state and fetches again, and exit closes the activity.
        pageState = PageStateManager.init(contentLayout, new PageStateCallback() {
            @Override
            public void onRetry(View view) {
                pageState.showLoading();
                loadSettings();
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
        // When NetworkUtils.isConnected() is false, the error page is shown and initView returns without
        // requesting anything. onResume makes the same check.
        if (!NetworkUtils.isConnected()) {
            pageState.showError(null);
            return;
        } else {
            pageState.showContent();
        }
        loadSettings();
    }

    /**
     * The subscription is held in mCompositeDisposable. Fail and error both show the error page.
     * Success shows the content first, even with an empty body, and replaces the list only when
     * both data and nav are non-null; otherwise the previous entries stay.
     */
    private void loadSettings() {
        mCompositeDisposable.add(RetrofitManager.getInstance()
                .createConfigApi(ApiService.class)
                .getAccostSetting()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<AccostSettingBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccostSettingBean> response) {
                        if (pageState != null) {
                            pageState.showContent();
                        }
                        // The response can arrive after the activity is destroyed; this check
                        // keeps the adapter from being updated then.
                        if (isDestroyed()) {
                            return;
                        }
                        if (null != response.getData() && null != response.getData().nav) {
                            // navList and the adapter list share order, so tapping the third row,
                            // position 2, opens navList.get(2).url in onItemClick.
                            navList = response.getData().nav;
                            List<BaseItemBean> list = new ArrayList<>();
                            for (AccostSettingAdapterBean bean : response.getData().nav) {
                                list.add(new BaseItemBean(bean.icon, bean.title, bean.complete_msg, bean.complete_msg_color));
                            }
                            adapter.setList(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (pageState != null) {
                            pageState.showError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (pageState != null) {
                            pageState.showError(null);
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached entries when the activity is destroyed.
        if (navList != null) {
            navList.clear();
            navList = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Offline resumes show the error page and skip the request.
        if (!NetworkUtils.isConnected()) {
            if (pageState != null) {
                pageState.showError(null);
            }
            return;
        }
        loadSettings();
    }

    @Override
    public void onListEmpty() {

    }

    @Override
    public void onLoadError() {

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the entry's url through CommonUtil.performLink; this relies on navList having been
        // filled by a successful load.
        CommonUtil.performLink(mActivity, new ConfigInfo.MineInfo(navList.get(position).url), 0, 0);
    }

    @Override
    public void onTotalLoaded(int position) {

    }

    @Override
    public void onTypeChanged(int position) {

    }

    @Override
    public void onItemsLoaded(List list) {

    }
}
