/*
 * Binds family recruitment rows through data binding. Both the recruit entry and its nested family
 * level go into the layout, then the rounded family icon, the level icon and a divider are set.
 */
package com.evsato.family.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.family.R;
import com.evsato.family.databinding.ItemFamilyRecruitBinding;
import com.evsato.family.entity.dto.FamilyRecruitDto;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;

import binding.BindingVariables;

public class FamilyRecruitAdapter extends BaseQuickAdapter<FamilyRecruitDto, DataBindBaseViewHolder> {
    public FamilyRecruitAdapter() {
        super(R.layout.item_family_recruit);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, FamilyRecruitDto item) {
        ItemFamilyRecruitBinding binding = (ItemFamilyRecruitBinding) helper.getBinding();
        binding.setVariable(BindingVariables.dto, item);
        binding.setVariable(BindingVariables.levelDto, item.family_level);
        binding.executePendingBindings();
        GlideUtils.loadRoundImageRadius(getContext(), binding.iconView, item.icon);
        GlideUtils.loadImage(getContext(), binding.levelIconView, item.family_level.icon);
        // Layout positions start at 0, so only the last row hides its divider. With 5 items, row 4
        // gives 4 + 1 == 5 and hides it, while rows 0 to 3 show theirs.
        binding.driverView.setVisibility(helper.getLayoutPosition() + 1 == getItemCount() ? View.GONE : View.VISIBLE);
    }
}
