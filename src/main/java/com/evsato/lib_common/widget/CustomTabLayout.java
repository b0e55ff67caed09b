package com.evsato.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * A material TabLayout whose tabs are CustomTab, so a tab configurator and a tab listener get them
 * typed. The tab's own view is the public field view.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * newTab() takes its tab from here, so every tab of this layout is a CustomTab.
     */
    @Override
    protected Tab createTabFromPool() {
        return new CustomTab();
    }

    /**
     * The tab's view is made by newTab(); the tab also keeps it as tabView.
     */
    @Override
    public Tab newTab() {
        CustomTab tab = (CustomTab) super.newTab();
        tab.tabView = tab.view;
        return tab;
    }

    public void addTabListener(TabListener listener) {
        addOnTabSelectedListener(listener);
    }

    @Override
    public CustomTab getTabAt(int index) {
        return (CustomTab) super.getTabAt(index);
    }

    public static class CustomTab extends TabLayout.Tab {
        public TabView tabView;
    }

    /**
     * Hears selection changes of CustomTabs; add it with addOnTabSelectedListener.
     */
    public interface OnTabSelectedListener extends TabLayout.BaseOnTabSelectedListener<CustomTab> {
    }

    /**
     * Hears selection changes of CustomTabs; add it with addTabListener.
     */
    public interface TabListener extends TabLayout.BaseOnTabSelectedListener<CustomTab> {
    }
}
