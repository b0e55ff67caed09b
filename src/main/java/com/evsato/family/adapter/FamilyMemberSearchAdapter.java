/*
 * Binds family member search results into data-bound list rows. Each member goes into the layout's
 * row variable, then the sex and age text, a self flag, a role title, a round avatar and the
 * active-time row are filled by hand.
 */
package com.evsato.family.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.UIUtils;
import com.evsato.family.R;
import com.evsato.family.databinding.ItemFamilyMemberSearchBinding;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.adapter.DataBindBaseViewHolder;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import binding.BindingVariables;
import locator.ServiceLocator;

public class FamilyMemberSearchAdapter extends BaseQuickAdapter<FamilyMemberDto, DataBindBaseViewHolder> {
    private final UserProviderService userService;

    public FamilyMemberSearchAdapter() {
        super(R.layout.item_family_member_search);
        // The user service is looked up once per adapter and reused for every row's self check.
        userService = ServiceLocator.of(UserProviderService.class).get();
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, FamilyMemberDto item) {
        ItemFamilyMemberSearchBinding binding = (ItemFamilyMemberSearchBinding) helper.getBinding();
        binding.setVariable(BindingVariables.row, item);
        // Flushes the binding at once so the bound values are in place before the manual view
        // updates below run on the same recycled row.
        binding.executePendingBindings();
        CommonUtil.setSexAndAge(getContext(), item.sex, item.age, binding.tvSex);
        // Ids are compared with ==, so the flag is set only when the logged-in user id equals this
        // member's user_id.
        binding.setIsSelf(userService.getUserId() == item.user_id);
        UIUtils.setFamilyTitle(binding.tvType, item.role_id);
        GlideUtils.loadRoundImage(getContext(), binding.ivAvatar, item.icon, 100);
        // A null or empty active_time hides the row instead of showing blank text.
        binding.tvActiveTime.setVisibility(TextUtils.isEmpty(item.active_time) ? View.GONE : View.VISIBLE);
    }
}
