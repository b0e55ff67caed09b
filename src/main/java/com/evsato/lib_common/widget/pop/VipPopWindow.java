/*
 * Bottom popup showing the pop_vip layout; its only constructor is protected and passes a null
 * context to the base.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

public class VipPopWindow extends BaseBottomPop {
    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_vip);

    }

    protected VipPopWindow() {
        super(null);
    }
}
