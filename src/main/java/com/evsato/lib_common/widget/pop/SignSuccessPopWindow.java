/*
 * Bottom popup that only inflates pop_sign_sucess; its protected constructor passes BaseBottomPop
 * a null context.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

/**
 * 签到成功弹窗
 */
public class SignSuccessPopWindow extends BaseBottomPop {

    protected SignSuccessPopWindow() {
        super(null);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_sign_sucess);
    }

}
