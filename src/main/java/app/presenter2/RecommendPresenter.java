/*
 * Serves a MainView with recommended-user lists and related actions: following, accosting, and
 * call and message checks. It also runs a chain of host fallbacks that fetch the remote config.
 * Each request goes through addNet with applySchedulers and a ResponseObserver. Callbacks return
 * early when getView() is null. When a list load fails while the device is online, loadConfig(0)
 * reloads the config from the saved host. If that fails, fetchBackupHost asks a download host for
 * a new base URL and calls loadConfig(2, url), or calls loadConfig(3) directly. A failed type 2
 * falls back to type 3, the reserve host, where the chain stops. storeConfig decrypts the result
 * and passes it to UserProviderService.
 */
package app.presenter2;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.netease.nim.uikit.base.ActivityCache;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.util.MD5Util;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.home.R;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.HotCountryBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RecommendReq;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AccostService;
import com.evsato.lib_common.iservice.AttentionService;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.PartyService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.nim.ChatSoundPlayer;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AesUtil;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.NetworkUtil;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.PopVip;

import app.api2.HomeApi;
import android.util.Base64;
import app.mvp.MainView;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RecommendPresenter extends BasePresenter {

    /**
     * Created once with the default user host; loadConfig builds its own local HomeApi for each
     * host it tries.
     */
    private final HomeApi userApi;
    private final MineService mineService;
    private final AccostService accostService;
    private final UserProviderService userProviderService;
    private PartyService partyService;
    private AttentionService attentionService;

    public RecommendPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(HomeApi.class);
        mineService = ARouterUtils.getService(MineService.class);
        accostService = ARouterUtils.getService(AccostService.class);
        userProviderService = ARouterUtils.getService(UserProviderService.class);
        partyService = ARouterUtils.getService(PartyService.class);
        attentionService=ARouterUtils.getService(AttentionService.class);
    }

    public void toggleAttention(long userId){
        // The service is looked up again on every call, which overwrites the field set in the
        // constructor.
        attentionService = ARouterUtils.getService(AttentionService.class);
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> baseResponse) {
                if (getView() == null) {
                    return;
                }
                ((MainView) getView()).setLoading(baseResponse.getData());
            }
        });
    }

    public void fetchBackupHost() {
        AppUtils.getHostTestDown();
        String host = AppUtils.getHostDown();
        // Two-second connect, read and write limits keep an unreachable download host from holding
        // up the fallback chain for long.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.SECONDS).build();
        Request.Builder requestBuilder = new Request.Builder().get().url(host);
        Request request = requestBuilder.build();
        Call call = okHttpClient.newCall(request);
        // The request runs asynchronously, and its timing is recorded by Firebase Performance. The
        // callbacks run on an OkHttp thread, so loadConfig is started from there.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loadConfig(3, "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as text; requireNonNull throws if there is no body.
                String newHost = Objects.requireNonNull(response.body()).string();
                // Only text starting with "http" is accepted. It gets a trailing slash because
                // Retrofit base URLs must end in "/". Empty or other text goes to the reserve
                // host.
                if (!TextUtils.isEmpty(newHost) && newHost.startsWith("http")) {
                    newHost = newHost + "/";
                    loadConfig(2, newHost);
                } else {
                    loadConfig(3, "");
                }
            }
        });
    }

    public void checkCallAndStart(final String userId) {
        // The checks run in order, and the first one that applies ends the method. First, if the
        // VIP switch stored in MMKV is 1 and the user is not VIP, the VIP popup is shown.
        if(MMKVUtils.getInstance().decodeInt("is_open_vip")==1&&!userProviderService.getUserInfo().isVip()){
            PopVip.getOrCreate(ActivityCache.currentActivity).show();
            return;
        }

        // A call already in progress blocks a new one and shows a toast.
        if(IVideoCallService.getInstance().isInCall()){
            ToastUtil.showToast(Utils.getContext(), Utils.getString(R.string.video_calling_text2));
            return;
        }

        if(CommonUtil.showCallTip(partyService)) {
            return;
        }

        // When showCallTip2 returns true, the call check is deferred until the user confirms
        // through onSure. Otherwise it runs immediately below.
        if(CommonUtil.showCallTip2(partyService, new CommonUtil.OnSelectListener() {
            @Override
            public void onSure() {
                loadCallCheck(userId);
            }
        })){
            return;
        }

        loadCallCheck(userId);
    }

    /**
     * type 0 uses the host saved under sp_config_host_url, falling back to AppUtils.getHost().
     * type 2 uses newHost. Any other type uses the reserve host.
     */
    public void loadConfig(int type, String newHost) {
        AppUtils.getHostTest();
        String host = AppUtils.getHost();
        String backupHost = AppUtils.getHostReserve();
        HomeApi userApi;
        if(type == 0) {
            SPUtils.getString("current_host");
            userApi = RetrofitManager.getInstance().createApi(HomeApi.class, MMKVUtils.getInstance().decodeString("sp_config_host_url",
                    host));
        }else if(type == 2) {
            userApi = RetrofitManager.getInstance().createApi(HomeApi.class, newHost);
        }else{
            userApi = RetrofitManager.getInstance().createApi(HomeApi.class, backupHost);
        }
        addNet(userApi.getConfig()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        storeConfig(baseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Only types 0 and 2 continue the chain after a failure, so a failure on
                        // the reserve host ends it with no retry loop.
                        if(type == 0) {
                            fetchBackupHost();
                        }else if(type == 2){
                            loadConfig(3, "");
                        }
                    }

                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        if(type == 0) {
                            fetchBackupHost();
                        }else if(type == 2){
                            loadConfig(3, "");
                        }
                    }
                }));
    }

    /** Stores the config the config call answers: a 6-character key, then the config AES-encrypted, in Base64. */
    public static void storeConfig(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                // Data shorter than 6 characters throws here and ends in the catch below.
                String decodeKey = data.substring(0, 6);//取出解密密钥
                byte[] byteData = data.substring(6).getBytes();//取出数据部分，需要解密的数据[转成byte数组]
                byteData = Base64.decode(byteData, Base64.DEFAULT);
                String md5Key = MD5Util.toMD532(decodeKey).substring(0, 16);
                byte[] byteDataArray = AesUtil.AES_cbc_decrypt(byteData, MD5Util.toMD532(decodeKey).getBytes(), md5Key.getBytes());//进行AES解密
                AbsNimLog.e("------------", new String(byteDataArray));
                // The decrypted bytes are turned into a String with the platform default charset
                // before being stored.
                ARouterUtils.getService(UserProviderService.class).setConfigInfo(new String(byteDataArray), false);
            } catch (Exception e) {
                // Any decoding or decryption failure is only printed, and the stored config is
                // left untouched.
                e.printStackTrace();
            }
        }
    }

    /**
     * The coordinates are read from MMKV under keys prefixed with the user id; a missing value
     * counts as 0.
     */
    public void loadNearbyRecommend(int page, boolean refresh) {
        String latSt = MMKVUtils.getInstance().decodeString(userProviderService.getUserId()+"location_lat");
        String lonSt = MMKVUtils.getInstance().decodeString(userProviderService.getUserId()+"location_lon");
        double lat = TextUtils.isEmpty(latSt) ? 0d : Double.parseDouble(latSt);
        double lon = TextUtils.isEmpty(lonSt) ? 0d : Double.parseDouble(lonSt);
        // When either coordinate is 0, the method returns without a request or any view callback.
        if(lat == 0d || lon == 0d){
            return;
        }
        // The page size is fixed at 20, and longitude is passed before latitude. Failures here
        // only show an error, with no config reload.
        addNet(userApi.getNearbyList(page, 20, lon, lat)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RecommendReq>>() {
                    @Override
                    public void onSuccess(BaseResponse<RecommendReq> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        // A response without data is shown as an error with an empty message.
                        if (baseResponse.getData() == null) {
                            ((MainView) getView()).showError("");
                        } else {
                            ((MainView) getView()).onRecommendList(baseResponse.getData(), refresh);
                        }
                    }

                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        if (getView() == null) {
                            return;
                        }
                        ((MainView) getView()).showError(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() == null) {
                            return;
                        }
                        ((MainView) getView()).showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * @param useHomeList true: getHomeList, false: getCityPage
     */
    public void loadRecommend(int page, boolean refresh, final Boolean useHomeList) {
        if (userApi == null) {
            return;
        }
        // The city-page Flowable is built even when the home list is chosen. Retrofit Flowables
        // are cold, so only the one subscribed to sends a request. A null useHomeList throws on
        // unboxing.
        Flowable<BaseResponse<RecommendReq>> flowable = userApi.getCityPage(page);
        addNet((useHomeList ? userApi.getHomeList(page) : flowable)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RecommendReq>>() {
                    @Override
                    public void onSuccess(BaseResponse<RecommendReq> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        if (baseResponse.getData() == null) {
                            ((MainView) getView()).showError("");
                        } else {
                            ((MainView) getView()).onRecommendList(baseResponse.getData(), refresh);
                        }
                    }

                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        // Returning when the view is gone also skips the config reload below.
                        if (getView() == null) {
                            return;
                        }
                        ((MainView) getView()).showError(message);
                        // When offline, only the error is shown. An online failure suggests a bad
                        // host, so the config is reloaded through the fallback chain.
                        if(!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance()))
                            return;

                        loadConfig(0,"");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        AbsNimLog.i("XXYYZZ", "onError()---    " + throwable.getMessage());
                        if (getView() == null) {
                            return;
                        }
                        ((MainView) getView()).showError(throwable.getMessage());

                        if(!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance()))
                            return;

                        loadConfig(0,"");
                    }
                }));
    }

    public void loadFilteredRecommend(int page, boolean refresh, String key, String region) {
        if (userApi == null) {
            return;
        }
        Flowable<BaseResponse<RecommendReq>> flowable = null;
        // "watch" and "chinese" select fixed lists. Any other key, including null, is sent with
        // region to the city-by-region query.
        if ("watch".equals(key))
            flowable = userApi.getHomeWatchList(page);
        else if ("chinese".equals(key))
            flowable = userApi.getChineseList(page);
        else
            flowable = userApi.getCityListByRegion(page, key, region);
        addNet(flowable
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RecommendReq>>() {
                    @Override
                    public void onSuccess(BaseResponse<RecommendReq> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        if (baseResponse.getData() == null) {
                            ((MainView) getView()).showError("");
                        } else {
                            ((MainView) getView()).onRecommendList(baseResponse.getData(), refresh);
                        }
                    }

                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        if (getView() == null) {
                            return;
                        }
                        ((MainView) getView()).showError(message);
                        // The same offline check and config reload follow a failure, as in
                        // loadRecommend.
                        if(!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance()))
                            return;

                        loadConfig(0, "");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        AbsNimLog.i("XXYYZZ", "onError()---    " + throwable.getMessage());
                        if (getView() == null) {
                            return;
                        }
                        ((MainView) getView()).showError(throwable.getMessage());
                        if(!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance()))
                            return;

                        loadConfig(0, "");
                    }
                }));
    }

    public void loadHotCountries() {
        addNet(userApi.hotCountryList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<HotCountryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HotCountryBean> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        ((MainView) getView()).onHotCountryList(baseResponse.getData());
                    }
                }));
    }

    public void sendAccost(final int idx, String toAccid) {
        // An empty id becomes 0, and non-numeric text throws NumberFormatException. The second
        // argument is 1 or 2 depending on isBtnTextHome, and the third is always 2 here.
        accostService.accostUser(TextUtils.isEmpty(toAccid) ? 0 : Long.parseLong(toAccid),
                CommonUtil.isBtnTextHome(userProviderService) ? 1 : 2,
                2,
                new ResponseObserver<BaseResponse<AccostDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccostDto> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        ((MainView) getView()).onAccostLoaded(idx, baseResponse.getData());
                        // The accost sound plays only when the view is attached, and any playback
                        // exception is ignored.
                        try {
                            ChatSoundPlayer.instance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
                        } catch (Exception e1) {
                        }
                    }
                });
    }

    public void loadCallCheck(final String toId) {
        // An empty id becomes 0. onFail adds nothing to the base handling, so the view hears only
        // of successful checks.
        mineService.getCallCheck(TextUtils.isEmpty(toId) ? 0 : Long.parseLong(toId),
                1,
                1,
                new ResponseObserver<BaseResponse<CallCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<CallCheckDto> baseResponse) {
                        if (getView() == null) {
                            return;
                        }

                        ((MainView) getView()).onCallChecked(toId, baseResponse.getData());
                    }

                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        if (getView() == null) {
                            return;
                        }
                    }
                });
    }

    public void loadMsgCheck(final String toId) {
        // Only successes reach the view; onFail keeps ResponseObserver's default behaviour.
        mineService.getMsgCheck(TextUtils.isEmpty(toId) ? 0 : Long.parseLong(toId),
                new ResponseObserver<BaseResponse<MsgCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<MsgCheckDto> baseResponse) {
                        if (getView() == null) {
                            return;
                        }
                        ((MainView) getView()).onMsgChecked(toId, baseResponse.getData());
                    }

                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                    }
                });
    }
}
