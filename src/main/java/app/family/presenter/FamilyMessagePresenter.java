/*
 * Loads a page of the family list into a FamilyListView and clears a locally cached mention entry
 * for one family. The list request goes through addNet with the base schedulers. clearAitCache
 * uses RxUtil schedulers and mCompositeDisposable, and touches no view.
 */
package app.family.presenter;

import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;

import java.util.List;

import api.FamilyApi;
import app.family.view.FamilyListView;

public class FamilyMessagePresenter extends BasePresenter {
    public FamilyApi familyApi =
            RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);


    public void loadFamilyList(int page) {
        addNet(familyApi.getFamilyList(page)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (FamilyMessagePresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyListView) FamilyMessagePresenter.this.getView()).onListLoaded((List) response.getData());
                    }

                    @Override
                    public void onFail(int code, String data) {
                        super.onFail(code, data);
                    }
                }));

    }

    /**
     * 清理缓存的@我
     */
    public void clearAitCache(long familyId, int userId) {
        // Only userId is sent to the server; familyId is used solely to build the local key. The
        // MMKV entry is removed only after a successful reply, so it stays if the request fails.
        // For familyId 42 the removed key is 42family_ait.
        mCompositeDisposable.add(familyApi.clearAit(userId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        MMKVUtils.getInstance().removeKey(familyId + "family_ait");
                    }
                }));

    }
}
