/*
 * Binds VipPrivilegeBean items into item_vip_privilege through data binding, handing the whole
 * item to the layout as its item variable and applying it immediately. Besides the binding,
 * convert does no other view work.
 */
package com.evsato.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.entity.VipPrivilegeBean;
import com.evsato.mine.R;
import com.evsato.mine.databinding.ItemVipPrivilegeBinding;

import binding.BR;

public class VipPrivilegeAdapter extends BaseQuickAdapter<VipPrivilegeBean, DataBindBaseViewHolder> {
    public VipPrivilegeAdapter() {
        super(R.layout.item_vip_privilege);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, VipPrivilegeBean item) {
        ItemVipPrivilegeBinding binding = (ItemVipPrivilegeBinding) helper.getBinding();
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
    }
}
