package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

public class RechargeTipPopWindow extends BaseCenterPop implements View.OnClickListener {

    @Override
    protected View E0() {
        return n(R.layout.pop_recharge_pay);
    }


    /**
     * Both buttons only call o(); neither triggers a recharge action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_recharge){
            o();
        }else if(id == R.id.tv_left){
            o();
        }
    }

    protected RechargeTipPopWindow() {
        super(null);
    }
}
