/*
 * Bottom popup that shows the pop_earphone_setting layout with no behaviour of its own; its
 * constructor passes a null context to BaseBottomPop.
 */
package com.evsato.party.widget.pop;

import android.view.View;

import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;

public class VoiceSettingPop extends BaseBottomPop {

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_earphone_setting);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected VoiceSettingPop() {
        super(null);
    }

}
