/*
 * Serves a ViewPager's pages from a list of fragments with optional tab titles; each position
 * returns the fragment at that index of the list.
 */
package com.evsato.lib_common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentVpAdapter extends FragmentPagerAdapter {
    private final List fragments;
    private final List titles;

    public FragmentVpAdapter(@NonNull FragmentManager fm, List fragments) {
        this(fm, fragments, null);
    }

    public FragmentVpAdapter(@NonNull FragmentManager fm, List fragments, List titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when a non-empty list was given, and then that list must have an
        // entry for every page position; otherwise the base class title is returned, which is
        // null.
        if (titles != null && titles.size() > 0) {
            return (CharSequence) titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }
}
