/*
 * Presenter for the secret-photo and profile screens: most public methods start one request
 * through a Retrofit ApiService, PublicService or an ARouter-supplied service and hand the decoded
 * data to a matching SecretPhotoView callback. Each callback that touches the view first checks
 * getView(), so a response that arrives after the view is gone is dropped. Picking an image runs
 * startChoosePic, the permission check, PicChooseCallback, uploadPhotoFile and then
 * saveSecretPhoto with the uploaded URL, while uploadMedia sends its URL to submitSecretPhoto
 * instead. Unlocking runs fetchUnlockCoinInfo, the unlock dialog, then unlockSecretPhoto, which
 * opens the recharge popup when the request fails with code -2.
 */
package app.account.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.base.ActivityCache;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.SecretPhotosInfo;
import com.netease.nim.uikit.common.UnlockSecretPhotoCoinInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.UserGame;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AccostService;
import com.evsato.lib_common.iservice.AttentionService;
import com.evsato.lib_common.iservice.CallService;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.PartyService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.nim.ChatSoundPlayer;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.PopVip;
import com.evsato.lib_common.widget.pop.RechargePopWindow;
import com.evsato.mine.R;

import java.io.File;
import java.util.List;

import app.api.ApiService;
import bus.RxBus;
import app.mine.dialog.UnlockSecretPhotoDialog;
import app.mine.view.SecretPhotoView;

public class SecretPhotoPresenter extends BasePresenter {

    /**
     * Log tag for the AbsNimLog.i calls here; PicChooseCallback reads it through package access,
     * so its log lines carry the same tag.
     */
    String tag = "MineDetailPresenter";

    //用户相关api
    public ApiService userApi;
    //礼品api
    public ApiService exchApi;
    //动态api
    public ApiService blogApi;

    /**
     * accostService, attentionService and mineService take the ResponseObserver directly in their
     * calls, so unlike the userApi requests their subscriptions are not passed to addNet.
     */
    AccostService accostService;

    AttentionService attentionService;

    CallService callService;
    MineService mineService;

    /**
     * Read only by the call-tip checks in tryAccostUser.
     */
    private PartyService partyService;

    /**
     * Supplies the stored user's VIP flag in tryAccostUser and receives the record fetched by
     * loadMyInfo.
     */
    private final UserProviderService userProviderService;

    /**
     * 充值弹窗
     */
    private RechargePopWindow rechargePopWindow;

    /**
     * Built through createUserApi but with the PublicService interface; only loadPartyGame uses
     * it.
     */
    private PublicService publicService;

    /**
     * Resolves all APIs and services once at construction; later code reassigns only
     * attentionService (in followUser) and the lazily built rechargePopWindow.
     */
    public SecretPhotoPresenter() {
        userProviderService = ARouterUtils.getService(UserProviderService.class);
        userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
        exchApi = RetrofitManager.getInstance().createExchApi(ApiService.class);
        blogApi = RetrofitManager.getInstance().createBlogApi(ApiService.class);
        accostService = ARouterUtils.getService(AccostService.class);
        attentionService = ARouterUtils.getService(AttentionService.class);
        callService = ARouterUtils.getService(CallService.class);
        mineService = ARouterUtils.getService(MineService.class);
        publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
        partyService = ARouterUtils.getService(PartyService.class);

    }

    /**
     * Builds a new dialog on each call for the chosen photo and its coin price; within this class
     * its unlock action is the only caller of doUnlockSecretPhoto.
     */
    private void showUnlockDialog(Activity activity, SecretPhotosInfo item, long userId, UnlockSecretPhotoCoinInfo unlockSecretPhotoCoinInfo) {
        UnlockSecretPhotoDialog unlockSecretPhotoDialog = new UnlockSecretPhotoDialog(activity, item, unlockSecretPhotoCoinInfo, new UnlockSecretPhotoDialog.UnlockDialogListener() {
            @Override
            public void onUnlock() {
                // The price sent is need_coin from the fetched coin info, so the unlock request
                // uses the amount the server just reported rather than a value held by the caller.
                doUnlockSecretPhoto(activity, userId, unlockSecretPhotoCoinInfo.need_coin);
            }
        });
        unlockSecretPhotoDialog.show();
    }

