/*
 * Connects a gray pop-up's confirm and cancel buttons to a fake video call screen: confirming
 * passes the stored activity to FakeVideoCallActivity.exitCallExternal, and cancelling defers to
 * PopWindowUtils.onCancel.
 */
package com.evsato.chat.mvp.ui.activity;

import com.evsato.lib_common.widget.pop.CustomGrayPopWindow;
import com.evsato.lib_common.widget.pop.PopWindowUtils;

public final class FakeVideoCallExitListener implements CustomGrayPopWindow.SureCancelListener {
    public final FakeVideoCallActivity activity;

    public FakeVideoCallExitListener(FakeVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        PopWindowUtils.onCancel(this);
    }

    @Override
    public final void onSure() {
        FakeVideoCallActivity.exitCallExternal(activity);
    }
}
