/*
 * Connects the redeem confirmation popup to the diamond exchange page. The fragment and shop item
 * are captured when the popup is built. On confirm they are passed to the fragment's static
 * handler, and back presses go to the shared popup back handler.
 */
package app.mine.exchange;

import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.mine.mvp.ui.fragment.DiamondExchangePageFragment;
import com.evsato.mine.widget.pop.DuihuanComfrimPopWindow;

import com.evsato.lib_common.widget.pop.PopupBackHandler;

public final class DuihuanConfirmListener
        implements DuihuanComfrimPopWindow.OnDuihuanExchangeListener {

    public final DiamondExchangePageFragment fragment;
    public final ShopInfoDto shopInfo;

    public DuihuanConfirmListener(DiamondExchangePageFragment fragment,
                           ShopInfoDto shopInfo) {
        this.fragment = fragment;
        this.shopInfo = shopInfo;
    }

    @Override
    public final void onSure() {
        DiamondExchangePageFragment.confirmDuihuanExchange(fragment, shopInfo);
    }

    @Override
    public void onBack() {
        PopupBackHandler.handleBack(this);
    }
}
