/*
 * Shows a list of shop items of one income type and walks a tapped item through the checks that
 * decide how it may be exchanged. The type comes from the fragment arguments and feeds both
 * IncomeAdapter and the presenter's list request, whose answer arrives in onExchangeListLoaded. A
 * tap sends the item id and adapter position to p.checkExchange, and onExchangeResult then picks a
 * path. The checks cover the lock flag, real-name status, whether the item is a coin item, the
 * points balance and the withdraw route setting. The balance comes from outside through
 * setIntegralDto and is read on the exchange paths, so it must be set before a real-name user's
 * unlocked result arrives.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ConfigInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.CheckExchangeDto;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.widget.pop.AddBankCardHintPopWindow;
import com.evsato.lib_common.widget.pop.BindPhoneHintPopWindow;
import com.evsato.lib_common.widget.pop.ImproveTipPopWindow;
import com.evsato.lib_common.widget.pop.WithdrawConfirmPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.adapter.IncomeAdapter;
import com.evsato.mine.mvp.ui.activity.AccountBindingActivity;
import com.evsato.mine.mvp.ui.activity.WithdrawActivity;
import com.evsato.mine.widget.pop.DuihuanComfrimPopWindow;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.mine.view.CheckExchangeView;

import app.account.presenter.ExchangePresenter;

public class MineIncomeFragment extends BaseMvpFragment<CheckExchangeView, ExchangePresenter>
        implements CheckExchangeView, View.OnClickListener {

    private RecyclerView recyclerView;
    private IncomeAdapter incomeAdapter;
    private String incomeType;
    private View emptyView;
    private SmartRefreshLayout refreshLayout;
    private DuihuanComfrimPopWindow exchangePop;
    private IntegralDto integralDto;
    /**
     * Fetched once when the fragment object is built; every later read of user info or config goes
     * through this service.
     */
    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);

    /**
     * The type is stored under "income_type" and read back in initData, so a fragment built
     * without this factory has a null type.
     */
    public static MineIncomeFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("income_type", type);

        MineIncomeFragment fragment = new MineIncomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.base_list;
    }

    @Override
    protected ExchangePresenter initPresenter() {
        return new ExchangePresenter();
    }

    @Override
    public void initUI(Bundle view) {
        recyclerView = (RecyclerView) com.evsato.mine.mvp.ui.fragment.MineIncomeFragment.this.getView(R.id.recycleview);
        refreshLayout = (SmartRefreshLayout) com.evsato.mine.mvp.ui.fragment.MineIncomeFragment.this.getView(R.id.smartrefreshlayout);
        emptyView = com.evsato.mine.mvp.ui.fragment.MineIncomeFragment.this.getView(R.id.empty_view);

        // The empty view starts visible and the list hidden; they swap only when a non-null list
        // arrives.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            incomeType = getArguments().getString("income_type");
        }

        // Load more is off because each request replaces the whole list for the type.
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads the whole list for the same type. The refreshLayout argument is not
        // used.
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadIncome(refreshLayout));

        incomeAdapter = new IncomeAdapter(incomeType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(incomeAdapter);

        // The first load; its answer is expected back in onExchangeListLoaded.
        p.loadExchangeList(incomeType);
    }

    @Override
    public void onExchangeListLoaded(List result) {
        // A null result returns before any view changes, so the empty view stays up and
        // finishRefresh is not called; a non-null but empty list still swaps to the (empty)
        // RecyclerView.
        if (result == null)
            return;
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh(true);

        incomeAdapter.setList(result);
        // The click listener is set again on every load, each time replacing the previous one.
        incomeAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
    }

    @Override
    public void onExchangeResult(CheckExchangeDto result, int position) {
        if (result == null)
            return;

        // Any is_lock other than 0 skips every check and only toasts is_lock_msg.
        if (0 == result.is_lock) { //未锁定

            ShopInfoDto shopInfoDto = incomeAdapter.getData().get(position);
            if (shopInfoDto == null)
                return;

            if (userService.getUserInfo().isReal()) {  //认证用户
                if (TextUtils.equals("coin", shopInfoDto.type)) { //美币兑换

                    // The balance is a string: empty counts as 0, otherwise it is parsed, so
                    // "120.5" against an integral_number of 100 passes and "80" fails; a
                    // non-numeric string makes Double.parseDouble throw NumberFormatException.
                    double integral = 0;
                    if (!TextUtils.isEmpty(integralDto.integral)) {
                        integral = Double.parseDouble(integralDto.integral);
                    }
                    if (integral >= shopInfoDto.integral_number) {
                        // The popup is created once and reused; shop info and listener are
                        // replaced on each use so onSure acts on the current item.
                        if (exchangePop == null) {
                            exchangePop = new DuihuanComfrimPopWindow(getActivity());
                        }
                        exchangePop.setShopInfo(shopInfoDto);
                        exchangePop.setListener(new DuihuanComfrimPopWindow.OnDuihuanExchangeListener() {
                            @Override
                            public void onBack() {

                            }

                            @Override
                            public void onSure() {
                                // Confirming asks the presenter to check availability of this
                                // item's id.
                                p.checkAvailable(shopInfoDto.id);
                            }
                        });
                        exchangePop.showPopupWindow();
                    } else {
                        toastTip(getString(R.string.points_not_enough));
                    }

                } else {  //余额兑换
                    // Items of any type other than "coin" use the same balance rule but end in a
                    // withdraw flow instead of the points popup.
                    double integral = 0;
                    if (!TextUtils.isEmpty(integralDto.integral)) {
                        integral = Double.parseDouble(integralDto.integral);
                    }
                    if (integral >= shopInfoDto.integral_number) { //余额足够兑换

                        ConfigInfo.ShareConfig shareConfig = userService.getConfigInfo().share_config;
                        // With share_config present and is_open_withdraw_route_h5 equal to 1, the
                        // withdraw happens in popups here; with it absent or any other value,
                        // WithdrawActivity is started with the item.
                        if (shareConfig != null && 1 == shareConfig.is_open_withdraw_route_h5) {
                            if (result.isBindingCard == 1) {

                                // Same position and same data list as shopInfoDto, so this is the
                                // same item.
                                ShopInfoDto shopInfoDto1 = incomeAdapter.getData().get(position);
                                WithdrawConfirmPopWindow withDrawPop = new WithdrawConfirmPopWindow(getContext(), new WithdrawConfirmPopWindow.WithdrawConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        p.submitExchange(shopInfoDto1.id);
                                    }
                                });
                                withDrawPop.bindData(result, shopInfoDto1);
                                withDrawPop.showPopupWindow();


                            } else {
                                // Without a bound card the hint popup's action opens the
                                // binding-card link from the check result.
                                AddBankCardHintPopWindow addBankCardPop = new AddBankCardHintPopWindow(getContext(), () -> openBindingCard(result));
                                addBankCardPop.showPopupWindow();
                            }
                        } else {
                            WithdrawActivity.start(getActivity(), incomeAdapter.getData().get(position));
                        }

                    } else {
                        toastTip(getString(R.string.points_not_enough));
                    }
                }
            } else { //非认证用户
                // For users who are not real-name verified: if phone binding is on, a bound phone
                // leads to the verify tip and an unbound phone to the bind-phone popup; if binding
                // is off, the verify tip is shown directly.
                if (userService.getConfigInfo().sys.is_open_binding_phone == 1) { //如果支持绑定手机号，则没有绑定的都弹出绑定弹框，绑定的都弹出去实名的提示
                    if (userService.getUserInfo().is_bind_phone == 1) {  //已经绑定手机的
                        showRealVerifyTip();
                    } else {  //没有绑定手机的    是否绑定手机
                        BindPhoneHintPopWindow bindPhonePop = new BindPhoneHintPopWindow(getContext(), () -> openAccountBinding());
                        bindPhonePop.setHintText(getString(R.string.withdrawal_bind_phone_hint));
                        bindPhonePop.showPopupWindow();
                    }
                } else { //不支持绑定手机号，则弹出实名提示的
                    showRealVerifyTip();
                }
            }

        } else {
            toastTip(result.is_lock_msg);
        }
    }

    /**
     * The tip's button calls goToVerify, which asks the presenter for real-name info.
     */
    private void showRealVerifyTip() {
        ImproveTipPopWindow improveTipPopWindow = new ImproveTipPopWindow(getActivity(), mContext
                .getString(R.string.real_person_verify_can_apply_exchange), getString(R.string.go_to_verify), 1);
        improveTipPopWindow.setListener(() -> goToVerify());
        improveTipPopWindow.showPopupWindow();
    }

    @Override
    public void onExchangeStatusLoaded(RealStatusInfoDto result) {
        // The real-name status is handed straight to CommonUtil.performReal.
        CommonUtil.performReal(result);
    }

    @Override
    public void onExchangeError(String error) {
        // Posts the same CommonEvent code as a successful redemption, so both cases reach the same
        // listeners.
        RxBus.getDefault().post(new CommonEvent(1004));
    }

    @Override
    public void onExchangeSaved(Boolean success) {

        // success is unboxed here, so a null Boolean would throw NullPointerException.
        if (success) {
            toastTip(getString(R.string.redemption_successful));
            RxBus.getDefault().post(new CommonEvent(1004));
        } else {
            toastTip(getString(R.string.redemption_failed));
        }
    }

    private void goToVerify() {
        p.loadRealInfo();
    }

    private void openAccountBinding() {
        startActivity(AccountBindingActivity.class);
    }

    private void openBindingCard(CheckExchangeDto result) {
        // The link opens only after setIntegralDto has given a balance; otherwise the tap does
        // nothing.
        if (integralDto != null) {
            CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo(result.bindingCardUrl));
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the id and position leave the fragment; the item is read again by position when the
        // check result returns.
        ShopInfoDto dto = incomeAdapter.getData().get(position);
        p.checkExchange(dto.id, position);
    }

    private void reloadIncome(RefreshLayout refreshLayout) {
        p.loadExchangeList(incomeType);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Replaces the held balance used by the points comparisons in onExchangeResult.
     */
    public void setIntegralDto(IntegralDto integralDto) {
        this.integralDto = integralDto;
    }
}
