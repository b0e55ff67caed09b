/*
 * Reports the outcome of posting a consumed Google Play purchase to the payment server, logging it
 * against the purchase's account id. When resetPaying is set, a successful post ends the pay flow
 * in GooglePayHelper and tells its callback.
 */
package googlepay;

import com.android.billingclient.api.AccountIdentifiers;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;

class DeliverObserver extends ResponseObserver<BaseResponse> {

    private final GooglePayHelper outer;
    private final boolean resetPaying;
    private final AccountIdentifiers identifiers;

    /**
     * showPro goes only to ResponseObserver; notify becomes resetPaying, and GooglePayHelper
     * passes the same value for both.
     */
    DeliverObserver(GooglePayHelper activity, boolean showPro, AccountIdentifiers id, boolean notify) {
        super(showPro);
        outer = activity;
        this.identifiers = id;
        this.resetPaying = notify;
    }

    @Override
    public void onError(Throwable t) {
        // A failed post is only logged: paying and the callback stay unchanged.
        outer.logPayEvent(identifiers.getObfuscatedAccountId(), "google_pay_deliver", "failed:" + t.getMessage());
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        outer.logPayEvent(identifiers.getObfuscatedAccountId(), "google_pay_deliver", "success");
        if (resetPaying) {
            outer.paying = false;
            if (outer.callback != null)
                outer.callback.onPaySuccess();
        }
    }
}
