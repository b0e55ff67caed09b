/*
 * Fetches one page of a room's members from the family API and passes the list to the
 * FamilySearchView.
 */
package app.family.presenter;

import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import api.FamilyApi;
import app.family.view.FamilySearchView;

/**
 * Loads a page of a chat room's members; the first load shows the loading dialog.
 */
public class ChatRoomPresenter extends BasePresenter<FamilySearchView> {
    public FamilyApi familyApi = RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);

    /**
     * page and roomId go to the request as given; showLoading decides whether the observer is
     * built with the view or with null.
     */
    public void loadChatRoomMembers(int page, String roomId, boolean showLoading) {
        addNet(familyApi.getChatRoomMembers(roomId, page)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<FamilyMemberDto>>>(showLoading ? getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse<List<FamilyMemberDto>> response) {
                        if (getView() == null) {
                            return;
                        }
                        // The list is passed on as received, so the view must cope with a null or
                        // empty page.
                        getView().onResultsLoaded(response.getData());
                    }
                }));
    }
}
