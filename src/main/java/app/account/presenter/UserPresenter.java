/*
 * Handles startup and account requests. loadNearUserConfig copies server feature flags into MMKV
 * and merges server lists into the cached ConfigInfo. startTeamCall creates a call room, hands its
 * token to VideoCallController and opens the team call screen. loadUserInfo caches a profile, and
 * the two sign methods fetch sign-in data. Every request goes through addNet with applySchedulers,
 * and results reach the view cast to SignInView. Each success handler returns early when the view
 * is detached, which also skips its side effects, such as MMKV writes, caching and navigation.
 */
package app.account.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.LiveTokenDto;
import com.evsato.lib_common.entity.NearUserDto;
import com.evsato.lib_common.entity.RequsetSign;
import com.evsato.lib_common.entity.SignInBeanNew;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;

import app.api.ApiService;
import app.mine.view.SignInView;
import cache.UserInfoCache;
import lantaren.VideoCallController;

public class UserPresenter extends BasePresenter {

    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    /**
     * imApi is used only for room creation in startTeamCall.
     */
    public ApiService imApi = RetrofitManager.getInstance().createIMApi(ApiService.class);

    public void loadNearUserConfig() {
        addNet(userApi.getInitData()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<NearUserDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<NearUserDto> response) {
                        if (response.getData() == null || getView() == null) {
                            return;
                        }
                        // Each flag is stored under its own MMKV key, and readers must use these
                        // exact strings. The keys do not always match the field names; for
                        // example, is_open_game is stored under "if_open_chat_game".
                        MMKVUtils.getInstance().encode("is_video_gif_user_list", response.getData().is_video_gif_user_list);
                        MMKVUtils.getInstance().encode("is_open_guardian", response.getData().is_open_guardian);
                        MMKVUtils.getInstance().encode("is_open_close_friend", response.getData().is_open_close_friend);
                        MMKVUtils.getInstance().encode("mode_restrictions", response.getData().mode_restrictions);
                        MMKVUtils.getInstance().encode("is_open_room_name ", response.getData().is_open_room_name);
                        MMKVUtils.getInstance().encode("usage_method", response.getData().usage_method);
                        MMKVUtils.getInstance().encode("is_open_v1_sign", response.getData().is_open_v1_sign);
                        MMKVUtils.getInstance().encode("adolescent_mode_des", response.getData().adolescent_mode_des);
                        MMKVUtils.getInstance().encode("is_open_nav", response.getData().is_open_nav);
                        MMKVUtils.getInstance().encode("is_open_im_translate_by_text", response.getData().is_open_im_translate_by_text);
                        MMKVUtils.getInstance().encode("is_open_im_translate_by_voice", response.getData().is_open_im_translate_by_voice);
                        MMKVUtils.getInstance().encode("im_translate_max_num ", response.getData().im_translate_max_num);
                        MMKVUtils.getInstance().encode("is_open_im_translate_voice_auto", response.getData().is_open_im_translate_voice_auto);
                        MMKVUtils.getInstance().encode("if_open_slideup_down", response.getData().if_open_slideup_down);
                        MMKVUtils.getInstance().encode("if_open_chat_game", response.getData().is_open_game);
                        MMKVUtils.getInstance().encode("is_open_vip", response.getData().is_open_vip);
                        MMKVUtils.getInstance().encode("is_open_vip_module", response.getData().is_open_vip_module);
                        MMKVUtils.getInstance().encode("is_open_subgame", response.getData().is_open_subgame);
                        MMKVUtils.getInstance().encode("is_show_coin_relative", response.getData().is_show_coin_relative);
                        MMKVUtils.getInstance().encode("is_open_diamond", response.getData().is_open_diamond);
                        // language_maps is serialized to a JSON string with Gson before storing,
                        // unlike the other values, which are encoded directly.
                        MMKVUtils.getInstance().encode("language_maps", new Gson().toJson(response.getData().language_maps));
                        // The cached ConfigInfo is read from the user provider service obtained
                        // through ARouter.
                        UserProviderService service = ARouterUtils.getService(UserProviderService.class);
                        ConfigInfo configInfo = service.getConfigInfo();
                        // Replace the cached config's lists with the server's and save it back
                        if (configInfo != null) {
                            // The server lists replace the cached ones only when share_config
                            // exists, and chat_msg_up_buttons only when sys exists; otherwise
                            // those server values are dropped. clear() empties the old list object
                            // in place before the field is reassigned, so any other holder of that
                            // same list also sees it empty.
                            if (configInfo.share_config != null) {
                                if (configInfo.share_config.my != null)
                                    configInfo.share_config.my.clear();
                                configInfo.share_config.my = response.getData().my;
                                if (configInfo.share_config.home_tab_config != null)
                                    configInfo.share_config.home_tab_config.clear();
                                configInfo.share_config.home_tab_config = response.getData().home_tab_config;
                            }
                            if (configInfo.sys != null) {
                                configInfo.sys.chat_msg_up_buttons = response.getData().chat_msg_up_buttons;
                            }
                            // The whole config is serialized back to JSON and saved. This happens
                            // only when a cached ConfigInfo was found.
                            service.setConfigInfo(new Gson().toJson(configInfo), true);
                        }
                        ((SignInView) getView()).onSignInCleared();
                    }
                }));
    }

    public void startTeamCall(String tid) {
        addNet(imApi.createBlindDateRoom(tid)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LiveTokenDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveTokenDto> response) {
                        if (response.getData() == null || getView() == null) {
                            return;
                        }
                        // The room token and channel name are stored in MMKV before navigation
                        // starts.
                        MMKVUtils.getInstance().encode("room_token", response.getData().room_token);
                        MMKVUtils.getInstance().encode("room_name", response.getData().channel_name);
                        // The lambda captures this response. Whenever the controller later asks
                        // for a channel token, it answers at once with the same LiveTokenDto,
                        // whatever uid is requested.
                        VideoCallController.getInstance().setChannelCallback((uid, callback) -> {
                            sendLiveToken(response, uid, callback);
                        });
                        // Navigation uses the tid returned by the server, not the tid that was
                        // passed in.
                        ARouterUtils.toTeamCallActivity(response.getData().tid);
                    }

                    private static void sendLiveToken(BaseResponse<LiveTokenDto> response, long uid, RequestCallback<LiveTokenDto> callback) {
                        callback.onSuccess(response.getData());
                    }
                }));
    }

    public void loadUserInfo(Activity activity, String uid) {
        addNet(userApi.getUserInfo(uid)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (response.getData() == null || getView() == null) {
                            return;
                        }
                        // The profile is saved to UserInfoCache before the view receives it.
                        UserInfoCache.getInstance().saveUserInfo(response.getData());
                        ((SignInView) getView()).onSignInUserInfo(response.getData());
                    }
                }));
    }

    public void loadSignNew() {
        // A new PublicService client is created on every call, and the request is sent with a
        // fixed RequsetSign(0).
        PublicService publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
        addNet(publicService.signNew(new RequsetSign(0))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignInBeanNew>>() {
                    @Override
                    public void onSuccess(BaseResponse<SignInBeanNew> response) {
                        if (getView() == null) {
                            return;
                        }
                        if (response.getData() != null) {
                            ((SignInView) getView()).onSignInLoaded(response.getData());
                        }
                    }
                }));

    }

    /**
     * key is not sent to the server. It is only handed back to the view with the result so the
     * caller can match the response.
     */
    public void loadSignList(String key) {
        PublicService publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
        addNet(publicService.signList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignInBeanNew>>() {
                    // This override does not call super.onFail. It only reports onSignInError to
                    // an attached view.
                    @Override
                    public void onFail(int code, String errorMessage) {
                        if (getView() == null) {
                            return;
                        }
                        ((SignInView) getView()).onSignInError();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SignInBeanNew> response) {
                        if (getView() == null) {
                            return;
                        }
                        // Null data is reported as an error, the same as a failed request.
                        if (response.getData() != null) {
                            ((SignInView) getView()).onSignInResult(response.getData(), key);
                        } else {
                            ((SignInView) getView()).onSignInError();
                        }
                    }
                }));
    }
}
