/*
 * Loads user lists for a search-result screen from two endpoints of a ChatApi user client. Both
 * methods follow the same path: the request is wrapped by applySchedulers and handed to addNet,
 * and its result goes to the attached view, cast to SearchResultView. On success the data is
 * shown. On failure the base handler runs and then the loading indicator is hidden. Each callback
 * returns early when no view is attached.
 */
package app.presenter;

import app.mvp.view.SearchResultView;
import api.ChatApi;
import locator.ServiceLocator;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.PartyService;

import java.util.List;

public class UserListPresenter extends BasePresenter {

    private final ChatApi userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
    private final MineService mineService = ServiceLocator.of(MineService.class).get();
    private PartyService partyService = ServiceLocator.of(PartyService.class).get();


    /**
     * Fetches through bestBoyList with the given type; the response data is an untyped List passed
     * to showResults as is.
     */
    public void loadUserList(int type) {
        addNet(userApi.bestBoyList(type)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List>>() {

                    @Override
                    public void onSuccess(BaseResponse<List> dto) {
                        if (UserListPresenter.this.getView() == null) {
                            return;
                        }

                        ((SearchResultView) UserListPresenter.this.getView()).showResults(dto.getData());
                    }

                    @Override
                    public void onFail(int code, String tip) {
                        // The base failure handling runs before the view check, so it still
                        // happens when the view is gone.
                        super.onFail(code, tip);
                        if (UserListPresenter.this.getView() == null) {
                            return;
                        }

                        ((SearchResultView) UserListPresenter.this.getView()).hideLoading();
                    }
                }));
    }

    public void loadUserListByType(int type) {
        // Same flow as loadUserList, but through msgList, with a fixed first argument of 4 and the
        // caller's type second.
        addNet(userApi.msgList(4, type)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List>>() {
                    @Override
                    public void onSuccess(BaseResponse<List> dto) {
                        if (UserListPresenter.this.getView() == null) {
                            return;
                        }

                        ((SearchResultView) UserListPresenter.this.getView()).showResults(dto.getData());
                    }

                    @Override
                    public void onFail(int code, String tip) {
                        super.onFail(code, tip);
                        if (UserListPresenter.this.getView() == null) {
                            return;
                        }

                        ((SearchResultView) UserListPresenter.this.getView()).hideLoading();
                    }
                }));
    }
}
