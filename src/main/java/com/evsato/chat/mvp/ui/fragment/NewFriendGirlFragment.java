/*
 * Hosts two tabbed NewFriendGirlPageFragment pages in a ViewPager2 and keeps the selected tab's
 * label bold. The first page is built with type 1 and the second with type 0. The fragment's own
 * presenter also loads a list by type in initData, and showResults and hideLoading pass that
 * outcome on to the second page. refreshCurrentPage reloads whichever page is showing.
 */
package com.evsato.chat.mvp.ui.fragment;

import app.mvp.view.SearchResultView;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.presenter.UserListPresenter;

import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.chat.R;
import com.evsato.lib_common.adapter.ChildFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class NewFriendGirlFragment extends BaseMvpFragment<SearchResultView, UserListPresenter> implements SearchResultView {

    private ViewPager2 viewPager;
    private boolean mInit = false;
    private List fragments;

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_friend_girl;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The flag means the body runs only once. refreshCurrentPage calls initUI again only to be
        // sure the pager and page list exist, and the flag stops a second adapter and set of
        // listeners from being created.
        if (mInit) return;
        mInit = true;
        viewPager = getView(R.id.vp);
        // With saving turned off, the pager's current item is not saved and restored with the view
        // hierarchy.
        viewPager.setSaveEnabled(false);
        final CustomTabLayout tabLayout = getView(R.id.tab_layout);
        fragments = new ArrayList();
        // This order sets the tab mapping: position 0 (labelled high_quality in configureTab) is
        // type 1, and position 1 (labelled all) is type 0. showResults and hideLoading depend on
        // index 1.
        fragments.add(NewFriendGirlPageFragment.newInstance(1));
        fragments.add(NewFriendGirlPageFragment.newInstance(0));
        viewPager.setAdapter(new ChildFragmentVp2Adapter(this, fragments));

        // configureTab is passed as the per-tab callback and receives each tab with its position.
        new CustomTabLayoutMediator(tabLayout, viewPager, this::configureTab).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Reset the bold font on the previously selected tab, then apply it to the new tab
                if (selectedTab >= 0 && selectedTab != position) {
                    CustomTabLayout.CustomTab prev = tabLayout.getTabAt(selectedTab);
                    if (prev != null) {
                        View prevView = prev.getCustomView();
                        if (prevView instanceof TextView) {
                            ((TextView) prevView).setTypeface(Typeface.DEFAULT);
                        }
                    }
                    CustomTabLayout.CustomTab curr = tabLayout.getTabAt(position);
                    if (curr != null) {
                        View currView = curr.getCustomView();
                        if (currView instanceof TextView) {
                            ((TextView) currView).setTypeface(Typeface.DEFAULT_BOLD);
                        }
                    }
                }
                selectedTab = position;
            }
        });
    }

    private void configureTab(CustomTabLayout.CustomTab tab, int position) {
        // The view is inflated without a parent, and setCustomView below attaches it to the tab.
        View v = getLayoutInflater().inflate(R.layout.view_text3, null);
        TextView name = v.findViewById(R.id.name);
        if (position == 0) {
            name.setText(R.string.high_quality);
        } else {
            name.setText(R.string.all);
        }

        // The currently selected tab is bold, the others normal
        boolean isSelected = (position == viewPager.getCurrentItem());
        if (isSelected) {
            name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            name.setTypeface(Typeface.DEFAULT);
        }

        tab.setCustomView(v);
        // This clears the tab's default background, consumes long presses by returning true so no
        // default long-press action runs, and adds 5dp of horizontal padding on each side.
        tab.view.setBackground(null);
        tab.view.setOnLongClickListener(arg0 -> true);
        tab.view.setPadding(DensityUtils.dp2px(getContext(), 5.0f), 0, DensityUtils.dp2px(getContext(), 5.0f), 0);
    }

    /**
     * Index of the tab whose label is bold, or -1 before the first page selection.
     */
    private int selectedTab = -1;

    @Override
    protected void initData() {
        // mPage comes from the base class. The result arrives in showResults below and is handed
        // to the page at index 1.
        p.loadUserListByType(mPage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected UserListPresenter initPresenter() {
        return new UserListPresenter();
    }

    /**
     * The list of initData (msg/list, as page 1 "all" loads it) goes to that page once its views
     * exist; before that the page shows its own load.
     */
    @Override
    public void showResults(List userDtos) {
        NewFriendGirlPageFragment page = (NewFriendGirlPageFragment) fragments.get(1);
        if (page.getView() != null) {
            page.showResults(userDtos);
        }
    }

    @Override
    public void hideLoading() {
        // Same view check as showResults: the refresh and load-more indicators are stopped only on
        // a page whose views exist.
        NewFriendGirlPageFragment page = (NewFriendGirlPageFragment) fragments.get(1);
        if (page.getView() != null) {
            page.hideLoading();
        }
    }

    public void refreshCurrentPage() {
        // This makes sure fragments and viewPager exist before they are read. getCurrentItem
        // returns 0 or 1 and picks the matching page, whose refresh starts a pull-to-refresh from
        // page 1.
        initUI(null);
        int currentItem = viewPager.getCurrentItem();
        NewFriendGirlPageFragment fragment = (NewFriendGirlPageFragment) fragments.get(currentItem);
        fragment.refresh();
    }
}
