/*
 * Links the diamond exchange confirmation popup to its page. The fragment and shop item captured
 * at construction go to confirmDiamondExchange when the user confirms. Back presses are delegated
 * to the shared popup back handler, which receives this listener.
 */
package app.mine.exchange;

import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.mine.mvp.ui.fragment.DiamondExchangePageFragment;
import com.evsato.mine.widget.pop.DiamondExchangeComfrimPopWindow;

import com.evsato.lib_common.widget.pop.PopupBackHandler;

public final class ExchangeConfirmListener
        implements DiamondExchangeComfrimPopWindow.OnDiamondExchangeListener {

    public final DiamondExchangePageFragment fragment;
    public final ShopInfoDto shopInfo;

    public ExchangeConfirmListener(DiamondExchangePageFragment fragment,
                            ShopInfoDto shopInfo) {
        this.fragment = fragment;
        this.shopInfo = shopInfo;
    }

    @Override
    public final void onSure() {
        DiamondExchangePageFragment.confirmDiamondExchange(fragment, shopInfo);
    }

    @Override
    public void onBack() {
        PopupBackHandler.handleBack(this);
    }
}
