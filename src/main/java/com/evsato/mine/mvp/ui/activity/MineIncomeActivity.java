/*
 * Shows the user's points and withdrawable amount and hosts two MineIncomeFragment pages in a
 * ViewPager2 with custom tab backgrounds. initData asks the presenter for the figures and
 * subscribes to CommonEvent on RxBus, so an event of type 1004 asks again. Each result reaches
 * onIntegralResult, which updates the header views and passes the same data to both fragments. The
 * right toolbar icon opens the card-binding link from the latest result, and the two record links
 * open the same detail screen with different arguments.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import bus.RxBus;

import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.ConfigInfo;
import com.robinhood.ticker.TickerView;
import com.evsato.lib_common.adapter.ActivityFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.StatusBarUtil;
import com.evsato.lib_common.widget.MySlidingScaleTabLayout;
import com.evsato.mine.R;
import com.evsato.mine.mvp.ui.fragment.MineIncomeFragment;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.IntegralView;

import app.account.presenter.MineIncomePresenter;

/**
 * Description: 个人中心我的收益
 */

@Router(uri = "/mine/MineIncomeActivity")
public class MineIncomeActivity extends BaseMvpActivity<IntegralView, MineIncomePresenter> implements IntegralView {

  private TextView withdrawNumText;
  private TickerView integralTicker;
  private View leftTab;
  private View rightTab;
  private IntegralDto integralInfo;
  /**
   * Raw list holding only the MineIncomeFragment pages added in initView; onIntegralResult casts
   * each element back to that type.
   */
  ArrayList fragments = new ArrayList<>();

  @Override
  public Resources getResources() {
    //字体大小不随系统字体大小调整而改变
    Resources resources = super.getResources();
    // A fresh default Configuration is applied on every call, which keeps the font scale at its
    // default whatever the system setting is.
    Configuration configuration = new Configuration();
    configuration.setToDefaults();//设置默认
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    return resources;
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_mine_income;
  }

  @Override
  protected void initData() {
    super.initData();
    getP().getIntegral();
    initRxBus();
  }

  private void onCommonEvent(CommonEvent event) {

    if (event.type == 1004) {

      getP().getIntegral();
    }
  }

  private void openBindingCard(View view) {
    //打开银行卡绑定
    if (integralInfo != null) {
      // Does nothing until the first result arrives, because the link comes from integralInfo.
      CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo(integralInfo.bindingCardUrl));
    }
  }

  private void initRxBus() {

    // The subscription is added to mCompositeDisposable and bound to the activity lifecycle
    // through bindToLifecycle.
    mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
        .compose(bindToLifecycle())
        .subscribe(this::onCommonEvent));
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

    StatusBarUtil.fullScreen(this);
    new ToolBarBuilder()
        .showBack(true)
        .setTitle(getString(R.string.my_revenue))
        .setRightImg(R.mipmap.me_wdsy_ykh_icon, this::openBindingCard)
        .build();

    findViewById(R.id.tv_withdraw_record).setOnClickListener(MineIncomeActivity::openWithdrawRecord);
    findViewById(R.id.tv_revenue_records).setOnClickListener(MineIncomeActivity::openRevenueRecords);

    integralTicker = findViewById(R.id.tv_integral_num);
    withdrawNumText = findViewById(R.id.tv_withdraw_num);

    leftTab = findViewById(R.id.viewTabLeft);
    rightTab = findViewById(R.id.viewTabRight);

    MySlidingScaleTabLayout tabLayout = findViewById(R.id.tabLayout);
    ViewPager2 viewPager2 = findViewById(R.id.vp);

    // The page order here must match tabNames below: page 0 is "rmb" under the points tab and page
    // 1 is "coin".
    fragments.add(MineIncomeFragment.newInstance("rmb"));
    fragments.add(MineIncomeFragment.newInstance("coin"));

    List<String> tabNames = new ArrayList<>();
    tabNames.add(getString(R.string.points_exchange));
    tabNames.add(getString(R.string.exchange_coin));

    ActivityFragmentVp2Adapter mAdapter = new ActivityFragmentVp2Adapter(this, fragments);

    viewPager2.setAdapter(mAdapter);
    tabLayout.setViewPager(viewPager2, tabNames);

    // A limit of 2 keeps both pages alive while switching tabs.
    viewPager2.setOffscreenPageLimit(2);

    viewPager2.setCurrentItem(0);

    // Set here to match page 0, the same pair that onPageSelected applies for position 0.
    leftTab.setBackgroundResource(R.drawable.bg_income_tab);
    rightTab.setBackgroundResource(R.drawable.bg_income_right_tab_unselected);

    viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        // With two pages, any position other than 0 is the right tab, which gets the selected
        // background while the left one takes its unselected variant.
        if (position == 0) {
          //积分兑换
          leftTab.setBackgroundResource(R.drawable.bg_income_tab);
          rightTab.setBackgroundResource(R.drawable.bg_income_right_tab_unselected);
        } else {
          leftTab.setBackgroundResource(R.drawable.bg_income_left_tab_unselected);
          rightTab.setBackgroundResource(R.drawable.bg_income_tab);
        }
      }
    });
  }

  @Override
  public void onIntegralResult(IntegralDto integralDto) {

    this.integralInfo = integralDto;
    integralTicker.setText(integralDto.integral);
    withdrawNumText.setText(integralDto.rmb);

    // Every fragment receives the same IntegralDto, so both pages show data from one response.
    for (Object item : fragments) {

      MineIncomeFragment fragment = (MineIncomeFragment) item;
      fragment.setIntegralDto(integralDto);
    }
  }


  /**
   * Static because it needs no activity state; the two record openers differ only in the number
   * passed to toIntegralDetailedActivity.
   */
  private static void openWithdrawRecord(View view) {
    //提现记录
    ARouterUtils.toIntegralDetailedActivity(2);
  }

  private static void openRevenueRecords(View view) {
    //收益记录
    ARouterUtils.toIntegralDetailedActivity(0);
  }

  @Override
  public MineIncomePresenter initPresenter() {
    return new MineIncomePresenter();
  }
}
