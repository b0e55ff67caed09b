/*
 * Shows the user's diamond and coin balances above a tab pager that holds a single
 * DiamondExchangePageFragment for the "coin_diamond" exchange. initData asks the presenter for the
 * balances. Each IntegralDto that comes back in onIntegralResult fills the two balance texts and
 * is handed to every page fragment. A CommonEvent of type 1004 on the RxBus, which
 * EditInfoActivity posts after saving a profile field, triggers the same reload. The toolbar and
 * record buttons open the integral detail screen with a type number that depends on which entry
 * was tapped.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import bus.RxBus;

import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.adapter.ActivityFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.StatusBarUtil;
import com.evsato.lib_common.widget.MySlidingScaleTabLayout;
import com.evsato.mine.R;
import com.evsato.mine.mvp.ui.fragment.DiamondExchangePageFragment;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.IntegralView;

import app.account.presenter.MineIncomePresenter;

/**
 * Description 钻石兑换页面
 */
@Router(uri = "/mine/DiamondExchangeActivity")
public class DiamondExchangeActivity extends BaseMvpActivity<IntegralView, MineIncomePresenter>  implements IntegralView {
    private IntegralDto integralInfo;
    private View leftTabView, rightTabView;

    ArrayList<DiamondExchangePageFragment> fragments = new ArrayList<>();


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from any Context, including ones that
     * are not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DiamondExchangeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The subscription is kept in mCompositeDisposable and also bound to the lifecycle, so it does
     * not outlive the activity.
     */
    private void initRxBus() {
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCommonEvent));
    }

    private void onCommonEvent(CommonEvent commonEvent) {
        // Type 1004 is the event EditInfoActivity posts after a profile change; here it fetches
        // the balances again.
        if (commonEvent.type == 1004) {
            getP().getIntegral();
        }
    }



    @Override
    protected void initData() {
        // Balances are requested before the bus subscription starts, so a 1004 event posted before
        // initRxBus runs is not received.
        super.initData();
        getP().getIntegral();
        initRxBus();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_diamond_exchange;
    }


    @Override
    public Resources getResources() {//还原字体大小
        // Every call resets a fresh Configuration with setToDefaults and applies it to the
        // Resources before returning them, so anything inflated here gets a font scale of 1.
        Resources resources = super.getResources();
        android.content.res.Configuration configuration = new android.content.res.Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private static void onRevenueRecordClick(View v) {
        // Revenue records open the detail list with type 8.
        ARouterUtils.toIntegralDetailedActivity(8);
    }

    private static void onRecordClick(ViewPager2 vp,View v) {
        //记录
        int currentItem = vp.getCurrentItem();
        // Page 0 opens the detail list with type 6, and any other page opens it with type 7.
        if (currentItem == 0) {
            ARouterUtils.toIntegralDetailedActivity(6);
        } else {
            ARouterUtils.toIntegralDetailedActivity(7);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        ViewPager2 vp = findViewById(R.id.vp);

        ToolBarBuilder builder = new ToolBarBuilder();//头部栏
        builder.showBack(true)
                .setTitle(getString(R.string.game_diamond))
                .setRightText(getString(R.string.revenue_records), DiamondExchangeActivity::onRevenueRecordClick)
                .build();

        leftTabView = findViewById(R.id.viewTabLeft);
        rightTabView = findViewById(R.id.viewTabRight);
        findViewById(R.id.tv_record).setOnClickListener(v -> onRecordClick(vp,v));
        MySlidingScaleTabLayout tabLayout = findViewById(R.id.tabLayout);
        fragments.add(DiamondExchangePageFragment.newInstance("coin_diamond"));
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.diamond_exchange));
        vp.setAdapter(new ActivityFragmentVp2Adapter(this, fragments));
        tabLayout.setViewPager(vp, titles);
        // Pages up to two away from the current one stay created off screen.
        vp.setOffscreenPageLimit(2);
        vp.setCurrentItem(0);
        // The page callback is registered only after setCurrentItem(0), so the backgrounds for
        // page 0 are set here by hand.
        leftTabView.setBackgroundResource(R.drawable.bg_income_tab);
        rightTabView.setBackgroundResource(R.drawable.bg_income_right_tab_unselected);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the left tab, and every other page highlights the right one.
                if (position == 0) {
                    leftTabView.setBackgroundResource(R.drawable.bg_income_tab);
                    rightTabView.setBackgroundResource(R.drawable.bg_income_right_tab_unselected);
                } else {
                    leftTabView.setBackgroundResource(R.drawable.bg_income_left_tab_unselected);
                    rightTabView.setBackgroundResource(R.drawable.bg_income_tab);
                }
            }
        });
    }

    @Override
    public MineIncomePresenter initPresenter() {
        return new MineIncomePresenter();
    }

    @Override
    public void onIntegralResult(IntegralDto integralDto) {
        // The balance texts take raw_total_diamond and coin from the DTO unchanged.
        this.integralInfo = integralDto;
        ((TextView) findViewById(R.id.diamond_text)).setText(integralDto.raw_total_diamond);
        ((TextView) findViewById(R.id.coin_text)).setText(integralDto.coin);
        // Every page fragment receives the same DTO as the header texts.
        for (DiamondExchangePageFragment fragment : fragments) {
            fragment.setIntegralDto(integralDto);
        }
    }



}
