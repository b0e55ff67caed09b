/*
 * Fetches account verification data for an authentication screen. Each public method sends one
 * request through the user API client. On success it casts the response payload to the expected
 * type and passes it to the matching AuthView callback. Every request is registered through
 * addNet, and every callback first checks getView(), so a result that arrives after the view is
 * gone is dropped. The view must implement AuthView, because each callback casts to it.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.entity.dto.AuthDto;
import com.evsato.mine.entity.req.GetBindData;

import app.api.ApiService;
import app.mine.view.AuthView;

public class AuthPresenter extends BasePresenter {
    /**
     * A single user API client is created per presenter and shared by all four loaders.
     */
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);


    public void loadAuth() {

        addNet(userApi.getAuth()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        // Without this check the cast below would run on a null view once the
                        // screen has detached.
                        if (getView() == null) {
                            return;
                        }
                        ((AuthView) getView()).onAuthLoaded((AuthDto) response.getData());
                    }
                }));
    }

    /**
     * Real-name info goes to onAuthStatusSaved, while loadSelfInfo below sends the same payload
     * type to onAuthStatusLoaded. The view tells the two apart only by which callback fires.
     */
    public void loadRealInfo() {
        addNet(userApi.getRealInfo()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        ((AuthView) getView()).onAuthStatusSaved((RealStatusInfoDto) response.getData());
                    }
                }));
    }

    public void loadSelfInfo() {
        addNet(userApi.getSelfInfo()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        ((AuthView) getView()).onAuthStatusLoaded((RealStatusInfoDto) response.getData());
                    }
                }));
    }

    public void loadBindData() {

        addNet(userApi.getBindInfo()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        ((AuthView) getView()).onAuthBindDataLoaded((GetBindData) response.getData());
                    }
                }));
    }
}
