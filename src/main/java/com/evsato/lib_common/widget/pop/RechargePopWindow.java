/*
 * Shows a bottom recharge sheet where the user picks a coin package and a payment method, then
 * starts payment. The static factories build the sheet through PopupDefaults.Builder. onCreate
 * then wires views and services, loads the coin balance and fetches the quick-recharge data, which
 * bindRechargeData turns into two grids. The choices live in selectedRecharge and selectedPayType,
 * and the pay button reads them to run Google billing or to request a payment link from the server
 * and open it. show() also logs an exposure event, and the network and event-bus subscriptions
 * share one CompositeDisposable that onDestroy disposes.
 */
package com.evsato.lib_common.widget.pop;

import app.config.AppConfig;
import app.popup.PopupDefaults;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.PaymentTypeDto;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.robinhood.ticker.TickerView;
import com.evsato.lib_common.R;
import com.evsato.lib_common.adapter.PayTypeAdapter;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.entity.MyCardPayLink;
import com.evsato.lib_common.entity.NavigationLogEntity;
import com.evsato.lib_common.entity.PayReq;
import com.evsato.lib_common.entity.RechargeDto;
import com.evsato.lib_common.entity.RechargeQuickDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.PayServerService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.WebViewLinkSpan;

import pay.PayCallback;

import bus.RxBus;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import locator.ServiceLocator;

import java.util.List;

import googlepay.GooglePayHelper;

public class RechargePopWindow extends BottomPopupView implements View.OnClickListener {
    /**
     * Index into quickRecharge.payment_type of the chosen payment method. -1 means none is chosen,
     * and then the pay button does nothing.
     */
    private int selectedPayType = -1;
    private final Context context;

    private TickerView coinTicker;
    private RecyclerView paymentRecycler;
    private RecyclerView rechargeRecycler;
    private TextView payButton;
    private ConstraintLayout firstRechargeLayout;
    private ImageView firstRechargeImage;
    private TextView contactText;
    private PublicService publicService;
    private PayServerService payService;
    /**
     * Quick-recharge data from the server. It stays null until getRechargeList succeeds, and it is
     * reset to null after a Google payment so that refreshRecharge fetches it again.
     */
    private RechargeQuickDto quickRecharge;
    /**
     * When this is set, the pay button hands off to the callback and skips the built-in payment
     * flow.
     */
    private ChargeCallback chargeCallback;
    /**
     * Holds the event-bus subscription and the request subscriptions. It is created in initViews,
     * so it is null before onCreate.
     */
    private CompositeDisposable disposables;
    /**
     * The package picked in the recharge grid. onClick needs it to be non-null before it will pay.
     */
    private RechargeDto selectedRecharge;
    private UserProviderService userProvider;
    private String extraText;

    /**
     * sceneNumber, extraId, entryType, familyId and extraText are read only by reportVisit, to
     * fill the exposure log.
     */
    public int sceneNumber;
    public long extraId;
    public int entryType;
    public int familyId;
    private int formType;

    private RechargePopWindow(Context context, int entryType, int sceneNumber) {
        super(context);
        this.context = context;
        this.sceneNumber = sceneNumber;
        this.entryType = entryType;
    }

    /**
     * Builds the sheet with back-press and outside-touch dismissal turned off and with no
     * animation, so neither the back key nor a tap outside closes it.
     */
    public static RechargePopWindow createPopup(final Context context, int entryType, int sceneNumber) {
        return (RechargePopWindow) new PopupDefaults.Builder(context)
                .setDismissOnBackPressed(false)
                .setAnimated(false)
                .setDismissOnTouchOutside(false)
                .applyTo(new RechargePopWindow(context, entryType, sceneNumber));
    }

    /** A new recharge popup, as createPopup builds it. */
    public static RechargePopWindow getDialog(final Context context, int entryType, int sceneNumber) {
        return createPopup(context, entryType, sceneNumber);
    }

    /**
     * Uses the same settings as createPopup and also stores id as extraId for the exposure log.
     */
    public static RechargePopWindow createPopupWithId(final Context context, int entryType, int sceneNumber, long id) {
        return (RechargePopWindow) new PopupDefaults.Builder(context)
                .setDismissOnBackPressed(false)
                .setAnimated(false)
                .setDismissOnTouchOutside(false)
                .applyTo(new RechargePopWindow(context, entryType, sceneNumber, id));
    }

