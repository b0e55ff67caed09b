/*
 * Real-person check callbacks: a RealCheckDto result or load, an error text, and a Boolean submit
 * outcome.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.RealCheckDto;

public interface RealCheckView extends MvpView {
    void onRealCheckResult(RealCheckDto result);

    void onRealCheckError(String error);

    void onRealCheckSubmitted(Boolean result);

    void onRealCheckLoaded(RealCheckDto info);

}
