/*
 * Bottom popup that shows the pop_adolescent_model_tip layout, with the bottom gravity and slide
 * animations it inherits from BaseBottomPop.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

/**
 * 青少年模式
 */
public class AdolescentModelPopWindow extends BaseBottomPop {

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_adolescent_model_tip);
    }

    protected AdolescentModelPopWindow() {
        super(null);
    }
}
