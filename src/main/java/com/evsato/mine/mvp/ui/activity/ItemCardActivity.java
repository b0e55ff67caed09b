/*
 * Shows a tabbed pager with one ItemCardFragment page per navigation entry that the presenter
 * returns. initView sets up the toolbar, whose right-hand action opens the integral detail screen
 * with argument 3, and then asks the presenter to load data. The pager adapter and tabs are built
 * only when onVipConfigResult delivers a non-empty navs list. The other VipView callbacks pass
 * their results straight to VipHelper.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.adapter.ActivityFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.BaseItem;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;
import com.evsato.mine.R;
import com.evsato.mine.entity.MaterialData;
import com.evsato.mine.entity.dto.VipConfigBean;
import com.evsato.mine.entity.dto.VipInfoBean;
import com.evsato.mine.mvp.ui.fragment.ItemCardFragment;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.VipHelper;
import app.mine.view.VipView;

import app.account.presenter.DressUpPresenter;

@Router(uri = "/mine/ItemCardActivity")
public class ItemCardActivity extends BaseMvpActivity<VipView, DressUpPresenter>
        implements VipView {
    /**
     * Assigned in initView before p.loadData, so the result callback can find it.
     */
    private ViewPager2 viewPager;

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_chat_num;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        new ToolBarBuilder().showBack(true)
                .setTitle(getString(R.string.chat_card))
                .setRightText(getString(R.string.consumption_records2), view -> {
                    ARouterUtils.toIntegralDetailedActivity(3);
                }).build();
        viewPager = findViewById(R.id.vp);

        // ViewPager2 keeps no saved state across recreation; the pages are rebuilt from the next
        // config result instead.
        viewPager.setSaveEnabled(false);
        // Runs after viewPager is assigned, because onVipConfigResult writes the adapter into it.
        p.loadData();
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    public DressUpPresenter initPresenter() {
        return new DressUpPresenter();
    }

    /**
     * Called by the mediator once per position; i indexes titleList, which has the same order as
     * the fragment list.
     */
    private void setupTab(List<String> titleList, CustomTabLayout.CustomTab tab, int i) {
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_text2, null);
        textView.setText(titleList.get(i));

        tab.setCustomView(textView);
        tab.view.setBackground(null);
        // Returning true consumes the long press, so the tab's default long-press handling never
        // runs.
        tab.view.setOnLongClickListener(v -> true);
        tab.view.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onVipConfigResult(VipConfigBean result) {
        List<BaseItem> navs = result.navs;
        // With a null or empty navs list nothing is built: the pager keeps no adapter and the tab
        // layout stays as inflated.
        if (navs != null && !navs.isEmpty()) {
            CustomTabLayout customTabLayout = findViewById(R.id.tabLayout);

            ArrayList<Fragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();

            // Titles and fragments are appended in the same loop, so index i pairs them; for
            // example, navs [A, B] gives titles [A.name, B.name] and pages for A.type and B.type.
            for (BaseItem item : result.navs) {
                titleList.add(item.name);
                fragmentList.add(ItemCardFragment.newInstance(item.type));
            }

            viewPager.setAdapter(new ActivityFragmentVp2Adapter(this, fragmentList));
            viewPager.setCurrentItem(0);

            CustomTabLayoutMediator mediator = new CustomTabLayoutMediator(customTabLayout, viewPager,
                    (tab, position) -> setupTab(titleList, tab, position));
            // After attach the mediator creates one tab per adapter page and styles each through
            // setupTab.
            mediator.attach();
        }
    }

    /**
     * These VipView callbacks do no work here; each one passes its result to the matching
     * VipHelper method.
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
    public void onVipUserInfo(UserInfo vipUserInfo) {
        VipHelper.onUserInfoLoaded(this, vipUserInfo);

    }

    @Override
    public void onVipCleared() {
        VipHelper.onVipReset(this);
    }
}
