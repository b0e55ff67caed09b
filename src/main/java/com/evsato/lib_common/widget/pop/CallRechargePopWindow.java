/*
 * Centered popup that shows the pop_call_recharge layout, with the center gravity and the enter
 * and exit animations it gets from BaseCenterPop.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

/**
 * 音视频通话时余额不足弹框
 * */
public class CallRechargePopWindow extends BaseCenterPop implements View.OnClickListener {

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_call_recharge);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    protected CallRechargePopWindow() {
        super(null);
    }
}
