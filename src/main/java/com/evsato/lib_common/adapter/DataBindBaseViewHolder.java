/*
 * Row holder for the quick-adapter library that creates a data binding for its item view once, at
 * construction, and exposes it so adapters such as GiftWheatAdapter can cast it to their generated
 * binding class.
 */
package com.evsato.lib_common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataBindBaseViewHolder extends BaseViewHolder {
    private final ViewDataBinding binding;

    public DataBindBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
