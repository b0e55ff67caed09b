package com.evsato.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.family.R;
import com.evsato.family.databinding.ItemFamilyBlackListBinding;
import com.evsato.family.entity.dto.FamilyBlackListDto;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import binding.BindingVariables;

/**
 * Shows blacklisted family members through data binding: the row layout's binding gets the item as
 * its variable, and the sex badge and avatar are then set by hand.
 */
public class FamilyBlackListAdapter extends BaseQuickAdapter<FamilyBlackListDto, DataBindBaseViewHolder> {
    public FamilyBlackListAdapter() {
        super(R.layout.item_family_black_list);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, FamilyBlackListDto item) {
        // The cast holds because item_family_black_list is mapped to
        // ItemFamilyBlackListBindingImpl in DataBinderMapperImpl.
        ItemFamilyBlackListBinding binding = (ItemFamilyBlackListBinding) helper.getBinding();
        binding.setVariable(BindingVariables.item, item);
        // Applies the new item right away instead of at the next frame, so a recycled row never
        // shows the previous item's bound values.
        binding.executePendingBindings();

        CommonUtil.setSexAndAge(getContext(), item.sex, item.age, binding.sexView);
        GlideUtils.loadRoundImageRadius(getContext(), binding.avatarView, item.icon);
    }
}