    /**
     * Looks up AttentionService again before each follow, replacing the field set in the
     * constructor; the result data is read as a Boolean and passed to onPhotoToggled.
     */
    public void followUser(long userId) {
        attentionService = ARouterUtils.getService(AttentionService.class);
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (getView() == null) {
                    return;
                }
                ((SecretPhotoView) getView()).onPhotoToggled((Boolean) result.getData());
            }
        });
    }

    /**
     * Sends all ids in one request as a comma-joined string; the loading dialog is shown before
     * the request and hidden by whichever of onSuccess, onError or onFail runs while the view is
     * present. Each list element must be a String, since it is cast.
     */
    public void deleteSecretPhoto(List data) {
        StringBuilder ids = new StringBuilder();
        if (getView() != null) {
            ((SecretPhotoView) getView()).showLoadingDialog();
        }
        // The first id is appended bare and each later one after a comma, so ["12", "34", "56"]
        // becomes "12,34,56" and an empty list sends an empty string.
        for (int i = 0; i < data.size(); i++) {
            String id = (String) data.get(i);
            if (i == 0) {
                ids.append(id);
            } else {
                ids.append(",").append(id);
            }
        }
        AbsNimLog.i(tag, "deleteSecretPhoto()---  ids = " + ids.toString());

        // Composed with applySchedulers and handed to addNet, as every userApi request in this
        // class is.
        addNet(userApi.deleteSecretPhoto(ids.toString()).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        // The success toast appears only when the data is true; the event post and
                        // dialog hiding below run either way.
                        if ((Boolean) result.getData()) {
                            //删除成功！！

                            Utils.toast(((SecretPhotoView) getView()).getContext().getString(R.string.deleted_successfully));
                        }
                        // Posts CommonEvent 1096, the same event saveSecretPhoto posts after
                        // adding a photo, so deletions and additions reach subscribers through one
                        // event.
                        RxBus.getInstance().post(new CommonEvent(1096));
                        ((SecretPhotoView) getView()).hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AbsNimLog.i(tag, "deleteSecretPhoto()---  onError = " + e.getMessage());
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).hideLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).hideLoadingDialog();
                        AbsNimLog.i(tag, "deleteSecretPhoto()---  onFail = " + msg);
                    }
                }));
    }

    /**
     * Runs the gates in order and stops at the first that blocks: VIP requirement, active video
     * call, then the two party call tips; only when all pass does it call checkCall at once.
     */
    public void tryAccostUser(String userId) {
        // The VIP popup appears only when the stored switch is_open_vip equals 1 and the user is
        // not VIP; with any other switch value the user's VIP state is not read at all.
        if (MMKVUtils.getInstance().decodeInt("is_open_vip") == 1 && !userProviderService.getUserInfo().isVip()) {
            PopVip.getOrCreate(ActivityCache.currentActivity).show();
            return;
        }
        if (IVideoCallService.getInstance().isInCall()) {
            ToastUtil.showToast(Utils.getContext(), Utils.getString(R.string.video_calling_text2));
            return;
        }
        // A true result means showCallTip handled the case itself, so nothing further runs.
        if (CommonUtil.showCallTip(partyService)) {
            return;
        }
        // When showCallTip2 returns true the call check is deferred to onSure, and the early
        // return keeps checkCall from running twice.
        if (CommonUtil.showCallTip2(partyService, new CommonUtil.OnSelectListener() {
            @Override
            public void onSure() {
                checkCall(userId);
            }
        })) {
            return;
        }
        checkCall(userId);
    }

    /**
     * Fetches getMyPhotos with type 0; the same request as loadPhotoPage(0), but the list goes to
     * onSecretPhotosLoaded and the loading dialog is hidden on success or failure.
     */
    public void loadMyPhotoList() {
        addNet(userApi.getMyPhotos(0).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (getView() == null) {
                    return;
                }
                ((SecretPhotoView) getView()).hideLoadingDialog();
                ((SecretPhotoView) getView()).onSecretPhotosLoaded((List) result.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (getView() == null) {
                    return;
                }
                ((SecretPhotoView) getView()).hideLoadingDialog();
            }
        }));
    }

    /**
     * Requests the editable secret-photo info for the given type with 50 as the second argument
     * and passes the SecretPhotosInfo to onSecretPhotoUpdated; on error or failure the outcome is
     * only logged and the view is left unchanged.
     */
    public void loadMyEditSecretPhotos(int type) {
        addNet(userApi.getSecretPhotoEdit(type,50).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onSecretPhotoUpdated((SecretPhotosInfo) result.getData());

                        AbsNimLog.i(tag, "getMyEditSecretPhotosInfo()---  onSuccess");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AbsNimLog.i(tag, "getMyEditSecretPhotosInfo()---  onError = " + e.getMessage());
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        AbsNimLog.i(tag, "getMyEditSecretPhotosInfo()---  onFail = " + msg + ", code = " + code);
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                    }
                }));
    }

    /**
     * Fetches my own secret-photo info and hands it to onSecretPhotoRemoved, the same view
     * callback loadOthersSecretPhotos uses; errors and failures are only logged and passed to the
     * base observer.
     */
    public void loadMySecretPhotos() {
        addNet(userApi.getMySecretPhotos().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onSecretPhotoRemoved((SecretPhotosInfo) result.getData());

                        AbsNimLog.i(tag, "getMySecretPhotosInfo()---  onSuccess");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AbsNimLog.i(tag, "getMySecretPhotosInfo()---  onError = " + e.getMessage());
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        AbsNimLog.i(tag, "getMySecretPhotosInfo()---  onFail = " + msg + ", code = " + code);
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                    }
                }));
    }

    /**
     * Fetches all secret photos of another user and passes the SecretPhotosInfo to
     * onSecretPhotoAdded; no other loader here uses that callback.
     */
    public void loadOthersAllSecretPhotos(long userId) {
        addNet(userApi.getOtherAllSecretPhotos(userId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onSecretPhotoAdded((SecretPhotosInfo) result.getData());

                        AbsNimLog.i(tag, "getOthersAllSecretPhotosInfo()---  onSuccess");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AbsNimLog.i(tag, "getOthersAllSecretPhotosInfo()---  onError = " + e.getMessage());
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        AbsNimLog.i(tag, "getOthersAllSecretPhotosInfo()---  onFail = " + msg + ", code = " + code);
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                    }
                }));
    }

    /**
     * Fetches another user's secret-photo info; results share onSecretPhotoRemoved with
     * loadMySecretPhotos, so both feed the same view method.
     */
    public void loadOthersSecretPhotos(long userId) {
        addNet(userApi.getOtherSecretPhotos(userId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onSecretPhotoRemoved((SecretPhotosInfo) result.getData());

                        AbsNimLog.i(tag, "getOthersSecretPhotosInfo()---  onSuccess");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AbsNimLog.i(tag, "getOthersSecretPhotosInfo()---  onError = " + e.getMessage());
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        AbsNimLog.i(tag, "getOthersSecretPhotosInfo()---  onFail = " + msg + ", code = " + code);
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                    }
                }));
    }

    /**
     * Passes the real-status info to onRealStatusResult; failures get only the base
     * ResponseObserver's handling, since onFail is not overridden.
     */
    public void loadRealStatus() {
        addNet(userApi.getRealInfo().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onRealStatusResult((RealStatusInfoDto) result.getData());
                    }
                }));
    }

    /**
     * Loads my own gift list from the exchange API; loadExchangeRecords fetches another user's
     * list and delivers it to the same onTagsLoaded callback.
     */
    public void loadExchangeItems(int type) {
        addNet(exchApi.getMyGiftList(type).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onTagsLoaded((List) result.getData());
                    }
                }));
    }

    /**
     * Same getMyPhotos request as loadMyPhotoList but with a caller-chosen type, delivered to
     * onFriendsLoaded without touching the loading dialog.
     */
    public void loadPhotoPage(int type) {
        addNet(userApi.getMyPhotos(type).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onFriendsLoaded((List) result.getData());
                    }

                }));
    }

    /**
     * Loads my trend list from the blog API and delivers it to onGiftsLoaded; loadBlogListByUser
     * does the same for another user.
     */
    public void loadBlogList(int type) {
        addNet(blogApi.getMyTrendList(type).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onGiftsLoaded((List) result.getData());
                    }
                }));
    }

    /**
     * First step of unlocking: fetches the coin price for the given user and, if the view is still
     * present, opens the unlock dialog with it on the passed activity.
     */
    public void fetchUnlockCoinInfo(Activity activity, long userId, SecretPhotosInfo item) {
        addNet(userApi.getUnlockPhotoCoin(userId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        UnlockSecretPhotoCoinInfo unlockSecretPhotoCoinInfo = (UnlockSecretPhotoCoinInfo) result.getData();
                        showUnlockDialog(activity, item, userId, unlockSecretPhotoCoinInfo);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

    /**
     * Fetches another user's photos with the first argument fixed at 100, where loadSecretList
     * passes its own type; the list goes to onBlocksLoaded and the loading dialog is hidden on
     * success or failure.
     */
    public void loadPhotosPage(long userId) {
        addNet(userApi.getOtherPhotos(100, userId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).hideLoadingDialog();
                        ((SecretPhotoView) getView()).onBlocksLoaded((List) result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).hideLoadingDialog();
                    }
                }));
    }

    public void loadPartyGame(long userId) {
        // The service takes the user id as a string, so userId + "" turns 42 into "42".
        addNet(publicService.getPartyGame(userId + "").compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onGameLoaded((UserGame) result.getData());
                    }
                }));
    }

    public void loadExchangeRecords(int type, long userId) {
        addNet(exchApi.getOtherGiftList(type, userId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onTagsLoaded((List) result.getData());
                    }
                }));
    }

    /**
     * Fetches another user's record by id and alias; loadSelfUserInfo delivers the current user's
     * record to the same onSecretUserInfo, so both feed one view method.
     */
    public void loadUserInfo(long userId, String alias) {
        addNet(userApi.getOtherUserInfo(userId, alias).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onSecretUserInfo((UserInfo) result.getData());
                    }
                }));
    }

    /**
     * Fetches the current user's detail and passes it to onSecretUserInfo; reloadUserInfo and
     * refreshUserInfo both go through here.
     */
    public void loadSelfUserInfo() {
        addNet(userApi.getUserDetail().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onSecretUserInfo((UserInfo) result.getData());
                    }
                }));
    }

    /** Reloads the signed-in user's record after a change elsewhere (the type names the change). */
    public void reloadUserInfo(int type) {
        // The type argument is not read; every value triggers the same fetch.
        loadSelfUserInfo();
    }

    /** The own profile page: my record and my whole album again. */
    public void refreshUserInfo() {
        // The two requests run independently, so their results may reach the view in either order.
        loadSelfUserInfo();
        loadMyPhotoList();
    }

    /** My own record changed (wallet, profile edits): it is stored again; the profile shown is not redrawn. */
    public void loadMyInfo() {
        addNet(userApi.getUserInfo("").compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // Stores the record only when data is present, so an empty response keeps
                        // the previous one; no view check is needed because the view is never
                        // touched.
                        if (result.getData() != null) {
                            userProviderService.setUserInfo((UserInfo) result.getData());
                        }
                    }
                }));
    }

    /**
     * Fetches another user's photos for the given type and hands them to onFriendsLoaded, the
     * callback loadPhotoPage uses for my own photos.
     */
    public void loadSecretList(int type, long userId) {
        addNet(userApi.getOtherPhotos(type, userId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onFriendsLoaded((List) result.getData());
                    }
                }));
    }

    /**
     * Another user's trend list for the given type, delivered to onGiftsLoaded like loadBlogList.
     */
    public void loadBlogListByUser(int type, long userId) {
        addNet(blogApi.getOtherTrendList(type, userId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onGiftsLoaded((List) result.getData());
                    }
                }));
    }

    /**
     * Last step of the picker upload: registers the uploaded URL as a secret photo, posts event
     * 1096 and hides the loading dialog that uploadPhotoFile showed.
     */
    public void saveSecretPhoto(String cover) {

        addNet(userApi.saveSecretPhoto(cover).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }

                        // The event is posted only while the view is present, because the view
                        // check above returns first.
                        RxBus.getInstance().post(new CommonEvent(1096));
                        ((SecretPhotoView) getView()).hideLoadingDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }

                        ((SecretPhotoView) getView()).hideLoadingDialog();
                    }
                }));
    }

    /**
     * Sends the unlock request for the given user with the given coin amount; within this class it
     * is reached only through doUnlockSecretPhoto from the unlock dialog.
     */
    public void unlockSecretPhoto(Activity activity, long userId, int coins) {

        addNet(userApi.unlockSecretPhoto(userId, coins).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }

                        // Event 1004 and the success toast follow only a response code of 0; other
                        // codes reaching onSuccess change nothing.
                        if (result.getCode() == 0) {
                            //刷新相关页面数据
                            RxBus.getInstance().post(new CommonEvent(1004));
                            Utils.toast(activity.getString(R.string.unlock_successful));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // Fail code -2 opens the recharge popup on the passed activity; any other
                        // code gets only the base observer's handling.
                        if (code == -2) {
                            showRechargePop(activity);
                        }
                    }
                }));
    }

    /**
     * Uploads a picked LocalMedia and then records its URL through submitSecretPhoto; the loading
     * dialog shown first is hidden by the upload error or by the submit callbacks.
     */
    public void uploadMedia(LocalMedia media) {
        if (getView() != null) {
            ((SecretPhotoView) getView()).showLoadingDialog();
        }

        String mPath = "";
        try {
            // Path choice falls through by priority: crop output, compressed file, real path,
            // plain path, then original path, taking the first that is non-empty; for an image
            // that is both cropped and compressed the crop output wins.
            if (!TextUtils.isEmpty(media.getCutPath())) {
                mPath = media.getCutPath();
            } else if (!TextUtils.isEmpty(media.getCompressPath())) {
                mPath = media.getCompressPath();
            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                mPath = media.getRealPath();
            } else if (!TextUtils.isEmpty(media.getPath())) {
                mPath = media.getPath();
            } else {
                mPath = media.getOriginalPath();
            }
        } catch (Exception e) {

            // Any exception while reading the paths ends the method before the upload starts.
            return;
        }
        String path = mPath;
        Utils.logE("上传图片....: " + path);

        // The chosen path is wrapped as a File without an existence check; UploadHelper receives
        // it with the same arguments uploadPhotoFile uses.
        File file = new File(path);
        UploadHelper.getInstance(BaseApplication.getInstance())
                .doUpload(3, "user/photo/", "images", file, new UploadHelper.OnUploadListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current) {
                    }

                    @Override
                    public void onSuccess(String url) {
                        Utils.logE("图片地址....: " + url);
                        // No view check here, because submitSecretPhoto runs its own request and
                        // checks the view only when that response comes back.
                        submitSecretPhoto(url);
                    }

                    @Override
                    public void onError() {
                        if (getView() == null) {
                            return;
                        }
                        // On failure the user sees a toast before the dialog is hidden;
                        // uploadPhotoFile hides the dialog without a toast.
                        Utils.toast(Utils.getString(R.string.pic_upload_failure));
                        ((SecretPhotoView) getView()).hideLoadingDialog();
                    }
                });
    }

    /**
     * Called by PicChooseCallback with the picked image's path; shows the loading dialog, uploads
     * the file and passes the resulting URL to saveSecretPhoto.
     */
    public void uploadPhotoFile(String path) {
        if (getView() != null) {
            ((SecretPhotoView) getView()).showLoadingDialog();
        }
        File file = new File(path);
        UploadHelper.getInstance(BaseApplication.getInstance())
                .doUpload(3, "user/photo/", "images", file, new UploadHelper.OnUploadListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current) {
                    }

                    @Override
                    public void onSuccess(String url) {
                        saveSecretPhoto(url);
                    }

                    @Override
                    public void onError() {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).hideLoadingDialog();
                    }
                });
    }

    public void sendAccost(String userId, int mType) {
        // An empty userId becomes 0; any other text must parse as a long, and a non-numeric id
        // throws NumberFormatException before the request is sent.
        accostService.accostUser(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), mType, 3,
                new ResponseObserver<BaseResponse<AccostDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccostDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onAccostLoaded(result.getData());

                        // The sound plays after the view has the result, and its exceptions are
                        // caught so a sound failure cannot disturb the accost result already
                        // delivered.
                        try {
                            ChatSoundPlayer.instance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);

                    }
                });
    }

    /**
     * Last step of tryAccostUser's gate chain; the original string userId goes back with the check
     * result so the view knows which user it concerns.
     */
    public void checkCall(String userId) {
        // Same id rule as sendAccost: empty becomes 0 and non-numeric text throws.
        mineService.getCallCheck(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), 1, 0,
                new ResponseObserver<BaseResponse<CallCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<CallCheckDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onCallCheckResult(userId, result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }

                    }
                });
    }

    public void requestCameraPermission(Activity activity) {
        // The activity must be a FragmentActivity, since it is cast for PermissionUtil; the grant
        // result is forwarded to choosePicWithPermission.
        PermissionUtil.getPermissionFile((FragmentActivity) activity,
                isGranded -> {
                    choosePicWithPermission(activity, isGranded);
                });
    }

    /**
     * Parses the id by the same rule as checkCall and returns the original string with the
     * MsgCheckDto to onMsgCheckResult.
     */
    public void checkMsg(String userId) {
        mineService.getMsgCheck(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId),
                new ResponseObserver<BaseResponse<MsgCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<MsgCheckDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).onMsgCheckResult(userId, result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                    }
                });
    }

    /**
     * Entry point of the picker flow; it only triggers the permission request, and the picker
     * opens from the permission callback.
     */
    public void startChoosePic(Activity activity) {
        requestCameraPermission(activity);
    }


    private void choosePicWithPermission(Activity activity, boolean isGranded) {
        if (isGranded) {
            // Opens a single-image picker whose result goes to a new PicChooseCallback holding
            // this presenter; without permission only a toast is shown.
            ChoosePicUtils.picSingle(activity, true, new PicChooseCallback(this));
        } else {
            Utils.toast(activity.getString(R.string.please_allow_camera_access));
        }
    }

    private void showRechargePop(Activity activity) {

        // The popup is built once with the first activity passed and reused afterwards, so later
        // calls show that same popup.
        if (rechargePopWindow == null) {
            rechargePopWindow = RechargePopWindow.createPopup(activity, 2, 3);
        }
        rechargePopWindow.show();
    }

    /**
     * Entry for the dialog's unlock action; it forwards straight to unlockSecretPhoto.
     */
    public void doUnlockSecretPhoto(Activity activity, long userId, int needCoin) {
        unlockSecretPhoto(activity, userId, needCoin);
    }

    /**
     * Registers a URL uploaded by uploadMedia; on success the loading dialog is hidden and
     * onAccostEmpty is called, on failure only the dialog is hidden.
     */
    private void submitSecretPhoto(String url) {
        addNet(userApi.uploadOncePhoto(url).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null) {
                            return;
                        }
                        ((SecretPhotoView) getView()).hideLoadingDialog();
                        ((SecretPhotoView) getView()).onAccostEmpty();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }

                        ((SecretPhotoView) getView()).hideLoadingDialog();
                    }
                }));
    }
}
