/*
 * Runs the coin recharge screen. It shows the user's coin balance, a three-column grid of payment
 * types and a list of recharge products, and starts a purchase when a product is tapped. The
 * balance and payment types load once in initData. The product list loads in onResume, on
 * pull-to-refresh and after a successful recharge. A tap pays only once payment types have arrived
 * and one is selected: Google goes through GooglePayHelper, and any other type goes through the
 * payment API and a returned link. Success is posted on RxBus, where this screen's own subscriber
 * logs analytics and reloads the list and balance.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AppsFlyerLib;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.PaymentTypeDto;
import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.adapter.PayTypeAdapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.entity.MyCardPayLink;
import com.evsato.lib_common.entity.PayReq;
import com.evsato.lib_common.entity.PaymentDto;
import com.evsato.lib_common.entity.RechargeDto;
import com.evsato.lib_common.entity.RechargeQuickDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.PayServerService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.StatusBarUtil;
import com.evsato.lib_common.utils.TimeUtils;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.mine.R;
import com.evsato.mine.adapter.RechargeAdapter;

import app.api.ApiService;

import app.account.presenter.EmptyPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import bus.RxBus;

import pay.PayCallback;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import googlepay.GooglePayHelper;

@Router(uri = "/mine/ChargeListNewActivity")
public class ChargeListNewActivity extends BaseMvpActivity<Object, EmptyPresenter> implements PayCallback {
    private TickerView coinTicker;
    private RecyclerView rechargeRecycler;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView payTypeRecycler;
    private View emptyView;
    private RechargeAdapter rechargeAdapter;
    private UserProviderService userProvider;
    private PublicService publicService;
    private boolean isPaying = false;
    /**
     * Position in rechargeAdapter of the last tapped product, -1 until the first tap;
     * trackRechargeSuccess reads it to name the product that was bought.
     */
    private int selectedRechargeIndex = -1;
    /**
     * Payment types from the quick recharge call. It is null until that call succeeds, and product
     * taps start nothing while it is null.
     */
    private RechargeQuickDto quickRechargeInfo;
    /**
     * Index into quickRechargeInfo.payment_type of the chosen type, kept in step with the
     * is_active flags; -1 means none is chosen.
     */
    private int selectedPayTypeIndex = -1;
    private final PayServerService payServerService;

    public ChargeListNewActivity() {
        // Created at construction, so startPayment can use it without depending on initView having
        // run.
        this.payServerService = RetrofitManager.getInstance().createPaymentApi(PayServerService.class);
    }

    @Override
    public EmptyPresenter initPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userProvider = ARouterUtils.getService(UserProviderService.class);
        publicService = RetrofitManager.getInstance().createConfigApi(PublicService.class);

        StatusBarUtil.fullScreen(this);

        new ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(R.string.coin_charge_txt))
                .setRightText(getString(R.string.revenue_and_expenditure_records), ChargeListNewActivity::openIntegralDetail)
                .setRightTextColor(R.color.trans_white_80)
                .build();

        coinTicker = findViewById(R.id.tv_coin_num);
        rechargeRecycler = findViewById(R.id.recycleview);
        refreshLayout = findViewById(R.id.smartrefreshlayout);
        refreshLayout.setPrimaryColorsId(R.color.transparent, R.color.c555555);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        emptyView = findViewById(R.id.empty_view);
        payTypeRecycler = findViewById(R.id.recycler_view);
        // Payment types are laid out three per row.
        payTypeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_charge_list_new;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void initData() {
        // The empty view stays until the first successful product list response swaps the two
        // views.
        emptyView.setVisibility(View.VISIBLE);
        rechargeRecycler.setVisibility(View.GONE);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(ChargeListNewActivity.this::onRefresh);

        rechargeAdapter = new RechargeAdapter();
        rechargeRecycler.setLayoutManager(new LinearLayoutManager(this));
        rechargeRecycler.setAdapter(rechargeAdapter);

        // A balance passed in by the caller is shown at once; loadCoinBalance overwrites it when
        // the network answers.
        String coinValue = getIntent().getStringExtra("extra_coin_value");
        if (!TextUtils.isEmpty(coinValue)) {
            coinTicker.setText(coinValue);
        }

        // The product list is not loaded here. onResume loads it and reloads it each time the
        // screen comes back to the front.
        initRxBus();
        loadCoinBalance();
        loadQuickRecharge();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRechargeList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRechargeList();
    }

    private static void openIntegralDetail(View view) {
        ARouterUtils.toIntegralDetailedActivity(1);
    }

    @Override
    public void onPayFailed(String result) {
        // An empty failure message falls back to the generic pay_fail text.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showToast(this, getString(R.string.pay_fail));
        } else {
            ToastUtil.showToast(this, result);
        }
    }

    @Override
    public void onPaySuccess() {
        // 1004: recharge success event
        RxBus.getInstance().post(new CommonEvent(1004));
        ToastUtil.showToast(this, getString(R.string.pay_success));
    }

    // Always apply the default configuration (e.g. font scale) to this screen's resources
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void hideLoading() {
        // Uses the default hideLoading body from the PayCallback interface.
        PayCallback.super.hideLoading();
    }

    private void loadCoinBalance() {
        mCompositeDisposable.add(
                RetrofitManager.getInstance().createUserApi(ApiService.class)
                        .getInfoFields("property", "coin")
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<IntegralDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<IntegralDto> response) {
                                // A missing response or body leaves the shown balance as it is,
                                // such as the value from the intent extra.
                                if (response == null || response.getData() == null) {
                                    return;
                                }
                                // A zero duration makes the ticker jump straight to the value
                                // instead of rolling its digits.
                                coinTicker.setAnimationDuration(0L);
                                coinTicker.setText(response.getData().coin);
                            }
                        })
        );
    }

    private void loadQuickRecharge() {
        mCompositeDisposable.add(
                publicService.quickRecharge()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<RechargeQuickDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<RechargeQuickDto> response) {
                                if (response == null) {
                                    return;
                                }
                                quickRechargeInfo = response.getData();
                                if (quickRechargeInfo != null) {
                                    // Picks the first type flagged is_active == 1 as the default.
                                    // For flags [0, 1, 1] the index becomes 1; with no active type
                                    // it stays -1.
                                    for (int i = 0; i < quickRechargeInfo.payment_type.size(); i++) {
                                        if (quickRechargeInfo.payment_type.get(i).is_active == 1) {
                                            selectedPayTypeIndex = i;
                                            break;
                                        }
                                    }
                                    PayTypeAdapter adapter = new PayTypeAdapter(quickRechargeInfo.payment_type);
                                    payTypeRecycler.setAdapter(adapter);
                                    // Single selection: clear the old flag, set the tapped one,
                                    // then redraw the grid so only one item shows as active.
                                    adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) -> {
                                        if (selectedPayTypeIndex != -1) {
                                            adapter.getData().get(selectedPayTypeIndex).is_active = 0;
                                        }
                                        adapter.getData().get(position).is_active = 1;
                                        selectedPayTypeIndex = position;
                                        adapter.notifyDataSetChanged();
                                    });
                                }
                            }
                        })
        );
    }

    private void loadRechargeList() {
        mCompositeDisposable.add(
                RetrofitManager.getInstance().createConfigApi(ApiService.class)
                        .getNewPayment()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<PaymentDto>>() {
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                refreshLayout.finishRefresh(false);
                            }

                            @Override
                            public void onSuccess(BaseResponse<PaymentDto> response) {
                                // A null body ends the refresh as failed and keeps the current
                                // views, so on first load the empty view stays up.
                                if (response.getData() == null) {
                                    refreshLayout.finishRefresh(false);
                                    return;
                                }
                                emptyView.setVisibility(View.GONE);
                                rechargeRecycler.setVisibility(View.VISIBLE);
                                refreshLayout.finishRefresh(true);

                                // The click listener is set again on each load, so the lambda
                                // captures this response's is_new_user flag.
                                rechargeAdapter.setList(response.getData().payment);
                                rechargeAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) -> {
                                    // The tapped index is stored even when no payment starts,
                                    // because trackRechargeSuccess reads it later.
                                    selectedRechargeIndex = position;
                                    RechargeDto selectedRecharge = rechargeAdapter.getData().get(position);

                                    // With no loaded payment types or no chosen type, the tap does
                                    // nothing beyond recording the index.
                                    if (quickRechargeInfo != null && selectedPayTypeIndex != -1) {
                                        PaymentTypeDto paymentType = quickRechargeInfo.payment_type.get(selectedPayTypeIndex);
                                        // Google purchases skip the server payment API; this
                                        // activity receives the outcome through its PayCallback
                                        // methods.
                                        if ("Google".equals(paymentType.payment_type)) {
                                            GooglePayHelper.getInstance().startPay(
                                                    ChargeListNewActivity.this,
                                                    selectedRecharge,
                                                    response.getData().is_new_user,
                                                    ChargeListNewActivity.this
                                            );
                                        } else {
                                            startPayment(paymentType, selectedRecharge);
                                        }
                                    }
                                });
                            }
                        })
        );
    }

    /**
     * Receives every CommonEvent from the bus but acts only on type 1004, the type onPaySuccess
     * posts.
     */
    private void trackRechargeSuccess(CommonEvent event) {
        if (event.type == 1004) {
            Map<String, Object> params = new HashMap<>();
            // The same parameters go to AppsFlyer and, converted to strings, to Adjust; null
            // values are dropped only from the Adjust event.
            params.put("user_id", userProvider.getUserId());
            params.put("pay_time", TimeUtils.getChinaTime(System.currentTimeMillis()));
            // The product is looked up by selectedRechargeIndex, which the product click handler
            // sets before any payment starts.
            params.put("product_id", rechargeAdapter.getData().get(selectedRechargeIndex).id);
            params.put("product_price", rechargeAdapter.getData().get(selectedRechargeIndex).price);

            AppsFlyerLib.getInstance().logEvent(getContext().getApplicationContext(), "recharge_success", params);

            AdjustEvent adjustEvent = new AdjustEvent(getString(R.string.recharge_success));
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    adjustEvent.addCallbackParameter(key, value.toString());
                }
            }
            Adjust.trackEvent(adjustEvent);

            // Reload the product list and coin balance so they reflect the purchase.
            loadRechargeList();
            loadCoinBalance();
        }
    }

    private void startPayment(PaymentTypeDto paymentType, RechargeDto selectedRecharge) {
        PayReq payReq = new PayReq(selectedRecharge.currency, paymentType.payment_type);

        // A product with privilege data is bought as a VIP package and any other as gold; the same
        // check picks the fixed endpoint below.
        if (selectedRecharge.privilege != null) {
            payReq.setVipId(selectedRecharge.id);
        } else {
            payReq.setGoldId(selectedRecharge.id);
        }

        Flowable<BaseResponse<MyCardPayLink>> paymentFlowable;
        // A go_url on the payment type overrides both fixed endpoints and receives the same
        // request.
        if (!TextUtils.isEmpty(paymentType.go_url)) {
            paymentFlowable = payServerService.goPay(paymentType.go_url, payReq);
        } else {
            if (selectedRecharge.privilege != null) {
                paymentFlowable = payServerService.payVip(payReq);
            } else {
                paymentFlowable = payServerService.payGold(payReq);
            }
        }

        mCompositeDisposable.add(paymentFlowable
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<MyCardPayLink>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyCardPayLink> response) {
                        if (paymentType.is_open_webview == 1) {
                            CommonUtil.performLink(ChargeListNewActivity.this.getContext(), new ConfigInfo.MineInfo("webview://" + response.getData().url));
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(response.getData().url));

                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app can open the link, fall back to the in-app web view
                                CommonUtil.performLink(ChargeListNewActivity.this.getContext(), new ConfigInfo.MineInfo("webview://" + response.getData().url));
                            }
                        }
                    }
                }));
    }

    private void initRxBus() {
        // bindToLifecycle ties the subscription to the activity's lifecycle, and it is also added
        // to mCompositeDisposable.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::trackRechargeSuccess));
    }
}
