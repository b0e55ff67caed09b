/*
 * Fetches a family's detail by id from the family API for the FamilyInfoView. It also sends a join
 * request; a successful join triggers a fresh fetch of the same family, so the view learns the
 * outcome through onInfoLoaded.
 */
package app.family.presenter;

import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import api.FamilyApi;
import app.family.view.FamilyInfoView;

/**
 * Loads a family's detail page and sends the viewer's request to join it; after a join the page
 * is loaded again.
 */
public class FamilyDetailPresenter extends BasePresenter<FamilyInfoView> {
    public FamilyApi familyApi = RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);

    public void loadFamilyDetail(int familyId) {
        addNet(familyApi.getFamilyDetail(familyId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<FamilyInfoDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<FamilyInfoDto> response) {
                        if (getView() == null) {
                            return;
                        }
                        // The data is passed on unchecked and may be null.
                        getView().onInfoLoaded(response.getData());
                    }
                }));
    }

    public void applyFamily(int familyId) {
        // Unlike the detail load, this observer is built with the view.
        addNet(familyApi.applyFamily(familyId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>(getView()) {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // Any success reloads the page. The Boolean in the response is not read,
                        // and the reload checks for a missing view itself.
                        loadFamilyDetail(familyId);
                    }
                }));
    }
}
