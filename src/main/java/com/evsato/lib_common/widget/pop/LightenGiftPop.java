/*
 * Centre popup that inflates pop_lighten_gift; its protected no-argument constructor passes null
 * as the context to BaseCenterPop.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

public class LightenGiftPop extends BaseCenterPop{

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_lighten_gift);
    }
    /**
     * 构造方法
     */
    protected LightenGiftPop() {
        super(null);

    }
}
