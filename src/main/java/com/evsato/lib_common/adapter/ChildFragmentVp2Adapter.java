package com.evsato.lib_common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Same as ActivityFragmentVp2Adapter, but hosted by a parent fragment. Its pages use that fragment's child
 * manager and lifecycle.
 */
public class ChildFragmentVp2Adapter extends FragmentStateAdapter {
    private List fragments;

    public ChildFragmentVp2Adapter(@NonNull Fragment fragment, List fragments) {
        super(fragment);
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
