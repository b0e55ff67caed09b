package com.evsato.lib_common.adapter;

import binding.BindingVariables;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.h_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.databinding.ItemTopSignBinding;
import com.evsato.lib_common.entity.SignInBean;

public class TopSinAdapter extends BaseQuickAdapter<SignInBean.SignTopBean, DataBindBaseViewHolder> {

    protected TopSinAdapter() {
        super(0);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, SignInBean.SignTopBean item) {
        // The cast assumes the holder's binding is ItemTopSignBinding. Any other binding throws
        // ClassCastException.
        ItemTopSignBinding binding= (ItemTopSignBinding) helper.getBinding();
        binding.setVariable(BindingVariables.bean, item);
        // Flushes the binding now, so a recycled row shows this item before it is measured.
        binding.executePendingBindings();
        ConstraintLayout.LayoutParams layoutParams =(ConstraintLayout.LayoutParams) binding.background.getLayoutParams();
        layoutParams.width = a0_2.c() /2 -h_2.g(60);
        // Setting the params again requests a layout, so the new width is applied.
        binding.background.setLayoutParams(layoutParams);
    }
}
