/*
 * Handles account cancellation: submitting a destroy request with a cause code and reason, reading
 * the current account status, and rolling a pending destroy back. Submit and rollback build a
 * fresh user-API client on each call, while the status query uses the config client made in the
 * constructor. Every success callback returns early if the view is gone, otherwise it casts to
 * LogoutStatusView. No failure callback is overridden.
 */
package app.account.presenter;

import app.api.ApiService;
import app.mine.view.LogoutStatusView;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.entity.dto.LogoutStatusDto;

public class LogoutPresenter extends BasePresenter {
    public ApiService configApi;

    public LogoutPresenter() {
        configApi = RetrofitManager.getInstance().createConfigApi(ApiService.class);
    }

    public void submitLogout(int cause, String reason) {
        // A new user-API client is created on each submit rather than stored. The response data is
        // cast to LogoutStatusDto and passed to onLogoutStatusLoaded.
        addNet(RetrofitManager.getInstance().createUserApi(ApiService.class).destroyAccount(cause, reason)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((LogoutStatusView) getView()).onLogoutStatusLoaded((LogoutStatusDto) resp.getData());
                    }
                }));
    }

    public void loadLogoutStatus() {
        // Status comes from the config endpoint and is delivered through onLogoutStatusUpdated,
        // which is a different callback from the one used after submit.
        addNet(configApi.getAccountStatus()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }

                        ((LogoutStatusView) getView()).onLogoutStatusUpdated((LogoutStatusDto) resp.getData());
                    }
                }));
    }

    public void loadLogoutNotice() {
        // Calls rollbackAccountDestroy on a freshly made user-API client. The response data must
        // be a String, and it is handed to onLogoutError.
        addNet(RetrofitManager.getInstance().createUserApi(ApiService.class).rollbackAccountDestroy()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }

                        ((LogoutStatusView) getView()).onLogoutError((String) resp.getData());
                    }
                }));
    }
}
