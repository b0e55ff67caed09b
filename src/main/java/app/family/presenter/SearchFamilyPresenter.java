/*
 * Sends the keyword to the family API's search and hands the resulting FamilyIdDto to the
 * FamilyDissolveView through onDissolved.
 */
package app.family.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.FamilyIdDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import api.FamilyApi;
import app.family.view.FamilyDissolveView;

/**
 * Looks a family up by keyword; the found family's id goes to the view.
 */
public class SearchFamilyPresenter extends BasePresenter<FamilyDissolveView> {
    public FamilyApi familyApi = RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);

    /**
     * The keyword is passed unchanged; the observer is built with the current view.
     */
    public void searchFamily(String keyword) {
        addNet(familyApi.searchFamily(keyword)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<FamilyIdDto>>(getView()) {
                    @Override
                    public void onSuccess(BaseResponse<FamilyIdDto> response) {
                        if (getView() == null) {
                            return;
                        }
                        // Runs only while a view is attached; the data may be null if the response
                        // carries none.
                        getView().onDissolved(response.getData());
                    }
                }));
    }
}
