/*
 * Backs the accost-setting list screen with user-API requests. The list is loaded for a picture,
 * voice or text setting, and entries can be deleted, added or updated. Each request goes through
 * applySchedulers and addNet, and on success it casts the attached view to MineListView and calls
 * back. typeKey turns the AccostType into the server's key for every request except delete. Each
 * callback first checks getView() for null, so a response that arrives after the view is gone is
 * dropped. Only saveAccostSetting also reports failures, through onLoadError.
 */
package app.account.presenter;

import app.api.ApiService;
import app.mine.view.MineListView;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.entity.AccostType;
import com.evsato.mine.entity.UpdateAccostSettingBean;
import com.evsato.mine.entity.req.DelAccostSettingBean;

import java.util.List;

public class AccostSettingPresenter extends BasePresenter {
    public ApiService userApi;

    public AccostSettingPresenter() {
        // The client is built once per presenter from the shared RetrofitManager's user endpoint,
        // and all four requests reuse it.
        userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    }

    public void loadAccostSettings(AccostType type) {

        // resp.getData() is cast to List<AccostSettingListBean> without a check, so the server
        // data for this call must be a list of those beans.
        addNet(userApi.getAccostSettingList(typeKey(type))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((MineListView) getView()).onItemsLoaded((List<AccostSettingListBean>) resp.getData());
                    }
                }));
    }

    // Maps the accost type to the key the server expects
    private String typeKey(AccostType type) {
        // PICTURE maps to "picture" and VOICE to "voice". Every other constant falls to "text". A
        // null type throws NullPointerException at the switch.
        switch (type) {
            case PICTURE:
                return "picture";
            case VOICE:
                return "voice";
            default:
                return "text";
        }
    }

    /**
     * position is not sent to the server. It is only passed back to onTotalLoaded after a
     * successful delete.
     */
    public void deleteAccostSetting(int position, DelAccostSettingBean delAccostSetting) {
        addNet(userApi.deleteAccostSetting(delAccostSetting)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((MineListView) getView()).onTotalLoaded(position);
                    }
                }));
    }

    /**
     * Creates a setting through addAccostSetting using the two-argument UpdateAccostSettingBean,
     * which carries no id. Both onError and onFail call super first, so the base observer's
     * handling still runs, and then they tell the view onLoadError. Success ends with onListEmpty.
     */
    public void saveAccostSetting(AccostType type, AccostSettingListBean body) {

        addNet(userApi.addAccostSetting(new UpdateAccostSettingBean(typeKey(type), body))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        ((MineListView) getView()).onLoadError();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) {
                            return;
                        }
                        ((MineListView) getView()).onLoadError();
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((MineListView) getView()).onListEmpty();
                    }
                }));
    }

    /**
     * typeId is not sent with the request. Only id, the typeKey string and data go into the bean,
     * and typeId is echoed to onTypeChanged after success.
     */
    public void updateAccostSetting(int id, int typeId, AccostType acostType, AccostSettingListBean data) {
        addNet(userApi.updateAccostSetting(new UpdateAccostSettingBean(id, typeKey(acostType), data))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((MineListView) getView()).onTypeChanged(typeId);
                    }
                }));
    }
}
