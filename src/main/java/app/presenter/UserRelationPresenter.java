/*
 * Fetches a contact list through contactIntimacyList for the given type and passes the returned
 * List to the attached view, cast to FriendListView. The result is skipped when no view is
 * attached.
 */
package app.presenter;

import app.mvp.view.FriendListView;
import api.ChatApi;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

public class UserRelationPresenter extends BasePresenter {

    public ChatApi userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);

    public UserRelationPresenter() {
    }

    public void loadUserRelations(int type) {
        addNet(userApi.contactIntimacyList(type)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List>>() {
                    @Override
                    public void onSuccess(BaseResponse<List> dto) {
                        if (UserRelationPresenter.this.getView() == null) {
                            return;
                        }

                        ((FriendListView) UserRelationPresenter.this.getView()).showFriends(dto.getData());
                    }

                    @Override
                    public void onFail(int code, String tip) {
                        // Failures get only the base ResponseObserver handling. No view method is
                        // called, so any loading state on the view is left as it was.
                        super.onFail(code, tip);
                    }
                }));
    }

}
