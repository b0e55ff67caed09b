/*
 * Fetches one page of the recruiting-family list from the family API for a FamilyRefreshView. A
 * success passes the list to onDataLoaded; a failure calls onLoadCompleted instead.
 */
package app.family.presenter;

import com.evsato.family.entity.dto.FamilyRecruitDto;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import api.FamilyApi;
import app.family.view.FamilyRefreshView;

/**
 * Loads a page of the families that are recruiting; a refused request only ends the loading.
 */
public class FamilyMemberListPresenter extends BasePresenter<FamilyRefreshView> {
    public FamilyApi familyApi = RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);

    /**
     * page picks which page of getRecruitList is fetched; the observer is built without a view.
     */
    public void loadMembersOf(int page) {
        addNet(familyApi.getRecruitList(page)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<FamilyRecruitDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FamilyRecruitDto>> response) {
                        if (getView() == null) {
                            return;
                        }
                        // The list goes on as received, possibly null.
                        getView().onDataLoaded(response.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The base failure handling runs before the view is told, and the view is
                        // told only if it is still attached.
                        super.onFail(code, msg);
                        if (getView() != null) {
                            getView().onLoadCompleted();
                        }
                    }
                }));
    }
}
