package app.account.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.LoginConfig;
import com.evsato.lib_common.entity.LoginReq;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.mine.entity.dto.LoginDto;

import io.reactivex.Flowable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import app.presenter2.RecommendPresenter;
import app.mine.view.LoginView;

/**
 * Login for the start and login screens. The start asks for the launch config (autoLogin, with
 * the backup hosts of loginFallback), stores it, and logs in again with the stored token (loginByToken); the login
 * screens send an SMS code (sendCode / getVerifyCode) and log in with it, or with a Google or
 * Facebook token (login). A login stores the token, user id and profile state, logs in to IM,
 * reads the user's own info, then opens the main screen, or profile completion for a new user.
 *
 * View callbacks: onLoginCodeError(msg, type) when host type 0, 2 or 3 answered the launch call;
 * onLoginStatus(status) when it could not be had (0 or 1 main host, 2 fallback host, 3 backup
 * host) and when a login is refused; onLoginError(msg) when an SMS code has been sent;
 * onLoginSuccess(dto) after a login; onLoggedOut() after logout.
 */
public class LoginByPhonePresenter extends BasePresenter {

    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    public ApiService configApi = RetrofitManager.getInstance().createConfigApi(ApiService.class);

    public PublicService publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);

    private final UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    /**
     * Which login buttons the login screen shows: stored as JSON under "login_config".
     */
    public void prepare() {
        addNet(configApi.getStartConfig()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LoginConfig>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginConfig> response) {
                        if (response.getData() != null) {
                            MMKVUtils.getInstance().encode("login_config", new Gson().toJson(response.getData()));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                }));
    }

    /**
     * Asks for the launch config: type 0 from the configured host, 3 from the backup host. The
     * view hears onLoginCodeError(msg, type) when a host answered, onLoginStatus otherwise.
     */
    public void autoLogin(int type) {
        if (type == 3) {
            loadLaunch(3, AppUtils.getHostReserve());
        } else {
            loadLaunch(type, MMKVUtils.getInstance().decodeString("sp_config_host_url", AppUtils.getHost()));
        }
    }

    /**
     * Asks the host-discovery address for a new host and loads the config from it (type 2). If
     * no host comes back, the view hears status 2.
     */
    public void loginFallback() {
        addNet(Flowable.fromCallable(LoginByPhonePresenter::fetchFallbackHost)
                .compose(applySchedulers())
                .subscribe(host -> {
                    if (host.startsWith("http")) {
                        loadLaunch(2, host.endsWith("/") ? host : host + "/");
                    } else {
                        notifyStatus(2);
                    }
                }, throwable -> notifyStatus(2)));
    }

    private static String fetchFallbackHost() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().get().url(AppUtils.getHostDown()).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body == null ? "" : body.string().trim();
        }
    }

    private void loadLaunch(int type, String host) {
        ApiService api = RetrofitManager.getInstance().createApi(ApiService.class, host);
        addNet(api.getConfig()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        RecommendPresenter.storeConfig(response.getData());
                        // A host other than the configured one answered: later calls use it.
                        if (type != 0) {
                            MMKVUtils.getInstance().encode("sp_config_host_url", host);
                        }
                        if (getView() != null) {
                            ((LoginView) getView()).onLoginCodeError(response.getMessage(), type);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        notifyStatus(type == 0 ? 1 : type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyStatus(type);
                    }
                }));
    }

    private void notifyStatus(int status) {
        if (getView() != null) {
            ((LoginView) getView()).onLoginStatus(status);
        }
    }

    /**
     * Logs in again with the stored token. A refused token is dropped and the login screen opens.
     */
    public void loginByToken(Activity activity, String userId, String token, String verifyUser, int type) {
        LoginReq loginReq = new LoginReq();
        LoginReq.LoginData data = new LoginReq.LoginData();
        data.token = token;
        loginReq.data = data;
        loginReq.type = "token";
        loginReq.verify_user = verifyUser;
        loginReq.key = MMKVUtils.getInstance().decodeString("key_h5_param");
        addNet(userApi.login(loginReq)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LoginDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginDto> response) {
                        LoginDto dto = response.getData();
                        if (dto == null) {
                            toLogin(activity);
                            return;
                        }
                        saveLogin(dto);
                        loadSelfInfo(() -> {
                            if (dto.is_complete != 1) {
                                toImproveInfo(activity);
                                activity.finish();
                            } else if (getView() != null) {
                                ((LoginView) getView()).onLoginSuccess(dto);
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        clearLogin();
                        toLogin(activity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyStatus(type);
                    }
                }));
    }

    /**
     * Profile completion, for a user whose profile is not complete yet.
     */
    private static void toImproveInfo(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.evsato.mine.mvp.ui.activity.ImproveInfoActivity");
        activity.startActivity(intent);
    }

    private void toLogin(Activity activity) {
        ARouterUtils.toLoginActivity("/mine/loginActivity");
        activity.finish();
    }

    /**
     * Logs in with a phone and SMS code (loginType 0), or a Google (1) or Facebook (2) token. A
     * refused login (a wrong code) shows the reason and the view hears onLoginStatus(code).
     */
    public void login(Activity activity, LoginReq loginReq, int loginType) {
        addNet(userApi.login(loginReq)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LoginDto>>(getView()) {
                    @Override
                    public void onSuccess(BaseResponse<LoginDto> response) {
                        LoginDto dto = response.getData();
                        if (dto == null) {
                            notifyStatus(-1);
                            return;
                        }
                        saveLogin(dto);
                        if (loginReq.data != null && !TextUtils.isEmpty(loginReq.data.phone)) {
                            MMKVUtils.getInstance().encode("user_phone", loginReq.data.phone);
                        }
                        loadSelfInfo(() -> {
                            if (dto.is_complete == 1) {
                                ARouterUtils.toMainActivity();
                            } else {
                                toImproveInfo(activity);
                            }
                            if (getView() != null) {
                                ((LoginView) getView()).onLoginSuccess(dto);
                            }
                            // Closes the login screens behind.
                            AppManager.getAppManager().finishAllActivity();
                            activity.finish();
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        notifyStatus(code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null) {
                            ((LoginView) getView()).toastTip(e.getMessage());
                        }
                        notifyStatus(-1);
                    }
                }));
    }

    /**
     * Sends an SMS code to loginReq.phone (area and region as given); when sent, the view hears
     * onLoginError(msg) and starts its countdown.
     */
    public void sendCode(LoginReq loginReq, boolean showLoading) {
        addNet(publicService.sendSmsCode(loginReq)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(showLoading ? getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            ((LoginView) getView()).toastTip(response.getMessage());
                        }
                        ((LoginView) getView()).onLoginError(response.getMessage());
                    }
                }));
    }

    public void getVerifyCode(LoginReq loginReq, boolean showLoading) {
        sendCode(loginReq, showLoading);
    }

    /**
     * Ends the local session (token, profile state, IM) before a new login; the view hears
     * onLoggedOut().
     */
    public void logout(LoginView view) {
        if (!TextUtils.isEmpty(userProvider.getToken())) {
            clearLogin();
            NIMClient.getService(AuthService.class).logout();
        }
        view.onLoggedOut();
    }

    /**
     * Reports an app event (e.g. "call_back" when the app is opened on a new day).
     */
    public void sendEvent(int type, String topic, String logstore, String source, String message) {
        addNet(userApi.reportAliyunLogWithIndex(topic, logstore, source, type, message)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                }));
    }

    public void reportCallBack(int type, String topic, String logstore, String source, String message) {
        sendEvent(type, topic, logstore, source, message);
    }

    public void sendCallBack(int type, String topic, String logstore, String source, String message) {
        sendEvent(type, topic, logstore, source, message);
    }

    private void saveLogin(LoginDto dto) {
        userProvider.setToken(dto.token);
        userProvider.setUserId(dto.user_id);
        SPUtils.put("is_complete_info", dto.is_complete);
        NIMClient.getService(AuthService.class).login(new LoginInfo(String.valueOf(dto.user_id), dto.token));
    }

    private void clearLogin() {
        userProvider.setToken("");
        SPUtils.put("is_complete_info", 0);
    }

    /**
     * Reads the user's own info ("info/my") into the cache, then goes on whether it came or not.
     */
    private void loadSelfInfo(Runnable next) {
        addNet(userApi.getUserInfo("")
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (response.getData() != null) {
                            userProvider.setUserInfo(response.getData());
                        }
                        next.run();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        next.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        next.run();
                    }
                }));
    }
}
