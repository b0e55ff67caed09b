/*
 * Renders dress-up items through data binding and highlights one of them. selectedPosition picks
 * which row gets the selected background, and setSelectedPosition redraws the whole list so the
 * previous highlight is cleared.
 */
package com.evsato.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ItemDressUpBinding;
import com.evsato.mine.entity.DressUpBean;

import binding.BR;

public class DressUpAdapter extends BaseQuickAdapter<DressUpBean, DataBindBaseViewHolder> {

    public int selectedPosition;

    public DressUpAdapter() {
        super(R.layout.item_dress_up);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, DressUpBean item) {
        ItemDressUpBinding binding = (ItemDressUpBinding) helper.getBinding();
        binding.setVariable(BR.bean, item);
        // Flushes the binding now so the row shows this item's values before it is drawn, not on a
        // later frame.
        binding.executePendingBindings();

        if (selectedPosition == getItemPosition(item)) {
            binding.rootLayout.setBackgroundResource(R.drawable.shape_dress_up_bg_selected);
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.shape_dress_up_bg_normal);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The old selected index is not kept, so a full refresh is what rebinds both the old and
        // the new row.
        notifyDataSetChanged();
    }
}
