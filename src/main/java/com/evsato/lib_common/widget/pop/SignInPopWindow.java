/*
 * Bottom popup that only inflates pop_sign_in; its protected constructor passes BaseBottomPop a
 * null context.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

/*
 * 未签到弹窗
 * */
public class SignInPopWindow extends BaseBottomPop {

    protected SignInPopWindow() {
        super(null);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_sign_in);
    }

}
