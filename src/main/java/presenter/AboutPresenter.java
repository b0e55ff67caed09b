package presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.netease.nim.uikit.common.ConfigInfo;

import app.api.ApiService;
import app.mine.view.MineConfigView;

/**
 * The about screen's update check: asks the backend for the published version and hands it to
 * the view, which offers the update.
 */
public class AboutPresenter extends BasePresenter<MineConfigView> {
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    /**
     * GET app_update_check. No data means no version is published, and nothing is shown.
     */
    public void checkUpdate() {
        addNet(userApi.checkAppUpdate()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<ConfigInfo.MineInfo>>(getView()) {
                    @Override
                    public void onSuccess(BaseResponse<ConfigInfo.MineInfo> response) {
                        if (getView() != null && response.getData() != null) {
                            getView().onMineInfoLoaded(response.getData());
                        }
                    }
                }));
    }
}