    /**
     * Uses the same settings as createPopup and also stores the id, family id and extra text that
     * reportVisit logs.
     */
    public static RechargePopWindow createPopupWithDetails(final Context context, int entryType, int sceneNumber, long id, int familyId, String extraText) {
        return (RechargePopWindow) new PopupDefaults.Builder(context)
                .setDismissOnBackPressed(false)
                .setAnimated(false)
                .setDismissOnTouchOutside(false)
                .applyTo(new RechargePopWindow(context, entryType, sceneNumber, id, familyId, extraText));
    }

    /**
     * Must run before anything touches the services, views or disposables, which is why onCreate
     * calls it first. Both grids have three columns.
     */
    private void initViews() {
        userProvider = ServiceLocator.find(UserProviderService.class).get();
        publicService = RetrofitManager.getInstance().createConfigApi(PublicService.class);
        payService = RetrofitManager.getInstance().createPaymentApi(PayServerService.class);
        disposables = new CompositeDisposable();

        coinTicker = findViewById(R.id.tv_coin);
        rechargeRecycler = findViewById(R.id.rv_recharge);
        payButton = findViewById(R.id.tv_pay);
        firstRechargeLayout = findViewById(R.id.cl_first_recharge);
        firstRechargeImage = findViewById(R.id.iv_first_recharge);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rechargeRecycler.setLayoutManager(gridLayoutManager);
        payButton.setOnClickListener(this);
        findViewById(R.id.iv_first_close).setOnClickListener(this::onCloseClick);
        contactText = findViewById(R.id.tv_contact);
        paymentRecycler = findViewById(R.id.recycler_view);

        paymentRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Subscribing here puts the event-bus listener into disposables, so it stays active until
        // onDestroy.
        subscribeCoinEvents();
    }

