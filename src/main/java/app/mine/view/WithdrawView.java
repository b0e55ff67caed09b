/*
 * Callbacks that deliver the submitted nested WithdrawReq.Withdraw, or an error message.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.WithdrawReq;

public interface WithdrawView extends MvpView {
    void onWithdrawSubmitted(WithdrawReq.Withdraw info);

    void onWithdrawError(String msg);

}
