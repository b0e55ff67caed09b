/*
 * Shows a VIP purchase panel: a three-column grid of VIP packages, the privileges of the chosen
 * package, a list of payment types, a discount countdown and one buy button. On construction it
 * inflates the layout, wires the lists and, if online, asks the presenter for VIP info (delivered
 * back through onVipInfoResult) and loads the payment types from the config API. The buy button
 * either goes to an external callback, to the Google pay helper with this view as the PayCallback,
 * or to startPayment, which opens a server-supplied pay link. Payment success is posted as a bus
 * event that the view itself receives to log analytics and refresh the user. Bus and request
 * subscriptions live in one CompositeDisposable that is cleared on detach and rebuilt on attach.
 */
package com.evsato.mine.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import bus.RxBus;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.annotation.Router;
import com.faceunity.nama.utils.ThreadHelper;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.PaymentTypeDto;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.adapter.PayTypeAdapter;
import com.evsato.lib_common.entity.MyCardPayLink;
import com.evsato.lib_common.entity.PayReq;
import com.evsato.lib_common.entity.RechargeDto;
import com.evsato.lib_common.entity.RechargeQuickDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.PayServerService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.pagestate.PageStateCallback;
import com.evsato.lib_common.pagestate.PageStateManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.TimeUtils;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.LoadingDialog;
import com.evsato.mine.R;
import com.evsato.mine.adapter.VipPriceAdapter;
import com.evsato.mine.adapter.VipPrivilegeAdapter;
import com.evsato.mine.databinding.FragmentVipBinding;
import com.evsato.mine.entity.MaterialData;
import com.evsato.mine.entity.dto.VipConfigBean;
import com.evsato.mine.entity.dto.VipInfoBean;

import vip.IVipCallback;
import pay.PayCallback;
import vip.VipPanel;
import vip.VipPanelHelper;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import app.mine.view.VipHelper;
import app.mine.view.VipView;

import app.account.presenter.DressUpPresenter;

import googlepay.GooglePayHelper;

import loading.LoadingDialogHelper;

@Router(uri = "/mine/VipFrameView")
public class VipFrameView extends FrameLayout implements View.OnClickListener, VipView, PayCallback, VipPanel {

    /**
     * Resolved from the service registry when the view is built and used to read the current
     * user's VIP state and id.
     */
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    private PageStateManager pageState;
    private FragmentVipBinding binding;
    private PublicService publicService;
    private CompositeDisposable disposables;
    private VipPriceAdapter priceAdapter;
    private VipPrivilegeAdapter privilegeAdapter;
    /**
     * Position of the chosen package in priceAdapter, or -1 while none is chosen; onVipInfoResult
     * only fills the package list while this is still -1.
     */
    private int selectedVipIndex = -1;
    private final DressUpPresenter vipPresenter = new DressUpPresenter();
    private RechargeQuickDto rechargeQuick;
    /**
     * Position of the chosen entry in rechargeQuick.payment_type, or -1 while none is chosen;
     * onClick does nothing until it is set.
     */
    private int selectedPayIndex = -1;
    private final PayServerService payService = RetrofitManager.getInstance().createPaymentApi(PayServerService.class);
    private boolean pendingSuccessEvent;
    /**
     * Copied from the VIP info and passed on unchanged to the Google pay helper.
     */
    private int newUserFlag;
    /**
     * Seconds left on the discount; tickCountdown lowers it by one per second while
     * updateCountdownText keeps rescheduling.
     */
    private int discountLeftTime = 0;
    /**
     * When set, the buy button hands control to this callback and skips all payment logic here.
     */
    private IVipCallback vipCallback;
    /**
     * A single Runnable instance, so scheduleCountdown and onDetachedFromWindow can remove exactly
     * the pending tick.
     */
    private final Runnable countdownTask = () -> tickCountdown();
    public LoadingDialog loadingDialog;

