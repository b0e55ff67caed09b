/*
 * Loads the dress-category list from the config API and hands it to a view cast to BlacklistView.
 * On success, resp.getData() goes as a raw List to onBlacklistItemsLoaded. Both transport errors
 * (onError) and server failures (onFail) call super and then onBlacklistEmpty, so the view gets
 * the same callback for a failure as for an empty result.
 */
package app.account.presenter;

import app.api.ApiService;
import app.mine.view.BlacklistView;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

public class ConfigPresenter extends BasePresenter {
    public ApiService configApi;

    public ConfigPresenter() {
        configApi = RetrofitManager.getInstance().createConfigApi(ApiService.class);
    }

    public void loadConfigList() {
        // This is a raw List cast, so element types are not checked here. Whatever the server data
        // holds is handed to the view as is.
        addNet(configApi.getDressCategories()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        ((BlacklistView) getView()).onBlacklistEmpty();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) {
                            return;
                        }
                        ((BlacklistView) getView()).onBlacklistEmpty();
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((BlacklistView) getView()).onBlacklistItemsLoaded((List) resp.getData());
                    }
                }));
    }
}
