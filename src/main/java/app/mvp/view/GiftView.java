package app.mvp.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.GiftDto;

/**
 * View contract that receives one typed GiftDto to display.
 */
public interface GiftView extends MvpView {
    void showGift(GiftDto giftDto);
}
