/*
 * Centered pop that inflates pop_family_box_coin and keeps a data binding for it. It has no clicks
 * or data of its own.
 */
package com.evsato.chat.widget.pop;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evsato.chat.R;
import com.evsato.chat.databinding.PopFamilyBoxCoinBinding;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

public class FamilyBoxCoinPop extends BaseCenterPop {
    private PopFamilyBoxCoinBinding binding;
    protected FamilyBoxCoinPop() {
        super(null);
    }



    @Override
    protected View createContentView() {
        View inflate = createPopupById(R.layout.pop_family_box_coin);
        // Attaches the generated binding to the inflated root, which is still returned as the
        // content view.
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }
}
