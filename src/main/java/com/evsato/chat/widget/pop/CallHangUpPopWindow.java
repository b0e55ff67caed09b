package com.evsato.chat.widget.pop;

import android.view.View;
import android.view.animation.Animation;

import com.evsato.chat.R;
import com.evsato.lib_common.utils.CountBackUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.b_2;
import razerdp.util.animation.e_2;

/**
 * Both tv_hung_up and tv_continue take the same action here.
 */
public class CallHangUpPopWindow extends BasePopupWindow implements View.OnClickListener {

    private CountBackUtils countBackUtils;

    @Override
    protected Animation F() {
        return ((b_2.a_2) b_2.a().c(e_2.A)).d();
    }

    @Override
    protected Animation J() {
        return ((b_2.a_2) b_2.a().c(e_2.w)).f();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_hung_up) {
            o();
        } else if (i == R.id.tv_continue) {
            o();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countBackUtils.destroy();
    }

    /**
     * Because this constructor is protected, only subclasses or this package can create instances;
     * it passes a null context with zero sizes.
     */
    protected CallHangUpPopWindow() {
        super(null, 0, 0, 0);
    }
}
