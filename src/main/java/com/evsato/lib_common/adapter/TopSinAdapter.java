/*
 * Binds top sign-in entries through data binding: the entry is set as the bean variable and the
 * row's background is sized from the screen width.
 */
package com.evsato.lib_common.adapter;

import binding.BindingVariables;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.databinding.ItemTopSignBinding;
import com.evsato.lib_common.entity.SignInBeanNew;

public class TopSinAdapter extends BaseQuickAdapter<SignInBeanNew.TopListDTO, DataBindBaseViewHolder> {

    protected TopSinAdapter() {
        super(0);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, SignInBeanNew.TopListDTO item) {
        ItemTopSignBinding binding= (ItemTopSignBinding) helper.getBinding();
        binding.setVariable(BindingVariables.bean, item);
        // Applies the bean now instead of on the next frame, so the row shows this item's data
        // when it is laid out.
        binding.executePendingBindings();
        ConstraintLayout.LayoutParams layoutParams =(ConstraintLayout.LayoutParams) binding.background.getLayoutParams();
        // Half the screen width minus 60 dp, e.g. 1080 px at density 3 gives 540 - 180 = 360 px.
        layoutParams.width = ScreenUtils.getScreenWidth() /2 -SizeUtils.dp2px(60);
        binding.background.setLayoutParams(layoutParams);
    }
}
