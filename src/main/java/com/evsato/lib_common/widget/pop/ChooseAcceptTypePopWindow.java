/*
 * Bottom popup that shows the pop_choose_accept_type layout, with the gravity and slide animations
 * it gets from BaseBottomPop.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

/**
 * 选择接单方式弹框
 */
public class ChooseAcceptTypePopWindow extends BaseBottomPop {

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_choose_accept_type);
    }

    protected ChooseAcceptTypePopWindow() {
        super(null);
    }
}
