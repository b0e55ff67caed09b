/*
 * Shows fee settings as one tab and page per entry in the list the presenter loads, each page a
 * ChargeSettingFragment built from that entry and titled by its country. initData asks the
 * presenter for the list. onGuardianListLoaded then fills the pager, registers pageChangeCallback
 * and attaches the tab mediator. Tab, page and chargeInfoList entry share the same index, which
 * the toolbar's description link uses to find that page's url. The remaining view callbacks pass
 * straight to ChargeHelper.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.adapter.ActivityFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;
import com.evsato.mine.R;
import com.evsato.mine.entity.GuardianPriceBean;
import com.evsato.mine.entity.dto.ChargeInfoDto;
import com.evsato.mine.entity.dto.ChargeItemDto;
import com.evsato.mine.mvp.ui.fragment.ChargeSettingFragment;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.ChargeHelper;
import app.mine.view.GuardianPriceView;

import app.account.presenter.GuardianPricePresenter;

public class ChargeSettingActivity extends BaseMvpActivity<GuardianPriceView, GuardianPricePresenter> implements View.OnClickListener, GuardianPriceView {
    private UserProviderService userProvider;
    private ViewPager2 viewPager;
    private int chargeType;
    /**
     * Entries from onGuardianListLoaded, null until a non-empty list arrives; entry i belongs to
     * page i.
     */
    private List chargeInfoList;

    @Override
    protected int getLayout() {
        return R.layout.activity_charge_setting;
    }

    @Override
    public GuardianPricePresenter initPresenter() {
        return new GuardianPricePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userProvider = ARouterUtils.getService(UserProviderService.class);
        ConfigInfo configInfo = userProvider.getConfigInfo();

        // Unverified users get a plain toolbar here. For everyone else, pageChangeCallback builds
        // the toolbar with its description link when a page is selected.
        if (configInfo != null && configInfo.sys != null && configInfo.sys.is_verified == 0) {
            new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.fee_settings)).build();
        }

        chargeType = getIntent().getIntExtra("type", -1);
        viewPager = findViewById(R.id.vp);
        // Pager state is not saved or restored; pages are always rebuilt from the loaded list.
        viewPager.setSaveEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        p.loadGuardianPrices();
    }

    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int index) {
            ConfigInfo configInfo = userProvider.getConfigInfo();
            // Unverified users get no description link in the toolbar
            if (!(configInfo != null && configInfo.sys != null && configInfo.sys.is_verified == 0)) {
                // Rebuilt on each page change so the link's lambda captures the current page
                // index.
                new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.fee_settings)).setRightText(getString(R.string.description_txt), 
                        v -> openDescriptionPage(index, v)).setRightTextColor(R.color.color_text_hint).build();
            }
        }

        private void openDescriptionPage(int index, View view) {
            // Skips the link before any list has loaded.
            if (chargeInfoList != null) {
                BaseWebViewActivity.start(ChargeSettingActivity.this, "", 
                        ((ChargeInfoDto) chargeInfoList.get(index)).url, 0, 6);
            }
        }
    };

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    public void onClick(View view) {
    }

    private void configureTab(List countryList, CustomTabLayout.CustomTab tab, int position) {
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_text, null);
        textView.setText((CharSequence) countryList.get(position));
        tab.setCustomView(textView);
        // Background and padding are removed so the inflated text view alone sets the tab's look.
        tab.view.setBackground(null);
        tab.view.setOnLongClickListener(ChargeSettingActivity::onTabLongClick);
        tab.view.setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onGuardianListLoaded(List guardianList) {
        // A null or empty list leaves the pager without an adapter and chargeInfoList unchanged.
        if (guardianList == null || guardianList.isEmpty()) {
            return;
        }

        chargeInfoList = guardianList;
        CustomTabLayout tabLayout = findViewById(R.id.tabLayout);
        List fragmentList = new ArrayList();
        List countryList = new ArrayList();

        for (ChargeInfoDto chargeInfo : (List<ChargeInfoDto>) guardianList) {
            countryList.add(chargeInfo.country);
            ChargeSettingFragment fragment = ChargeSettingFragment.newInstance(chargeInfo.type);
            fragment.setChargeInfo(chargeInfo);
            fragmentList.add(fragment);
        }

        ActivityFragmentVp2Adapter pagerAdapter = new ActivityFragmentVp2Adapter(this, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // Registered after the adapter is set and chargeInfoList is filled, so the callback can
        // always index into the list.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setCurrentItem(0);

        // The mediator titles tab i with countryList entry i.
        new CustomTabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            configureTab(countryList, tab, position);
        }).attach();
    }

    @Override
    public void onGuardianPriceResult(GuardianPriceBean priceBean) {
        ChargeHelper.onGuardianPriceLoaded(this, priceBean);
    }

    @Override
    public void onChargeEmpty() {
        ChargeHelper.onChargeCancelled(this);
    }

    // Swallow long clicks on tabs
    private static boolean onTabLongClick(View view) {
        return true;
    }

    @Override
    public void onChargeOrderLoaded(List itemList, ChargeItemDto selectedItem, int type, int userCoin) {
        ChargeHelper.onChargeOrderCreated(this, itemList, selectedItem, type, userCoin);
    }

    @Override
    public void onChargeOrderResult(String result, int position, Boolean success, String errorMsg) {
        ChargeHelper.onChargeResult(this, result, position, success, errorMsg);
    }

    @Override
    public void onChargeItemLoaded(ChargeItemDto chargeItem) {
        ChargeHelper.onChargeItemSelected(this, chargeItem);
    }
}
