package com.evsato.lib_common.widget;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Links a CustomTabLayout to a ViewPager2 (one tab per page, selection kept in step both ways)
 * through material's TabLayoutMediator; each new tab is handed to the strategy as a CustomTab.
 */
public class CustomTabLayoutMediator {

    public interface TabConfigurationStrategy {
        void onConfigureTab(CustomTabLayout.CustomTab tab, int position);
    }

    private final TabLayoutMediator mediator;

    public CustomTabLayoutMediator(CustomTabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> strategy.onConfigureTab((CustomTabLayout.CustomTab) tab, position));
    }

    public void attach() {
        mediator.attach();
    }
}
