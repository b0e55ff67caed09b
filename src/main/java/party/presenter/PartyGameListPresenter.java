/*
 * Fetches party game data through PartyApi and hands it to the PartyGameListView on the thread
 * applySchedulers picks, registering each request with addNet. getBannerGameList and loadPartyGame
 * call the same endpoint; only the first drives the view's loading state and reports failure.
 * getGameList fetches one page of rooms for a game. Each callback checks getView() first, because
 * a reply can arrive after the view has gone.
 */
package party.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.PartyGameBean;
import com.evsato.lib_common.entity.PartyGameListBean;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import app.party.api.PartyApi;

import contract.PartyGameListView;

/**
 * Loads the party games: all games for the hub and its tabs, and the rooms playing one game, a
 * page at a time.
 */
public class PartyGameListPresenter extends BasePresenter<PartyGameListView> {
    /**
     * Built with the presenter; every request below goes through this one instance.
     */
    public PartyApi api = RetrofitManager.getInstance().createPartyApi(PartyApi.class);

    /** The hub screen: banner games and top banner. */
    public void getBannerGameList() {
        // The loading state starts before the request and ends only through onLoadComplete or
        // onLoadError.
        if (getView() != null) {
            getView().onLoadStart();
        }
        addNet(api.getAllSubgames()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<PartyGameBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<PartyGameBean> response) {
                        // With no view the reply is dropped, and neither completion nor data is
                        // delivered.
                        if (getView() == null) {
                            return;
                        }
                        getView().onLoadComplete();
                        getView().onPartyGameLoaded(response.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getView() != null) {
                            getView().onLoadError();
                        }
                    }
                }));
    }

    /** The same games, for a tab page. */
    public void loadPartyGame() {
        // No loading calls here and onFail is not overridden, so the view only hears of a success.
        addNet(api.getAllSubgames()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<PartyGameBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<PartyGameBean> response) {
                        if (getView() != null) {
                            getView().onPartyGameLoaded(response.getData());
                        }
                    }
                }));
    }

    /** One page of the rooms playing the game mgId. */
    public void getGameList(String mgId, int page) {
        // page goes to the server unchanged; onGameListLoaded receives just that page's data.
        addNet(api.getSubgameList(mgId, page)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<PartyGameListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<PartyGameListBean> response) {
                        if (getView() != null) {
                            getView().onGameListLoaded(response.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getView() != null) {
                            getView().onGameListFailed();
                        }
                    }

                    // onError keeps the base handling through super, then, like onFail, reports
                    // the page as failed, so both paths end in onGameListFailed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null) {
                            getView().onGameListFailed();
                        }
                    }
                }));
    }
}
