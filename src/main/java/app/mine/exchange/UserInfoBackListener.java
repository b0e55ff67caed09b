/*
 * Confirm/cancel popup listener with no state. Confirming opens the party game list, and back goes
 * to PopupBackHandler.
 */
package app.mine.exchange;

import com.evsato.lib_common.widget.pop.ComfrimAndCanclePopWindow;
import com.evsato.lib_common.widget.pop.PopupBackHandler;
import com.evsato.mine.mvp.ui.fragment.UserInfoDetailNewFragment;

public final class UserInfoBackListener
        implements ComfrimAndCanclePopWindow.OnConfirmCancelListener {

    @Override
    public final void onSure() {
        UserInfoDetailNewFragment.openPartyGameList();
    }

    @Override
    public void onBack() {
        PopupBackHandler.handleBack(this);
    }
}
