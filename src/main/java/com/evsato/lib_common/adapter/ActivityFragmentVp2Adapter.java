/*
 * Feeds a ViewPager2 hosted by an activity from a list of fragments supplied by the caller. The
 * page count is the list size, and each position returns the list's own fragment instance, cast
 * from the raw list, so every element must be a Fragment.
 */
package com.evsato.lib_common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ActivityFragmentVp2Adapter extends FragmentStateAdapter {
    private List fragments;

    public ActivityFragmentVp2Adapter(@NonNull FragmentActivity fragmentActivity, List fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
