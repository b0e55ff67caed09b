/*
 * Loads the user's blacklist for a BlacklistView and takes users off it; a removal does not edit
 * the shown list but reloads it, so the view ends up showing the list the server returns after the
 * change. Each callback casts getView() to BlacklistView.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import app.api.ApiService;
import app.mine.view.BlacklistView;

/**
 * The own blacklist: loads it, and takes a user off it (the list is loaded again afterwards).
 */
public class BlacklistPresenter extends BasePresenter {
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    public void loadBlacklist() {
        addNet(userApi.getBlackList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        // A null list and an empty list both lead to onBlacklistEmpty; the raw
                        // List cast leaves the item types unchecked here.
                        List list = (List) result.getData();
                        if (list == null || list.isEmpty()) {
                            ((BlacklistView) getView()).onBlacklistEmpty();
                        } else {
                            ((BlacklistView) getView()).onBlacklistItemsLoaded(list);
                        }
                    }
                }));
    }

    public void removeFromBlacklist(long userId) {
        addNet(userApi.cancelBlackUser(userId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // The row is not dropped locally, so a removal only shows once the
                        // reloaded list arrives; the view gets no callback for the removal itself.
                        loadBlacklist();
                    }
                }));
    }
}
