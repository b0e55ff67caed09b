/*
 * Shows a centered tip popup built from the pop_recharge_pay layout.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

public class RechargeTipPopWindow extends BaseCenterPop implements View.OnClickListener {

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_recharge_pay);
    }


    /**
     * Both buttons only call dismiss(); neither triggers a recharge action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_recharge){
            dismiss();
        }else if(id == R.id.tv_left){
            dismiss();
        }
    }

    /**
     * The constructor is protected, so only this package or subclasses can create the popup, and
     * it hands BaseCenterPop a null context.
     */
    protected RechargeTipPopWindow() {
        super(null);
    }
}
