/*
 * Requests one page of friends for a share type from the family API and routes it to the view. A
 * page with data goes to onShareInfoLoaded, while a response without data and a failed request
 * both end in onShareStarted, so the view stops its refresh and paging in either case.
 */
package sharepresenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.UserShareDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import api.FamilyApi;
import app.family.view.FamilyShareView;

/**
 * Pages through the friends a card can be shared with. A page that fails stops the list's
 * refresh and paging (onShareStarted); one that arrives goes to onShareInfoLoaded.
 */
public class FamilySharePresenter extends BasePresenter<FamilyShareView> {
    public FamilyApi familyApi = RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);

    /**
     * Passes shareType and page to the API in the same order this method receives them.
     */
    public void loadShareList(String shareType, int page) {
        addNet(familyApi.getShareList(shareType, page)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserShareDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserShareDto> response) {
                        // If the view has already detached, the response is dropped.
                        if (getView() == null) {
                            return;
                        }
                        // A successful response without data is handled like a failure, so the
                        // view never receives a null bean through onShareInfoLoaded.
                        if (response.getData() == null) {
                            getView().onShareStarted();
                            return;
                        }
                        getView().onShareInfoLoaded(response.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // The base observer's onFail runs first, then the view is told to stop
                        // loading if it is still attached.
                        if (getView() != null) {
                            getView().onShareStarted();
                        }
                    }
                }));
    }
}
