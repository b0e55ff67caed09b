/*
 * Binds a list of users to share with and marks rows whose intimacy reaches a threshold as
 * selected. The threshold starts at 0 and is set through setMinIntimacy.
 */
package com.evsato.family.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.family.R;
import com.evsato.family.databinding.ItemUserShareListBinding;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.entity.UserShareDto;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import binding.BindingVariables;

public class UserShareListAdapter extends BaseQuickAdapter<UserShareDto.ListDTO, DataBindBaseViewHolder> {
    private int minIntimacy;
    public UserShareListAdapter() {
        super(R.layout.item_user_share_list);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, UserShareDto.ListDTO item) {
        ItemUserShareListBinding binding = (ItemUserShareListBinding) helper.getBinding();
        binding.setVariable(BindingVariables.row, item);
        binding.executePendingBindings();
        // The comparison is inclusive: with minIntimacy 50, values of 50 and above are selected
        // and 49 is not. While the threshold is 0, any non-negative value is selected.
        binding.setSelected(item.intimacy_value >= minIntimacy);
        CommonUtil.setSexAndAge(getContext(), item.sex, item.age, binding.sexView);
        GlideUtils.loadRoundImage(getContext(), binding.avatarView, item.icon, 100);
    }

    /**
     * Does not refresh rows, so set it before binding or notify afterwards.
     */
    public void setMinIntimacy(int value){
        minIntimacy = value;
    }
}
