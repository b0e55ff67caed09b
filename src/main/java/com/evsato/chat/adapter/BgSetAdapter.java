/*
 * Binds background choices through data binding: each item becomes the layout's data variable, and
 * its cover image is then loaded into the bound image view.
 */
package com.evsato.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.chat.R;
import com.evsato.chat.databinding.ItemBgSetBinding;
import com.evsato.chat.model.BgSetBean;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;

import binding.BindingVariables;

public class BgSetAdapter extends BaseQuickAdapter<BgSetBean, DataBindBaseViewHolder> {
    public BgSetAdapter() {
        super(R.layout.item_bg_set);
    }

    @Override
    protected void convert(DataBindBaseViewHolder holder, BgSetBean item) {

        ItemBgSetBinding binding = (ItemBgSetBinding) holder.getBinding();
        binding.setVariable(BindingVariables.dataVariable, item);
        // Applies the pending binding immediately rather than on the next frame, so a recycled row
        // shows the new item's values right away.
        binding.executePendingBindings();

        GlideUtils.loadRouteImage(
                getContext(),
                binding.bgImage,
                item.cover
        );
    }
}
