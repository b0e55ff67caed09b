/*
 * Reads the user's real-name status from the user API and submits an amount conversion through the
 * exchange API. Each result goes to a RealStatusView after a null check on the view. Only success
 * is handled: the status arrives as a RealStatusInfoDto, and the conversion result as a Boolean
 * passed to onRealStatusSaved.
 */
package app.account.presenter;

import app.api.ApiService;
import app.mine.view.RealStatusView;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

public class RealStatusPresenter extends BasePresenter {
    public ApiService userApi;
    public ApiService exchApi;

    public RealStatusPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
        exchApi = RetrofitManager.getInstance().createExchApi(ApiService.class);
    }

    public void loadRealStatus() {
        addNet(userApi.getRealInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((RealStatusView) getView()).onRealStatusLoaded((RealStatusInfoDto) resp.getData());
                    }
                }));
    }

    public void loadExchangeStatus(int amount) {
        // amount is sent as given with no range check here, so zero or negative values reach the
        // server unchanged.
        addNet(exchApi.submitConvert(amount)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((RealStatusView) getView()).onRealStatusSaved((Boolean) resp.getData());
                    }
                }));
    }
}
