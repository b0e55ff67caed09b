package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.entity.req.GetBindData;

import app.api.ApiService;
import app.mine.view.BindView;

/**
 * Loads the user's bound accounts (GET info/bind) for a BindView.
 */
public class AccountBindPresenter extends BasePresenter<BindView> {
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    /** The first load, with the loading dialog. */
    public void loadBindData() {
        load(true);
    }

    /** A reload after a bind or replace, without the loading dialog. */
    public void refreshBindInfo() {
        load(false);
    }

    private void load(boolean showLoading) {
        addNet(userApi.getBindInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<GetBindData>>(showLoading ? getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse<GetBindData> response) {
                        if (getView() != null && response.getData() != null) {
                            getView().onBindDataLoaded(response.getData());
                        }
                    }
                }));
    }
}