    /**
     * Returns without drawing when the data or the cached user info is missing. Otherwise it shows
     * the banner, builds the footer links from config, fills both grids and preselects the entries
     * flagged is_active == 1.
     */
    private void bindRechargeData() {
        if (quickRecharge == null) return;
        UserInfo userInfo = userProvider.getUserInfo();
        if (userInfo == null) return;

        firstRechargeLayout.setVisibility(View.VISIBLE);
        GlideUtils.loadImageNoPlaceHolder(context, firstRechargeImage, quickRecharge.banner);

        ConfigInfo configInfo = userProvider.getConfigInfo();
        // The footer text is left unchanged when config has no recharge_bottom entries. Titles
        // whose link is empty are appended as plain text.
        if (configInfo != null && configInfo.api != null && configInfo.api.recharge_bottom != null && configInfo.api.recharge_bottom.size() > 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            for (ConfigInfo.MineInfo info : configInfo.api.recharge_bottom) {
                spannableStringBuilder.append(info.title);
                if (!TextUtils.isEmpty(info.link)) {
                    // The span starts where this title was appended. For example, titles "Help"
                    // then "Terms" give spans 0–4 and 4–9.
                    int start = spannableStringBuilder.length() - info.title.length();
                    spannableStringBuilder.setSpan(new WebViewLinkSpan(context, info), start, start + info.title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new UnderlineSpan(), start, start + info.title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            contactText.setText(spannableStringBuilder);
            contactText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        RechargeDtoAdapter rechargeDtoAdapter = new RechargeDtoAdapter(quickRecharge.payment);
        rechargeRecycler.setAdapter(rechargeDtoAdapter);
        // There is no break here, so if several packages have is_active == 1, the last one ends up
        // selected.
        for (int i = 0; i < quickRecharge.payment.size(); i++) {
            if (quickRecharge.payment.get(i).is_active == 1) {
                rechargeDtoAdapter.setSelectedPosition(i);
                selectedRecharge = rechargeDtoAdapter.getItem(i);
            }
        }
        // Tapping a package moves the highlight and replaces selectedRecharge.
        rechargeDtoAdapter.setOnItemClickListener((adapter, view, pos) -> {
            rechargeDtoAdapter.setSelectedPosition(pos);
            selectedRecharge = rechargeDtoAdapter.getItem(pos);
        });

        // Unlike the package loop, this loop stops at the first active method.
        for (int j = 0; j < quickRecharge.payment_type.size(); j++) {
            if (quickRecharge.payment_type.get(j).is_active == 1) {
                selectedPayType = j;
                break;
            }
        }
        PayTypeAdapter payTypeAdapter = new PayTypeAdapter(quickRecharge.payment_type);
        paymentRecycler.setAdapter(payTypeAdapter);

        // Clears the flag on the previously chosen method and sets it on the tapped one. The whole
        // adapter is then redrawn because two rows changed.
        payTypeAdapter.setOnItemClickListener((adapter, view, pos) -> {
            if (selectedPayType != -1) {
                PaymentTypeDto last = payTypeAdapter.getItem(selectedPayType);
                last.is_active = 0;
            }
            PaymentTypeDto current = payTypeAdapter.getItem(pos);
            current.is_active = 1;
            selectedPayType = pos;
            payTypeAdapter.notifyDataSetChanged();
        });

    }

    private void subscribeCoinEvents() {
        disposables.add(RxBus.getDefault().toFlowable(CommonEvent.class).subscribe(this::onCommonEvent));
    }

    /**
     * Event type 1004 reloads the balance and closes the sheet. Other event types are ignored.
     */
    private void onCommonEvent(CommonEvent event) {
        if (event.type == 1004) {
            getCoin();
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        getCoin();
        refreshRecharge();
    }

    @Override
    public BasePopupView show() {
        reportVisit();
        return super.show();
    }

    /**
     * Asks userProvider for the property/coin field. On success it writes the coin into the cached
     * UserInfo, saves it back and updates the ticker. A response without data changes nothing. It
     * needs initViews to have run.
     */
    public void getCoin() {
        userProvider.getFiled("property", "coin", new ResponseObserver<BaseResponse<IntegralDto>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralDto> response) {
                if (response.getData() != null) {
                    UserInfo userInfo = userProvider.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setCoin(response.getData().coin);
                        userProvider.setUserInfo(userInfo);
                    }
                    setCoin(response.getData().coin);

                }

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_recharge;
    }

    public void setChargeCallback(ChargeCallback chargeCallback) {
        this.chargeCallback = chargeCallback;
    }

    /**
     * coinTicker exists only after initViews, so calling this earlier throws NullPointerException.
     */
    public void setCoin(String coin) {
        coinTicker.setText(coin);
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    private RechargePopWindow(Context context, int entryType, int sceneNumber, long id) {
        super(context);
        this.context = context;
        this.sceneNumber = sceneNumber;
        this.entryType = entryType;
        this.extraId = id;
    }

    private RechargePopWindow(Context context, int entryType, int sceneNumber, long id, int familyId, String extraText) {
        super(context);
        this.extraId = id;
        this.extraText = extraText;
        this.familyId = familyId;
        this.context = context;
        this.sceneNumber = sceneNumber;
        this.entryType = entryType;
    }

    /**
     * Fetches the data when none is cached, and the data is bound when it arrives. Otherwise it
     * binds the cached data straight away.
     */
    public void refreshRecharge() {
        if (quickRecharge == null) {
            getRechargeList();
        } else {
            bindRechargeData();
        }
    }

    // Logs the exposure of this popup
    public void reportVisit() {
        // Values stored in MMKV take priority over the fields. scene_number replaces sceneNumber
        // unless it is -1, and fiy_number replaces familyId unless it is empty or "-1". For
        // example, fiy_number "42" logs family 42, while "-1" logs familyId. A fiy_number that is
        // not a number makes Long.parseLong throw NumberFormatException.
        String fiyNumber = MMKVUtils.getInstance().decodeString("fiy_number");
        int scene_number = MMKVUtils.getInstance().decodeInt("scene_number");
        // show() can call this before onCreate, when userProvider is still null, so the provider
        // is looked up here.
        if (userProvider == null) {
            userProvider = ServiceLocator.find(UserProviderService.class).get();
        }
        if (userProvider != null) {
            MineService mineService = ServiceLocator.find(MineService.class).get();
            NavigationLogEntity logEntity = new NavigationLogEntity(
                    userProvider.getUserId(),
                    entryType,
                    scene_number == -1 ? sceneNumber : scene_number,
                    extraText,
                    extraId,
                    !TextUtils.isEmpty(fiyNumber) && !fiyNumber.equals("-1") ? Long.parseLong(fiyNumber) : familyId,
                    System.currentTimeMillis(),
                    CommonUtil.getStr(),
                    AppConfig.appLabel);

            // Sends the log entity as JSON under the event key
            // coin_recharge_intercept_popup_visit.
            mineService.buriedPoint("金币充值拦截弹窗曝光", "coin_recharge_intercept_popup_visit", "", JSON.toJSONString(logEntity), null);
        }
    }

    /**
     * A response without data is ignored, and the grids stay empty.
     */
    private void getRechargeList() {
        disposables.add(publicService.quickRecharge().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getData() != null) {
                            quickRecharge = (RechargeQuickDto) response.getData();
                            bindRechargeData();
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        if (v.getId() == R.id.tv_pay) {

            if (chargeCallback != null) {
                chargeCallback.onCharge();
            } else {
                if (selectedRecharge != null) {
                    if (quickRecharge != null) {
                        if (selectedPayType != -1) {
                            PaymentTypeDto tempInfo = quickRecharge.payment_type.get(selectedPayType);
                            if ("Google".equals(tempInfo.payment_type)) {
                                // getContext() is cast to Activity, so the sheet must be shown
                                // from an Activity context.
                                GooglePayHelper.getInstance().startPay((Activity) getContext(), selectedRecharge, quickRecharge.is_new_user, new PayCallback() {
                                    @Override
                                    public void onPaySuccess() {
                                        ToastUtil.showToast(getContext(), getContext().getString(R.string.pay_success));
                                        getCoin();
                                        // Clearing the cached data makes refreshRecharge fetch
                                        // fresh packages from the server instead of rebinding the
                                        // old ones.
                                        quickRecharge = null;
                                        refreshRecharge();
                                    }

                                    @Override
                                    public void onPayFailed(String s) {
                                        ToastUtil.showToast(getContext(), s);
                                    }
                                });
                            } else {
                                payRecharge(tempInfo);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Packages with a privilege are bought by VIP id and all others by gold id. If the payment
     * method has a non-empty go_url, the request goes to that address. Otherwise payVip or payGold
     * is chosen by the same privilege test. The response data is read as a MyCardPayLink, and its
     * url is opened.
     */
    private void payRecharge(PaymentTypeDto tempinfo) {
        PayReq req = new PayReq(selectedRecharge.currency, tempinfo.payment_type);
        if (selectedRecharge.privilege != null) {
            req.setVipId(selectedRecharge.id);
        } else {
            req.setGoldId(selectedRecharge.id);
        }
        Flowable<? extends BaseResponse> flowable;
        if (!TextUtils.isEmpty(tempinfo.go_url)) {
            flowable = payService.goPay(tempinfo.go_url, req);
        } else {
            if (selectedRecharge.privilege != null) {
                flowable = payService.payVip(req);
            } else {
                flowable = payService.payGold(req);
            }
        }
        disposables.add(flowable.compose(BasePresenter.<BaseResponse>applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getData() != null) {
                            if (tempinfo.is_open_webview == 1) {
                                CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo("webview://" + ((MyCardPayLink) response.getData()).url));
                            } else {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(((MyCardPayLink) response.getData()).url));
                                try {
                                    getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo("webview://" + ((MyCardPayLink) response.getData()).url));
                                }
                            }

                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    /**
     * Grid adapter for the packages, which draws the row at selectedPosition as selected.
     * selectedPosition starts at 0, so the first row is highlighted until setSelectedPosition is
     * called.
     */
    static class RechargeDtoAdapter extends BaseQuickAdapter<RechargeDto, BaseViewHolder> {
        private int selectedPosition = 0;

        public RechargeDtoAdapter(List<RechargeDto> data) {
            super(R.layout.item_recharge, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RechargeDto item) {
            ConstraintLayout root = helper.getView(R.id.rl_root);
            TextView desc = helper.getView(R.id.tv_desc);
            helper.setText(R.id.tv_coin, String.valueOf(item.coin_number));
            // The price text is the currency followed by the price with no separator. For example,
            // "$" and "4.99" give "$4.99".
            helper.setText(R.id.tv_rmb, item.currency + item.price);
            // The description block is hidden when title is empty or null.
            helper.setGone(R.id.ll_desc, TextUtils.isEmpty(item.title));
            desc.setText(item.title);
            root.setSelected(selectedPosition == getItemPosition(item));
        }

        /**
         * Redraws every row so the old highlight clears and the new one appears.
         */
        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Lets a caller replace the built-in payment flow behind the pay button.
     */
    public interface ChargeCallback {
        void onCharge();
    }

}
