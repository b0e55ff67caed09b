/*
 * Shows the user's points balance in an animated ticker and hosts an income fragment, and both are
 * filled from one presenter result. initData asks the presenter for the integral, and
 * onIntegralResult passes the returned IntegralDto to both the ticker and the fragment. A
 * CommonEvent of type 1004 on the RxBus repeats that request, so another screen can force a
 * refresh. onIntegralResult dereferences both fields, so it relies on initView having run first.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import bus.RxBus;

import com.didi.drouter.annotation.Router;
import com.robinhood.ticker.TickerView;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.StatusBarUtil;
import com.evsato.mine.R;
import com.evsato.mine.mvp.ui.fragment.MineIncomeFragment;

import app.mine.view.IntegralView;

import app.account.presenter.MineIncomePresenter;

@Router(uri = "/mine/MineRevenueActivity")
public class MineRevenueActivity extends BaseMvpActivity<IntegralView, MineIncomePresenter> implements IntegralView {
    private TickerView integralNumView;
    private MineIncomeFragment incomeFragment;

    private void onCommonEvent(final CommonEvent event) {
        // Only type 1004 triggers a reload, and every other event type on the shared bus is
        // ignored. NoteValueShopActivity posts 1004 after a successful exchange.
        if (event.type == 1004) {
            // 刷新数据
            getP().getIntegral();
        }
    }

    private void initRxBus() {
        // The subscription is both bound to the lifecycle and added to mCompositeDisposable, so it
        // is tracked together with the activity's other disposables.
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
            .compose(bindToLifecycle())
            .subscribe(commonEvent -> onCommonEvent(commonEvent)));
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Applies a default Configuration (for example a font scale of 1) to the Resources on
        // every call, so the system font-size setting does not change this screen. The update
        // changes the returned Resources object itself.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void initData() {
        super.initData();

        getP().getIntegral();
        initRxBus();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        new BaseActivity.ToolBarBuilder()
            .showBack(true)
            .setTitle(getString(R.string.my_points))
            .setRightText(getString(R.string.revenue_records), MineRevenueActivity::openRevenueRecords)
            .build();

        integralNumView = (TickerView) findViewById(R.id.tv_integral_num);
        incomeFragment = MineIncomeFragment.newInstance("coin");
        // replace, rather than add, swaps out any fragment already in the container instead of
        // stacking a second one on top of it.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, incomeFragment)
            .commit();

        findViewById(R.id.tv_withdraw_record).setOnClickListener(MineRevenueActivity::openWithdrawRecords);
    }

    @Override
    public void onIntegralResult(IntegralDto integralDto) {
        integralNumView.setText(integralDto.integral);
        incomeFragment.setIntegralDto(integralDto);
    }

    /**
     * Revenue records and withdraw records open the same detail screen, and only the argument (0
     * here, 2 below) tells them apart. Both methods are static because the View parameter lets
     * them serve directly as click listeners.
     */
    private static void openRevenueRecords(View view) {
        ARouterUtils.toIntegralDetailedActivity(0);
    }

    private static void openWithdrawRecords(View view) {
        ARouterUtils.toIntegralDetailedActivity(2);
    }

    @Override
    public MineIncomePresenter initPresenter() {
        return new MineIncomePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_revenue;
    }
}
