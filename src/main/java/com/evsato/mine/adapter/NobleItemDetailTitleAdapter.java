/*
 * Binds NobleBean.GradeDTO items through data binding, handing each item to its holder's binding
 * as the grade variable.
 */
package com.evsato.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ItemNobleItemDetailTitleBinding;
import com.evsato.mine.entity.NobleBean;

import binding.BR;

public class NobleItemDetailTitleAdapter extends BaseQuickAdapter<NobleBean.GradeDTO, DataBindBaseViewHolder> {
    public NobleItemDetailTitleAdapter() {
        super(R.layout.item_noble_item_detail_title);
    }

    @Override
    protected void convert(@NonNull DataBindBaseViewHolder dataBindBaseViewHolder, NobleBean.GradeDTO data) {
        // The holder must carry an ItemNobleItemDetailTitleBinding; otherwise this cast fails.
        ItemNobleItemDetailTitleBinding binding = (ItemNobleItemDetailTitleBinding) dataBindBaseViewHolder.getBinding();
        binding.setVariable(BR.grade, data);
        // Applies the new grade at once instead of on the next frame, so the row is correct before
        // it is drawn.
        binding.executePendingBindings();
    }
}
