/*
 * Abstract, stateless static hooks that take a CheckExchangeView. Their parameters match that
 * view's onExchangeStatusLoaded and onExchangeError.
 */
package app.mine.view;

import com.evsato.lib_common.entity.RealStatusInfoDto;

public abstract class RealStatusHelper {

    public static void onCheckExchangeStatus(CheckExchangeView view, RealStatusInfoDto info) {

    }

    public static void onCheckExchangeError(CheckExchangeView view, String msg) {

    }
}
