/*
 * Handles a gray pop-up's buttons without holding any activity: confirming calls the static
 * VideoCallActivity.onExitCallConfirmed, and cancelling defers to PopWindowUtils.onCancel.
 */
package com.evsato.chat.mvp.ui.activity;

import com.evsato.lib_common.widget.pop.CustomGrayPopWindow;
import com.evsato.lib_common.widget.pop.PopWindowUtils;

public final class VideoCallExitListener implements CustomGrayPopWindow.SureCancelListener {

    @Override
    public void onCancel() {
        PopWindowUtils.onCancel(this);
    }

    @Override
    public final void onSure() {
        VideoCallActivity.onExitCallConfirmed();
    }
}
