/*
 * Callbacks for the exchange screen: a raw List of options, a Boolean save outcome, the
 * real-status DTO, an exchange result with an int, and an error text. RealStatusHelper declares
 * static hooks that take this view.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.CheckExchangeDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;

import java.util.List;

public interface CheckExchangeView extends MvpView {

    void onExchangeListLoaded(List list);

    void onExchangeSaved(Boolean result);

    void onExchangeStatusLoaded(RealStatusInfoDto dto);

    /**
     * The int goes with the CheckExchangeDto so the screen can tell which exchange it refers to.
     */
    void onExchangeResult(CheckExchangeDto dto, int i);

    void onExchangeError(String s);
}
