/*
 * Centered pop that inflates pop_family_box with a data binding and overrides the back-press hook
 * to return false.
 */
package com.evsato.chat.widget.pop;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evsato.chat.R;
import com.evsato.chat.databinding.PopFamilyBoxBinding;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

public class FamilyBoxPop extends BaseCenterPop {
    private PopFamilyBoxBinding binding;
    protected FamilyBoxPop() {
        super(null);
    }



    @Override
    protected View createContentView() {
        View inflate = createPopupById(R.layout.pop_family_box);
        // Attaches the generated binding to the inflated root, which is still returned as the
        // content view.
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
