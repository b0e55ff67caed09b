/*
 * Sends two family requests through the shared FamilyApi and reports their results to a
 * FamilyMemberView: blocking a user and searching the apply list. Each call is composed with the
 * base presenter's schedulers, and its subscription is handed to addNet. Every callback checks
 * that a view is still attached before casting it.
 */
package app.family.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import api.FamilyApi;
import app.family.view.FamilyMemberView;

public class FamilyBlacklistPresenter extends BasePresenter {

    public FamilyApi familyApi =
            RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);


    public void blockUser(int familyId, long blockId) {
        // The third argument is 0 on every block request. On success the view gets the blockId
        // that was passed in, not a value read from the response.
        addNet(familyApi.blackUser(familyId, blockId, 0)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (FamilyBlacklistPresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyMemberView) FamilyBlacklistPresenter.this.getView()).onMemberRemoved(blockId);
                    }
                }));

    }


    public void loadSearchResult(String keyword, int viewHashCode) {
        // keyword and viewHashCode go to searchApplyList unchanged. On failure the view's onLeft
        // runs after the base handling. On success the response data is cast to a raw List with no
        // element check.
        addNet(familyApi.searchApplyList(keyword, viewHashCode)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onFail(int code, String data) {
                        super.onFail(code, data);
                        if (FamilyBlacklistPresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyMemberView) FamilyBlacklistPresenter.this.getView()).onLeft();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (FamilyBlacklistPresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyMemberView) FamilyBlacklistPresenter.this.getView()).onApplyListLoaded((List) response.getData());
                    }
                }));

    }
}
