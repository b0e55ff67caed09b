package com.evsato.chat.widget.pop;

import android.view.View;

import com.evsato.chat.R;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

/**
 * Centered popup built from the pop_open_rain_red_package layout. Its onClick dismisses it for the
 * iv_get view, and its protected constructor passes a null context to the base class.
 */
public class OpenRainRedPackagePopWindow extends BaseCenterPop implements View.OnClickListener{

    protected OpenRainRedPackagePopWindow() {
        super(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_get) {
            dismiss();
        }
    }


    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_open_rain_red_package);
    }
}
