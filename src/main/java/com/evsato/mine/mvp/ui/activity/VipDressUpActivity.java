/*
 * Builds a tabbed pager of dress-up pages once the config arrives. initView reads the wanted type
 * and starts the load. onVipConfigResult turns each nav item into a DressUpFragment that carries
 * its type in its arguments and gets a tab titled with the item's name, then opens the page whose
 * type matches. The other VipView callbacks pass their results, with this activity, to VipHelper.
 * Only the config callback sets the adapter, so the pager stays empty until it runs.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.adapter.ActivityFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.BaseItem;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;
import com.evsato.mine.R;
import com.evsato.mine.entity.MaterialData;
import com.evsato.mine.entity.dto.VipConfigBean;
import com.evsato.mine.entity.dto.VipInfoBean;
import com.evsato.mine.mvp.ui.fragment.DressUpFragment;
import com.netease.nim.uikit.common.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.account.presenter.DressUpPresenter;
import app.mine.view.VipHelper;
import app.mine.view.VipView;

/**
 * The dress-up screen (layout act_vip_dress_up): a tab and a DressUpFragment page for each
 * dress-up type the config names. "extra_type" picks the page first shown (-1: the first).
 */
@Router(uri = "/mine/VipDressUpActivity")
public class VipDressUpActivity extends BaseMvpActivity<VipView, DressUpPresenter> implements VipView {
    private ViewPager2 viewPager;
    /**
     * Defaults to -1 and is compared with each nav item's type to choose the first page shown.
     */
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.act_vip_dress_up;
    }

    @Override
    public DressUpPresenter initPresenter() {
        return new DressUpPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("extra_type", -1);
        new ToolBarBuilder().showBack(true).setTitle(getString(R.string.my_attire)).build();
        viewPager = findViewById(R.id.vp);
        // The pager's state is neither saved nor restored, so after recreation the page shown
        // comes only from the config callback.
        viewPager.setSaveEnabled(false);
        p.loadData();
    }

    @Override
    public void onVipConfigResult(VipConfigBean result) {
        // A missing or empty nav list leaves the pager without an adapter and draws no tabs.
        if (result.navs == null || result.navs.isEmpty()) {
            return;
        }
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Index of the start page. It stays 0 when no item's type equals type, and the last match
        // wins when several do. For example, with nav types [3, 5, 7] and type 5, the second item
        // is seen while pages.size() is 1, so current becomes 1.
        int current = 0;
        for (BaseItem item : result.navs) {
            if (item.type == type) {
                current = pages.size();
            }
            Bundle args = new Bundle();
            // Every page gets its own item's type under the same "extra_type" key the activity
            // reads.
            args.putInt("extra_type", item.type);
            DressUpFragment page = new DressUpFragment();
            page.setArguments(args);
            pages.add(page);
            titles.add(item.name);
        }
        viewPager.setAdapter(new ActivityFragmentVp2Adapter(this, pages));
        // Jumps without a scroll animation, before the tabs are attached.
        viewPager.setCurrentItem(current, false);
        // The mediator pairs tab and page by position, and each tab gets a view_text2 text view
        // holding titles.get(position), so titles must stay index-aligned with pages.
        new CustomTabLayoutMediator((CustomTabLayout) findViewById(R.id.tabLayout), viewPager, (tab, position) -> {
            TextView title = (TextView) getLayoutInflater().inflate(R.layout.view_text2, null);
            title.setText(titles.get(position));
            tab.setCustomView(title);
        }).attach();
    }

    /**
     * These callbacks only forward to VipHelper, and the screen keeps no VIP state of its own.
     */
    @Override
    public void onVipInfoResult(VipInfoBean vipInfo) {
        VipHelper.onVipInfoLoaded(this, vipInfo);
    }

    @Override
    public void onMaterialResult(MaterialData data) {
        VipHelper.onMaterialLoaded(this, data);
    }

    @Override
    public void onVipUserInfo(UserInfo userInfo) {
        VipHelper.onUserInfoLoaded(this, userInfo);
    }

    @Override
    public void onVipCleared() {
        VipHelper.onVipReset(this);
    }
}
