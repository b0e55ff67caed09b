/*
 * Sends a review decision for one join application and reports the server's Boolean result to a
 * FamilyToggleView.
 */
package app.family.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import api.FamilyApi;
import app.family.view.FamilyToggleView;

public class FamilyRequestPresenter extends BasePresenter {
    public FamilyApi familyApi =
            RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);


    public void reviewJoinRequest(int channelId, String applyId) {
        // channelId and applyId go to reviewApply unchanged. The observer also receives the view
        // current at subscribe time, and the result is dropped if no view is attached when it
        // arrives.
        addNet(familyApi.reviewApply(channelId, applyId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (FamilyRequestPresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyToggleView) FamilyRequestPresenter.this.getView()).onToggleResult((Boolean) response.getData());
                    }
                }));
    }


}
