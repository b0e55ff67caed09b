/*
 * Asks the user API for the user's balances and hands the resulting IntegralDto to the view, which
 * must be an IntegralView; the request goes through addNet with applySchedulers applied.
 */
package app.account.presenter;

import app.api.ApiService;
import app.mine.view.IntegralView;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

/**
 * The balances of the income and exchange screens: coins, diamonds, points and their money value.
 */
public class MineIncomePresenter extends BasePresenter {

    /**
     * Created once per presenter from the shared RetrofitManager instance.
     */
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    public void getIntegral() {
        addNet(userApi.getIntegral()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<IntegralDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntegralDto> response) {
                        // Skips the callback when the view is gone or the response carries no
                        // data, so onIntegralResult never receives null.
                        if (getView() == null || response.getData() == null) {
                            return;
                        }
                        ((IntegralView) getView()).onIntegralResult(response.getData());
                    }
                }));
    }
}
