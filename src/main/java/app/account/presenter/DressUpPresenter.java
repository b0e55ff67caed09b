/*
 * Fetches the dress-up and VIP data a VipView shows and sends the chosen material, each method
 * starting one independent request through addNet on the shared user API. The methods need no set
 * order; each answer goes to its own view callback, and nothing is kept in the presenter between
 * calls, so after setMaterial nothing is reloaded unless the caller asks again.
 */
package app.account.presenter;

import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.mine.entity.MaterialData;
import com.evsato.mine.entity.dto.VipConfigBean;
import com.evsato.mine.entity.dto.VipInfoBean;

import app.api.ApiService;
import app.mine.view.VipView;

/**
 * Presenter for the VIP panel, the item cards and the dress-ups: the dress-up config with its tabs
 * (vip/config), the materials of one type, choosing the material in use, the VIP offer and the
 * user's info. Results go to VipView and are dropped once the view has detached.
 */
public class DressUpPresenter extends BasePresenter<VipView> {

    /**
     * Built once per presenter from the shared RetrofitManager for the user service; every request
     * in this class goes through it.
     */
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    /**
     * Loads the dress-up config with its tabs; the data, even when null, goes to onVipConfigResult
     * unchecked.
     */
    public void loadData() {
        addNet(userApi.getVipConfig()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<VipConfigBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VipConfigBean> response) {
                        if (getView() != null) {
                            getView().onVipConfigResult(response.getData());
                        }
                    }
                }));
    }

    /**
     * type is passed unchanged to getVipMaterials; the answer reaches onMaterialResult even when
     * its data is null.
     */
    public void getMaterialList(int type) {
        addNet(userApi.getVipMaterials(type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<MaterialData>>() {
                    @Override
                    public void onSuccess(BaseResponse<MaterialData> response) {
                        if (getView() != null) {
                            getView().onMaterialResult(response.getData());
                        }
                    }
                }));
    }

    /**
     * Puts the material with materialId in use for its type; the view hears onVipCleared.
     */
    public void setMaterial(int type, int materialId) {
        addNet(userApi.updateVipConfig(type, materialId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (getView() != null) {
                            // The Boolean payload is not read: reaching onSuccess alone is what
                            // triggers this callback.
                            getView().onVipCleared();
                        }
                    }
                }));
    }

    public void loadVipInfo() {
        addNet(userApi.getNewVipInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<VipInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VipInfoBean> response) {
                        if (getView() != null) {
                            getView().onVipInfoResult(response.getData());
                        }
                    }
                }));
    }

    /**
     * Uses getUserDetail rather than a cached profile, so each call is a network request; the
     * result is not stored here, only handed to onVipUserInfo.
     */
    public void refreshUserInfo() {
        addNet(userApi.getUserDetail()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (getView() != null) {
                            getView().onVipUserInfo(response.getData());
                        }
                    }
                }));
    }
}
