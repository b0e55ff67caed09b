/*
 * Declares the two views that FragmentCallLogBindingImpl extracts from the call log page and keeps
 * them as public final fields for callers to configure.
 */
package com.evsato.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The call log page: its refresh layout and list. It has no bound variables.
 */
public abstract class FragmentCallLogBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * FragmentCallLogBindingImpl passes 0 for _localFieldCount, as no observable field is bound.
     */
    protected FragmentCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