    public VipFrameView(Context context) {
        super(context);
        initView();
    }

    public VipFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_vip, this, true);
        publicService = RetrofitManager.getInstance().createConfigApi(PublicService.class);
        disposables = new CompositeDisposable();
        // The lists must exist before initData, because the presenter results and the recharge
        // response write into their adapters.
        initRecyclerViews();
        initData();
    }

    private void initData() {
        binding.xf.setOnClickListener(this);
        pageState = PageStateManager.register(binding.clContent, new PageStateCallback() {
            @Override
            public void onRetry(View v) {
                // Retry reloads the VIP info, and the payment type list if it is not loaded yet.
                pageState.showLoading();
                vipPresenter.loadVipInfo();
                if (rechargeQuick == null) {
                    getRechargeList();
                }
            }

            @Override
            public int customErrorLayoutId() {
                return R.layout.pager_error_black;
            }

            @Override
            public void onExit() {
                ((Activity) getContext()).finish();
            }
        });
        // Offline at construction: show the error page with its retry handler and hide the buy
        // button until onVipInfoResult shows it again.
        if (!NetworkUtils.isConnected()) {
            pageState.showError(null);
            binding.xf.setVisibility(GONE);
        } else {
            pageState.showContent();
            vipPresenter.loadVipInfo();
            getRechargeList();
        }
    }

    private void initRecyclerViews() {
        priceAdapter = new VipPriceAdapter();
        priceAdapter.onAttachedToRecyclerView(binding.priceRecy);
        binding.priceRecy.setLayoutManager(
                new GridLayoutManager(getContext(), 3)
        );
        binding.priceRecy.setAdapter(priceAdapter);
        priceAdapter.addChildClickViewIds(R.id.root);
        priceAdapter.setOnItemChildClickListener((a, v, p) -> onVipPriceChildClick(a, v, p));

        privilegeAdapter = new VipPrivilegeAdapter();
        binding.privilegeRecy.setLayoutManager(
                new LinearLayoutManager(getContext())
        );
        binding.privilegeRecy.setAdapter(privilegeAdapter);

        // Listens for the pay-success event; this subscription keeps the disposable set non-empty,
        // so the first onAttachedToWindow does not subscribe a second time.
        disposables.add(
                RxBus.getInstance().toObservable(CommonEvent.class).subscribe((commonEvent) -> onVipPaySuccess(commonEvent))
        );

        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(getContext(), 3)
        );
    }

    /**
     * Moves the selection to the tapped package: clears is_active on the old item, sets it on the
     * new one, swaps the privilege list and updates the button text; tapping the selected item
     * again returns at once.
     */
    private void onVipPriceChildClick(BaseQuickAdapter a, View v, int p) {
        if (selectedVipIndex == p) {
            return;
        }
        RechargeDto item;
        if (selectedVipIndex != -1) {
            item = priceAdapter.getItem(selectedVipIndex);
            item.is_active = 0;
            priceAdapter.setData(selectedVipIndex, item);
        }
        selectedVipIndex = p;
        item = priceAdapter.getItem(selectedVipIndex);
        item.is_active = 1;
        priceAdapter.setData(selectedVipIndex, item);
        privilegeAdapter.setList(priceAdapter.getItem(selectedVipIndex).privilege);
        updateVipButtonText();
    }

    /**
     * Only events of type 1004, the type onPaySuccess posts, are handled; the same key/value map
     * is sent to two analytics SDKs, with null values skipped for the second, then the presenter
     * reloads the user, which ends in onVipUserInfo.
     */
    private void onVipPaySuccess(CommonEvent ev) {
        if (ev.type == 1004) {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", userProvider.getUserId());
            map.put("pay_time", TimeUtils.getChinaTime(System.currentTimeMillis()));
            map.put("vip_id", priceAdapter.getItem(selectedVipIndex).id);
            map.put("vip_name", priceAdapter.getItem(selectedVipIndex).title);
            AppsFlyerLib.getInstance().logEvent(getContext().getApplicationContext(), "vip_success", map);
            AdjustEvent adjustEvent = new AdjustEvent(getContext().getString(R.string.vip_success));
            for (String key : map.keySet()) {
                Object value = map.get(key);
                if (value != null) {
                    adjustEvent.addCallbackParameter(key, value.toString());
                }
            }
            Adjust.trackEvent(adjustEvent);

            vipPresenter.refreshUserInfo();
        }
    }

    /**
     * One countdown step; updateCountdownText then posts the next step while the time is still
     * positive.
     */
    private void tickCountdown() {
        discountLeftTime--;
        updateCountdownText();
    }

    @Override
    public void onVipInfoResult(VipInfoBean vipInfo) {
        // Applies VIP info: keeps the new-user flag, sets the adapter's price style, shows content
        // and the buy button.
        newUserFlag = vipInfo.is_new_user;
        priceAdapter.setStyle(vipInfo.is_show_origin);
        pageState.showContent();
        binding.xf.setVisibility(VISIBLE);

        // The package list is filled only while nothing is chosen, so later refreshes keep the
        // user's pick; the first item with is_active == 1 becomes the selection and supplies the
        // privileges, and if none is active the index stays -1.
        if (selectedVipIndex == -1 && vipInfo.shopping != null && vipInfo.shopping.size() > 0) {
            priceAdapter.setList(vipInfo.shopping);
            for (int i = 0; i < vipInfo.shopping.size(); i++) {
                if (vipInfo.shopping.get(i).is_active == 1) {
                    selectedVipIndex = i;
                    privilegeAdapter.setList(vipInfo.shopping.get(i).privilege);
                    break;
                }
            }
        }
        binding.tvTip.setText(vipInfo.privilege_title);
        updateVipButtonText();
        // Restarts the countdown from the server's value, replacing any local count.
        setDiscountTime(vipInfo.vip_discount_left_time);
    }

    @Override
    public void onVipConfigResult(VipConfigBean vipConfig) {
    }

    @Override
    public void onVipUserInfo(UserInfo userInfo) {
        // The user data changed (for example after a purchase), so the title is rebuilt from the
        // current user info.
        refreshVipState();
    }

    @Override
    public void onMaterialResult(MaterialData materialData) {
        VipHelper.onMaterialLoaded(this, materialData);
    }

    public boolean isLoadingDialogShow() {
        return LoadingDialogHelper.getInstance().isShowing();
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created lazily and shown on the UI thread, since presenter callbacks may
        // arrive off it.
        Utils.runOnUiThread(() -> createLoadingDialog());
    }

    @Override
    public void hideLoadingDialog() {
        ThreadHelper.getInstance().runOnUiThread(() -> dismissLoading());
    }

    @Override
    public void onVipCleared() {
        VipHelper.onVipReset(this);
    }

    @Override
    public void toastTip(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    /**
     * Loads the payment types, chooses the first with is_active == 1 and gives them a fresh
     * adapter; a null response or null data leaves rechargeQuick null, so retry and reattach
     * request it again.
     */
    private void getRechargeList() {
        disposables.add(
                publicService.quickRecharge().compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<RechargeQuickDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<RechargeQuickDto> response) {
                                if (response == null) {
                                    return;
                                }
                                rechargeQuick = response.getData();
                                if (rechargeQuick != null) {
                                    for (int i = 0; i < rechargeQuick.payment_type.size(); i++) {
                                        if (rechargeQuick.payment_type.get(i).is_active == 1) {
                                            selectedPayIndex = i;
                                            break;
                                        }
                                    }
                                    PayTypeAdapter typeAdapter = new PayTypeAdapter(rechargeQuick.payment_type);
                                    binding.recyclerView.setAdapter(typeAdapter);
                                    // Single-choice handling: clear is_active on the old position,
                                    // set it on the tapped one, then redraw the whole list.
                                    typeAdapter.setOnItemClickListener((ba, view, position) -> {
                                        if (selectedPayIndex != -1) {
                                            typeAdapter.getData().get(selectedPayIndex).is_active = 0;
                                        }
                                        typeAdapter.getData().get(position).is_active = 1;
                                        selectedPayIndex = position;
                                        typeAdapter.notifyDataSetChanged();
                                    });
                                }
                            }
                        })
        );
    }

    /**
     * A package with a privilege list counts as a VIP purchase, otherwise as a gold purchase,
     * which decides both the id setter on the request and the endpoint; a non-empty go_url on the
     * payment type overrides the endpoint in either case.
     */
    private void startPayment(PaymentTypeDto paymentType, RechargeDto recharge) {
        final PayReq payReq = new PayReq(recharge.currency, paymentType.payment_type);

        Flowable<BaseResponse<MyCardPayLink>> response;
        if (recharge.privilege != null) {
            payReq.setVipId(recharge.id);
        } else {
            payReq.setGoldId(recharge.id);
        }
        if (!TextUtils.isEmpty(paymentType.go_url)) {
            response = payService.goPay(paymentType.go_url, payReq);
        } else if (recharge.privilege != null) {
            response = payService.payVip(payReq);
        } else {
            response = payService.payGold(payReq);
        }

        disposables.add(response.compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<MyCardPayLink>>() {
                    @Override
                    public void onSuccess(BaseResponse<MyCardPayLink> response) {

                        if (paymentType.is_open_webview == 1) {
                            CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo("webview://" + response.getData().url));
                        } else {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(response.getData().url);
                            intent.setData(content_url);
                            try {
                                getContext().startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // no browser available, fall back to the in-app web view
                                CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo("webview://" + response.getData().url));
                            }
                        }

                    }
                })
        );
    }

    /**
     * Safe to call before inflation because of the binding check; VIP users see their expiry text,
     * others the open-VIP hint.
     */
    private void refreshVipState() {
        if (binding == null) {
            return;
        }
        if (userProvider.getUserInfo().isVip()) {
            binding.vipTitle.setText(
                    String.format(getContext().getString(R.string.vip_expiration_time), userProvider.getUserInfo().vip_expiration_time_desc));
        } else {
            binding.vipTitle.setText(R.string.open_vip_hint);
        }
        // A pending success is posted only once, since the flag is reset first.
        if (pendingSuccessEvent) {
            pendingSuccessEvent = false;
            RxBus.getInstance().post(new CommonEvent(1004));
        }
    }

    /**
     * The button reads "renew" for current VIP users and "open" for everyone else.
     */
    private void updateVipButtonText() {
        if (userProvider.getUserInfo().isVip()) {
            binding.xf.setText(R.string.renewal_now);
        } else {
            binding.xf.setText(R.string.open_now);
        }
    }

    /**
     * Formats the remaining seconds as an optional zero-padded day count plus day label, then
     * HH:MM:SS; for 90061 seconds: days 1, remainder 3661 gives hours 1, minutes 1, seconds 1, so
     * "01<day> 01:01:01". At zero or below the discount row is hidden and no further tick is
     * posted.
     */
    private void updateCountdownText() {
        if (discountLeftTime > 0) {
            StringBuilder sb = new StringBuilder();

            int days = discountLeftTime / (24 * 3600);
            if (days > 0) {
                if (days > 9) {
                    sb.append(days);
                } else {
                    sb.append("0").append(days);
                }
                sb.append(getContext().getString(R.string.day_txt2)).append(" ");
            }

            int seconds = discountLeftTime % (24 * 3600);
            int hours = seconds / 3600;
            if (hours > 9) {
                sb.append(hours);
            } else {
                sb.append("0").append(hours);
            }
            sb.append(":");
            seconds = seconds % 3600;
            int minutes = seconds / 60;
            if (minutes > 9) {
                sb.append(minutes);
            } else {
                sb.append("0").append(minutes);
            }
            sb.append(":");
            seconds = seconds % 60;
            if (seconds > 9) {
                sb.append(seconds);
            } else {
                sb.append("0").append(seconds);
            }
            binding.dayText.setText(sb.toString());
            binding.discountLayout.setVisibility(VISIBLE);
            scheduleCountdown();
        } else {
            binding.discountLayout.setVisibility(GONE);
        }
    }

    /**
     * Removing before posting keeps at most one pending tick, so repeated setDiscountTime calls do
     * not speed the countdown up.
     */
    private void scheduleCountdown() {
        ThreadHelper.getInstance().removeUiCallback(countdownTask);
        ThreadHelper.getInstance().postUiDelayed(countdownTask, 1000L);
    }

    private void setDiscountTime(int discountLeftTime) {
        this.discountLeftTime = discountLeftTime;
        updateCountdownText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        vipPresenter.attachView(this);
        // After a detach cleared the subscriptions, subscribe to the bus again.
        if (disposables.size() == 0) {
            disposables.add(
                    RxBus.getInstance().toObservable(CommonEvent.class).subscribe((commonEvent) -> onVipPaySuccess(commonEvent))
            );
            if (rechargeQuick == null) {
                getRechargeList();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.xf) {
            if (vipCallback != null) {
                vipCallback.onOpenClick();
                return;
            }
            // An index outside the adapter, including -1, means no package is chosen, so the user
            // is asked to pick one.
            if (selectedVipIndex < 0 || selectedVipIndex >= priceAdapter.getItemCount()) {
                this.toastTip(getContext().getString(R.string.tips_choose_vip_package));
                return;
            }
            // Without loaded payment types or a chosen type the click does nothing; the type
            // string "Google" goes to the Google pay helper, every other type to startPayment.
            if (rechargeQuick != null && selectedPayIndex != -1) {
                final PaymentTypeDto paymentType = rechargeQuick.payment_type.get(selectedPayIndex);
                if ("Google".equals(paymentType.payment_type)) {
                    int cur = selectedVipIndex;
                    GooglePayHelper.getInstance().startPay((Activity) getContext(), priceAdapter.getItem(cur), newUserFlag, this);
                } else {
                    startPayment(paymentType, priceAdapter.getItem(selectedVipIndex));
                }
            }
        }
    }

    /**
     * Stops the countdown and clears every subscription so nothing updates a detached view; clear
     * leaves the set reusable for onAttachedToWindow.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        vipPresenter.detachView();
        ThreadHelper.getInstance().removeUiCallback(countdownTask);
        disposables.clear();
    }

    /**
     * Runs when the window becomes visible, for example on return from an external payment page,
     * so the title reflects any new VIP status.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            refreshVipState();
        }
    }

    /**
     * An empty error text falls back to the generic failure message.
     */
    @Override
    public void onPayFailed(String error) {
        if (TextUtils.isEmpty(error)) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.pay_fail));
        } else {
            ToastUtil.showToast(getContext(), error);
        }
    }

    /**
     * Posting the event lets onVipPaySuccess log the purchase and reload the user.
     */
    @Override
    public void onPaySuccess() {
        RxBus.getInstance().post(new CommonEvent(1004));

        ToastUtil.showToast(getContext(), getContext().getString(R.string.pay_success));
    }

    private void dismissLoading(){
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPageReady() {
        VipPanelHelper.onPageReady(this);
    }

    @Override
    public void refreshData() {
        // Reloads only the VIP info; the payment types are kept.
        vipPresenter.loadVipInfo();
    }

    @Override
    public void setIVipCallback(IVipCallback listener) {
        vipCallback = listener;
    }

    /**
     * Reuses one dialog instance and clears its message on every show.
     */
    private void createLoadingDialog(){
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
        loadingDialog.setMessage("");
    }
}
