/*
 * Shows a tab strip of countries over a ViewPager2, with one HomePageFragment per region, loaded
 * through the presenter's loadHotCountries in initData. onHotCountryList builds the pages, the
 * tabs and the page-change callback. currentPosition is the state they share: it marks which page
 * has its adapter bound. On each page switch the old page's adapter data is cleared and the new
 * page's layout is bound, and pauseCurrentPage and resumeCurrentPage do the same for the current
 * page from outside. The other MainView callbacks are handed to ViewUpdates.
 */
package com.evsato.home.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.home.R;
import com.evsato.lib_common.adapter.ChildFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.HotCountryBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RecommendReq;
import com.evsato.lib_common.entity.Region;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.mvp.MainView;
import app.mvp.ViewUpdates;

import app.presenter2.RecommendPresenter;

public class HomeCountryFragment extends BaseMvpFragment<MainView, RecommendPresenter> implements MainView {

    private ViewPager2 viewPager;
    /**
     * Read from the "type" argument and passed to every child page; stays null when newInstance
     * was given an empty or null type.
     */
    public String pageType;
    /**
     * Holds HomePageFragment entries in the same order as the region list, so a pager or tab
     * position is also an index into it; null until a non-empty region list arrives.
     */
    private List fragments;
    /**
     * Index of the page whose adapter is bound; the page-change callback clears the page at this
     * index, so it must be updated only after that clear.
     */
    int currentPosition = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_country;
    }

    @Override
    protected void initData() {
        p.loadHotCountries();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        if (getArguments() != null) {
            pageType = getArguments().getString("type");
        }
        viewPager = getView(R.id.vp);
        // Turns off ViewPager2's own state saving, so the pager does not restore an earlier page
        // position; the start page comes from the region list instead.
        viewPager.setSaveEnabled(false);
    }

    public static HomeCountryFragment newInstance(String pageType) {
        Bundle args = new Bundle();
        // The key is left out for an empty type, and getString then gives null in initUI.
        if (!TextUtils.isEmpty(pageType))
            args.putString("type", pageType);
        HomeCountryFragment homeCountryFragment = new HomeCountryFragment();
        homeCountryFragment.setArguments(args);
        return homeCountryFragment;
    }

    public void scrollCurrentToTop() {
        // Every guard must pass: pages built, list non-empty, current page present and its refresh
        // layout present; otherwise nothing happens. The refresh starts first, and the scroll to
        // position 0 follows only when the layout manager is also set.
        if (fragments != null && fragments.size() > 0 && fragments.get(viewPager.getCurrentItem()) != null && ((HomePageFragment) fragments.get(viewPager.getCurrentItem())).mSmartRefreshLayout != null) {
            ((HomePageFragment) fragments.get(viewPager.getCurrentItem())).mSmartRefreshLayout.autoRefresh();
            if (((HomePageFragment) fragments.get(viewPager.getCurrentItem())).layoutManager != null)
                ((HomePageFragment) fragments.get(viewPager.getCurrentItem())).layoutManager.smoothScrollToPosition(((HomePageFragment) fragments.get(viewPager.getCurrentItem())).recyclerView, new RecyclerView.State(), 0);
        }

    }

    @Override
    public RecommendPresenter initPresenter() {
        return new RecommendPresenter();
    }


    @Override
    public void showError(String msg){
        ViewUpdates.showToast(this, msg);
    }

    @Override
    public void onMsgChecked(String requestType,MsgCheckDto result){
        ViewUpdates.onMsgCheckResult(this, requestType, result);
    }
    @Override
    public void setLoading(boolean isOnline){
        ViewUpdates.setOnlineStatus(this, isOnline);
    }

    @Override
    public void onCallChecked(String requestType, CallCheckDto result){
        ViewUpdates.onCallCheckResult(this, requestType, result);
    }

    @Override
    public void onRecommendList(RecommendReq result,boolean isLike) {
        ViewUpdates.onRecommendLoaded(this, result, isLike);
    }

    @Override
    public void onAccostLoaded(int customType, AccostDto accostDto){
        ViewUpdates.onAccostResult(this, customType, accostDto);
    }

    @Override
    public void onHotCountryList(HotCountryBean result) {
        // A null or empty list leaves the pager with no adapter and fragments null, so pause,
        // resume and scroll-to-top then do nothing.
        if (result != null && result.list != null && !result.list.isEmpty()) {
            CustomTabLayout tabLayout = getView(R.id.tab_layout);
            fragments = new ArrayList();
            for (int i = 0; i < result.list.size(); i++) {
                Region region = result.list.get(i);
                // If several regions are active the last one wins; if none is, currentPosition
                // keeps its earlier value, 0 on first load. For regions All, A (active), B, the
                // pager opens on index 1.
                if (region.is_active == 1) {
                    currentPosition = i;
                }
                HomePageFragment pageFragment = HomePageFragment.newInstanceWithRegion(pageType, region.region);
                fragments.add(pageFragment);
            }
            viewPager.setAdapter(new ChildFragmentVp2Adapter(this, fragments));
            CustomTabLayoutMediator mediator = new CustomTabLayoutMediator(tabLayout, viewPager, (tab, position) -> bindTab(result, tab, position));
            mediator.attach();
            // Jumps without animation, before the callback is registered, so this first selection
            // neither clears nor binds any page; only later switches do.
            viewPager.setCurrentItem(currentPosition, false);
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Clears the page being left before binding the target: moving from 1 to 2
                    // clears fragments[1], binds fragments[2], then sets currentPosition to 2.
                    HomePageFragment currentFragment = (HomePageFragment) fragments.get(currentPosition);
                    if (currentFragment != null) {
                        currentFragment.clearAdapterData();
                    }
                    HomePageFragment targetFragment = (HomePageFragment) fragments.get(position);
                    if (targetFragment != null) {
                        targetFragment.bindAdapterLayout();
                    }
                    currentPosition = position;
                }
            });
        }
    }


    private void bindTab(HotCountryBean info, CustomTabLayout.CustomTab tab, int position) {
        // Inflated with no parent, so the tab can take it as its custom view.
        View view = getLayoutInflater().inflate(R.layout.tag_home_country, null);
        TextView textView = view.findViewById(R.id.name);
        ImageView imageView = view.findViewById(R.id.icon);
        Region region = info.list.get(position);
        textView.setText(region.name);
        // The region whose code is "All" gets no flag; every other region loads its flag as a
        // rounded image.
        if ("All".equals(region.region)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImage(getContext(), imageView, region.flag, 500);
        }
        tab.setCustomView(view);
        tab.view.setBackground(null);
        // Swallow long presses on the tab
        tab.view.setOnLongClickListener(v -> {
            return true;
        });
        // Five dp of horizontal padding on each side, none at top or bottom.
        tab.view.setPadding(DensityUtils.dp2px(getContext(),5),0,DensityUtils.dp2px(getContext(),5),0);
    }

    /**
     * Clears the bound page's adapter data without touching currentPosition, so resumeCurrentPage
     * can bind the same page again later.
     */
    public void pauseCurrentPage() {
        if (fragments != null) {
            HomePageFragment currentFragment = (HomePageFragment) fragments.get(currentPosition);
            if (currentFragment != null) {
                currentFragment.clearAdapterData();
            }
        }
    }

    public void resumeCurrentPage() {
        if (fragments != null) {
            HomePageFragment currentFragment = (HomePageFragment) fragments.get(currentPosition);
            if (currentFragment != null) {
                currentFragment.bindAdapterLayout();
            }
        }
    }

}
