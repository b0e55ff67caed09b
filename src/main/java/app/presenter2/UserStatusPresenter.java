/*
 * Sends match-related requests through HomeApi, each composed with applySchedulers and registered
 * through addNet. Four of the methods ignore the server's answer beyond the base failure handling.
 * checkEnabled and checkVisible report back to the attached view, which must implement StateView:
 * the success data is passed to setRefreshing, and a failure with code 1000 triggers onEmpty.
 */
package app.presenter2;

import app.api2.HomeApi;
import app.mvp.StateView;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

public class UserStatusPresenter extends BasePresenter {
    /**
     * One Retrofit client per presenter instance, shared by every method.
     */
    public HomeApi userApi = RetrofitManager.getInstance().createUserApi(HomeApi.class);


    /**
     * Calls quitVideoMatch; a success is ignored, and a failure gets only the base handling.
     */
    public void fetchProfile() {
        addNet(userApi.quitVideoMatch()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

    /**
     * Calls quitVoiceMatch; nothing reaches the view on either outcome.
     */
    public void fetchFollowers() {
        addNet(userApi.quitVoiceMatch()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

    /**
     * Calls beatVideoMatch; both callbacks leave the view untouched.
     */
    public void fetchFans() {
        addNet(userApi.beatVideoMatch()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

    /**
     * Calls addVideoMatch and is one of two methods here that update the view.
     */
    public void checkEnabled() {
        addNet(userApi.addVideoMatch()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    // The base handling runs before the detach check, so it happens even with no
                    // view attached.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (UserStatusPresenter.this.getView() == null) {
                            return;
                        }
                        // Only code 1000 switches the view to its empty state; any other failure
                        // code leaves the view as it is.
                        if(code==1000){
                            ((StateView) UserStatusPresenter.this.getView()).onEmpty();
                        }
                    }

                    // The response data is cast to Boolean, so anything else throws
                    // ClassCastException; for example, true is passed to setRefreshing(true).
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (UserStatusPresenter.this.getView() == null) {
                            return;
                        }
                        ((StateView) UserStatusPresenter.this.getView()).setRefreshing((Boolean) response.getData());

                    }
                }));
    }

    /**
     * Calls beatVoiceMatch; like the other fire-and-forget calls, success does nothing.
     */
    public void fetchVisitors() {
        addNet(userApi.beatVoiceMatch()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

    /**
     * Voice counterpart of checkEnabled: it calls addVoiceMatch and handles both outcomes the same
     * way.
     */
    public void checkVisible() {
        addNet(userApi.addVoiceMatch()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (UserStatusPresenter.this.getView() == null) {
                            return;
                        }
                        // As with the video request, failure code 1000 maps to onEmpty and all
                        // other codes are left to the base handler.
                        if(code==1000){
                            ((StateView) UserStatusPresenter.this.getView()).onEmpty();
                        }                    }

                    // The view is checked again because the response may arrive after it detached.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (UserStatusPresenter.this.getView() == null) {
                            return;
                        }
                        ((StateView) UserStatusPresenter.this.getView()).setRefreshing((Boolean) response.getData());
                    }
                }));
    }


}
