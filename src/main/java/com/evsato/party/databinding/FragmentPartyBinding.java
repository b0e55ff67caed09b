/*
 * Holds the views of the party fragment layout as eight public final fields. The constructor sets
 * them once from the arguments a subclass passes in, so callers reach views without findViewById.
 * The component, root and localFieldCount go straight to ViewDataBinding.
 */
package com.evsato.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout, one field each (the data-binding base of FragmentPartyBindingImpl).
 */
public abstract class FragmentPartyBinding extends ViewDataBinding {
    /**
     * Each field is declared non-null, so the view it names is expected to be present in the bound
     * layout.
     */
    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerRoot;

    @NonNull
    public final android.widget.ImageView ivHourRank;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlTop;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParty;

    @NonNull
    public final android.widget.TextView tvDressUp;

    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * Views arrive in the same order as the fields. Swapping two of one type, such as bannerRoot
     * and rlTop or tvDressUp and tvMessage, still compiles but binds the wrong views.
     */
    protected FragmentPartyBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            com.youth.banner.Banner banner,
            androidx.constraintlayout.widget.ConstraintLayout bannerRoot,
            android.widget.ImageView ivHourRank,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
            androidx.constraintlayout.widget.ConstraintLayout rlTop,
            androidx.recyclerview.widget.RecyclerView rvParty,
            android.widget.TextView tvDressUp,
            android.widget.TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.bannerRoot = bannerRoot;
        this.ivHourRank = ivHourRank;
        this.refresh = refresh;
        this.rlTop = rlTop;
        this.rvParty = rvParty;
        this.tvDressUp = tvDressUp;
        this.tvMessage = tvMessage;
    }
}
