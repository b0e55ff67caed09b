/*
 * Fetches region data from the config API in two forms: loadConfigList gets a raw country list,
 * and loadRegion gets a RegionBean. Each result goes to the attached RegionView. Both methods
 * report problems the same way: a failed request, a null response or null data all reach the view
 * as onRegionError.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.RegionBean;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import app.api.ApiService;
import app.mine.view.RegionView;

public class RegionPresenter extends BasePresenter {

    private ApiService configApi = RetrofitManager.getInstance().createConfigApi(ApiService.class);

    public void loadConfigList() {
        addNet(configApi.getCountryList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List>>() {

                    @Override
                    public void onFail(int code, String errorMessage) {
                        // super.onFail runs first, so the base observer's failure handling still
                        // happens even when no view is attached.
                        super.onFail(code, errorMessage);
                        if (getView() == null) {
                            return;
                        }
                        ((RegionView) getView()).onRegionError();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List> response) {
                        if (getView() == null) {
                            return;
                        }
                        // A missing response or missing data is treated like a network failure, so
                        // the view never receives a null list.
                        if (response != null && response.getData() != null) {
                            ((RegionView) getView()).onRegionListLoaded(response.getData());
                        } else {
                            ((RegionView) getView()).onRegionError();
                        }
                    }
                }));
    }

    public void loadRegion() {
        addNet(configApi.getRegionList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RegionBean>>() {

                    @Override
                    public void onFail(int code, String errorMessage) {
                        // Same order as in loadConfigList: the base failure handling runs, then
                        // the view is told only if it is still attached.
                        super.onFail(code, errorMessage);
                        if (getView() == null) {
                            return;
                        }
                        ((RegionView) getView()).onRegionError();
                    }

                    @Override
                    public void onSuccess(BaseResponse<RegionBean> response) {
                        if (getView() == null) {
                            return;
                        }
                        // A null RegionBean becomes onRegionError instead of being passed on.
                        if (response != null && response.getData() != null) {
                            ((RegionView) getView()).onRegionLoaded(response.getData());
                        } else {
                            ((RegionView) getView()).onRegionError();
                        }
                    }
                }));
    }
}
