/*
 * Connects the main screen to instant-messaging events and to a group of background network calls.
 * Two NIM observers are registered and unregistered together through observeMessages. Each one
 * parses its payload with ChatMsgUtil and branches on cmd_type to post RxBus events, write MMKV or
 * SPUtils keys, show popups or open the call screen. The network methods are each queued through
 * addNet with applySchedulers, and most of them ignore the result. hostApi is built in the
 * constructor from a stored host URL. detachView removes both observers, so every registration
 * should end with a detach.
 */
package com.evsato.main.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import bus.RxBus;

import com.alibaba.fastjson.JSON;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.netease.nim.uikit.base.ActivityCache;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evsato.chat.mvp.ui.activity.VideoCallActivity;
import com.evsato.chat.uikit.P2PMessageActivity;
import com.evsato.chat.uikit.TeamMessageActivity;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.ExperienceGameEvent;
import com.evsato.lib_common.entity.FriendOnlineBean;
import com.evsato.lib_common.entity.IntimacyEntity;
import com.evsato.lib_common.entity.MessageInfo;
import com.evsato.lib_common.entity.NobilityLevelUpPopDto;
import com.evsato.lib_common.entity.QingLangBean;
import com.evsato.lib_common.entity.RequsetSign;
import com.evsato.lib_common.entity.SignInBeanNew;
import com.evsato.lib_common.entity.SystemAccostDto;
import com.evsato.lib_common.event.AccostNowEvent;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.UserStatusEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.nim.model.impl.NERTCVideoCallImpl;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.FriendOnlinePop;
import com.evsato.lib_common.widget.pop.NobilityLevelUpPop;
import com.evsato.lib_common.widget.pop.NobleNoticePop;
import com.evsato.lib_common.widget.pop.PopDiamondLack;
import com.evsato.lib_common.widget.pop.QingLangPop;
import com.evsato.lib_common.widget.pop.RechargeBeforePop;
import com.evsato.lib_common.widget.pop.RechargePopWindow;
import com.evsato.lib_common.widget.pop.RecommendValuePop;
import com.evsato.lib_common.widget.pop.RedPackagePopWindow;
import com.evsato.main.R;
import com.evsato.main.entity.SetAddressReq;
import com.evsato.main.widget.AccostPopWindow;
import com.evsato.main.widget.RetainPopWindow;

import app.intimacy.IntimacyRepository;

import app.api.ApiService;

import address.AddressApi;

import app.signin.view.SignInView;

import io.reactivex.functions.Consumer;

import cache.UserInfoCache;

import org.json.JSONObject;

public class MainPresenter extends BasePresenter {

    /**
     * Obtained through ARouter when the presenter is created. It supplies the current user id,
     * which is joined to string prefixes to build per-user MMKV keys. It also receives call
     * details and provides the config read by showRechargeFlow.
     */
    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);
    /**
     * Points at the shared user base URL; here only fetchUserInfo uses it.
     */
    ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    /**
     * Left null by the field initializers and set in the constructor body, so no method may use it
     * before construction has finished.
     */
    ApiService hostApi;

    /**
     * Sends the device activity report at most once per install. The "is_upload_oaid" flag is set
     * to 1 only by OaidUploadObserver after a successful response. A failed request leaves it at
     * 0, so the next call tries again. Example: the first call reads 0 and sends; on success the
     * flag becomes 1, so a second call reads 1 and returns before any request.
     */
    private void uploadDeviceInfoOnce(String type, String place, String action, int gold, String extra) {
        int isUploadOaid = SPUtils.getInt("is_upload_oaid", 0);
        if (isUploadOaid == 1) return;
        // The request carries the UM id, IMEI, an empty string, the original Android ID and MAC
        // address, followed by the caller's fields.
        addNet(hostApi.reportUserActive(Utils.getUmId(), AppUtils.getIMEI(BaseApplication.getInstance()),
                "", AppUtils.getOrigAndroidID(BaseApplication.getInstance()), AppUtils.getOrigMacAddr(BaseApplication.getInstance()), type, place, action, gold, extra)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new OaidUploadObserver(this)));
    }

    public MainPresenter() {
        Utils.logE("baseurl=" + SPUtils.getString("current_host"));
        // Called before getHost is read.
        AppUtils.getHostTest();
        String url = AppUtils.getHost();
        // A host URL saved under "sp_config_host_url" takes priority; AppUtils.getHost() is used
        // only as the default when nothing is saved.
        String host_url = MMKVUtils.getInstance().decodeString("sp_config_host_url", url);
        // Every request made through hostApi goes to this base URL, chosen once for the lifetime
        // of the presenter.
        hostApi = RetrofitManager.getInstance().createApi(ApiService.class, host_url);
    }

    /**
     * 上传广告 ID（GAID）和 AppsFlyer ID
     */
    public void uploadAdvertisingIds(Context context) {
        // Sent to the payment endpoint; the context is used only to read the AppsFlyer UID. The
        // success callback is empty, and failures are left to the default ResponseObserver
        // handling.
        addNet(RetrofitManager.getInstance()
                .createPaymentApi(ApiService.class)
                .reportAppsFlyerIds(Utils.getGAID(), AppsFlyerLib.getInstance().getAppsFlyerUID(context))
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }
                }));
    }

    /**
     * Shared by both observers. Template 2 posts event 1044 and starts the recharge flow without
     * showing the generic popup. Every other template value goes to CommonUtil.showCustomPop.
     * Example: content with template 2 leads to showRechargeFlow; template 1 leads to
     * showCustomPop.
     */
    private void handleAlert(ChatMsg msg) {

        ChatMsg.Alert alert = JSON.parseObject(msg.content, ChatMsg.Alert.class);
        if (alert.template == 2) {
            RxBus.getDefault().post(new CommonEvent(1044));
            showRechargeFlow();
            return;
        }
        CommonUtil.showCustomPop(alert);
    }

    /**
     * Passing true subscribes both observers and passing false removes both, so the status and
     * custom-notification listeners are always toggled together.
     */
    public void observeMessages(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(msgStatusObserver, register);
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(customNotificationObserver, register);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unregistering after the base detach stops SDK callbacks from reaching this presenter
        // once its view has gone.
        observeMessages(false);
    }

    /**
     * Runs on message status changes and reads the server callback extension, not the message
     * body, to find call and alert commands.
     */
    private final Observer<IMMessage> msgStatusObserver = new Observer<IMMessage>() {
        public void onEvent(IMMessage message) {
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(message.getCallbackExtension());
            try {
                // Only call messages with state 0 open the call screen. The call id, room token,
                // channel name and match type are stored on userProviderService first, so they are
                // in place when VideoCallActivity starts.
                if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "call")) {
                    ChatMsg.CallMsg callMsg = JSON.parseObject(chatMsg.content, ChatMsg.CallMsg.class);
                    if (callMsg.state == 0) {
                        String type = chatMsg.type;
                        // The channel passed to the activity is the message's to field;
                        // callMsg.channel_name is stored separately on the service.
                        String channelName = chatMsg.to;
                        userProviderService.setCallId(callMsg.call_id);
                        userProviderService.setRoomToken(callMsg.room_token);
                        userProviderService.setChannelName(callMsg.channel_name);
                        userProviderService.setMatchType(callMsg.type);
                        // A call counts as auto-matched here when cmd is video_call_match or
                        // voice_call_match; the custom-notification path uses a different rule.
                        boolean isAutoMatch = TextUtils.equals(chatMsg.cmd, "video_call_match") || TextUtils.equals(chatMsg.cmd, "voice_call_match");
                        VideoCallActivity.start(Utils.getContext(), channelName, type, callMsg.type, callMsg.call_id, callMsg.to_user_is_online, isAutoMatch);
                    }
                } else if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "alert")) {
                    handleAlert(chatMsg);
                } else if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "accost")) {
                }
                // Checked for every message whatever its cmd_type. A failed send into a
                // blacklisted session adds a local tip marked as success, with unread counting
                // turned off, so it does not raise the badge.
                if (message.getStatus() == MsgStatusEnum.fail && UserInfoHelper.isInBlackList(message.getSessionId())) {
                    IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
                    tip.setContent(Utils.getString(R.string.black_list_send_tip1));
                    tip.setStatus(MsgStatusEnum.success);
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = false;
                    tip.setConfig(config);
                    NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
                }
            } catch (Exception e) {
                // Parse or cast failures are printed and swallowed, so one bad payload does not
                // end the SDK callback.
                e.printStackTrace();
            }
        }
    };

    /**
     * Time of the last accepted intimacy notice. Its starting value is 0, so the first notice
     * always passes the 30-second check.
     */
    private long lastIntimacyTime;

    /**
     * Dispatches custom notifications on cmd_type. Only the first matching branch runs, and
     * unknown types do nothing. Many branches just post a CommonEvent with a fixed code and the
     * raw content, leaving parsing to subscribers, so each code must match what subscribers listen
     * for.
     */
    private final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(message.getContent());
            // Unparseable content returns before the try block.
            if (chatMsg == null) {
                return;
            }
            try {
                AbsNimLog.e("=================", chatMsg.cmd_type);
                if (TextUtils.equals(chatMsg.cmd_type, "red_packet")) {
                    // Only the default red packet command is handled. If cmd is null, equals
                    // throws and the catch below swallows it.
                    if (chatMsg.cmd.equals("default")) {
                        // The popup is built and shown on the UI thread after 1000 ms. Dismissing
                        // it posts event 1009.
                        Utils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ChatMsg.RedPacket redPacket = com.alibaba.fastjson.JSON.parseObject(chatMsg.content, ChatMsg.RedPacket.class);
                                RedPackagePopWindow redPackagePopWindow = new RedPackagePopWindow(Utils.getContext());
                                redPackagePopWindow.setRedPacket(redPacket);
                                redPackagePopWindow.setCancelListener(new RedPackagePopWindow.CancelListener() {
                                    @Override
                                    public void onCancel() {
                                        RxBus.getDefault().post(new CommonEvent(1009));
                                    }
                                });
                                redPackagePopWindow.showPopupWindow();
                            }
                        }, 1000);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "call")) {
                    // Incoming call notifications are dropped while a call is already in progress.
                    if (NERTCVideoCallImpl.getInstance().isInCall()) {
                        return;
                    }
                    ChatMsg.CallMsg callMsg = JSON.parseObject(chatMsg.content, ChatMsg.CallMsg.class);
                    // On this path a call is auto-matched when callMsg.type is "force".
                    boolean isAutoMatch = TextUtils.equals(callMsg.type, "force");
                    userProviderService.setMatchType(callMsg.type);
                    // video_call_matched passes 2 as the first argument to callMessage, and every
                    // other call command passes 1, with to and from forwarded in that order.
                    if (TextUtils.equals(chatMsg.cmd, "video_call_matched")) {
                        ChatMsgUtil.callMessage(2, chatMsg.to, chatMsg.from, callMsg.type, isAutoMatch);
                    } else {
                        ChatMsgUtil.callMessage(1, chatMsg.to, chatMsg.from, callMsg.type, isAutoMatch);
                    }
                    AbsNimLog.e("=================", isAutoMatch + "=======" + callMsg.type);
                } else if (TextUtils.equals(chatMsg.cmd_type, "alert")) {
                    handleAlert(chatMsg);
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_apply")) {
                    //家族申请
                    MMKVUtils.getInstance().encode(userProviderService.getUserId() + "family_apply", chatMsg.content);
                    // The applicant content is stored under the user-id-prefixed family_apply key
                    // before 1015 is posted, so subscribers can read it. family_owner_change
                    // removes the same key.
                    RxBus.getDefault().post(new CommonEvent(1015));
                } else if (TextUtils.equals(chatMsg.cmd_type, "blog_notice")) {
                    // The notice is saved first, so the handler for 1019 can read it from SPUtils.
                    SPUtils.put("blog_notice", chatMsg.content);
                    RxBus.getDefault().post(new CommonEvent(1019));
                } else if (TextUtils.equals(chatMsg.cmd_type, "update_home_nav")) {
                    // notice.from picks the action. leave_family_notice posts 1013 with 0, clears
                    // the per-user family_ait key and resets team_is_first to false. update_my_nav
                    // posts 1091. Anything else posts 1009.
                    ChatMsg.Notice notice = JSON.parseObject(chatMsg.content, ChatMsg.Notice.class);
                    if(TextUtils.equals("leave_family_notice",notice.from)){
                        RxBus.getDefault().post(new CommonEvent(1013, 0));
                        MMKVUtils.getInstance().removeKey(userProviderService.getUserId() + "family_ait");
                        MMKVUtils.getInstance().encode("team_is_first", false);
                    }else if(TextUtils.equals("update_my_nav",notice.from)){
                        RxBus.getDefault().post(new CommonEvent(1091));
                    }else {
                        RxBus.getDefault().post(new CommonEvent(1009));
                    }

                } else if (TextUtils.equals(chatMsg.cmd_type, "intimacy")) {
                    //亲密度
                    if (System.currentTimeMillis() - lastIntimacyTime > 30 * 1000) {
                        // Only one intimacy notice is accepted per 30,000 ms, and the timestamp is
                        // updated even when cmd is not sync. Example: a notice at t=0 s is
                        // accepted; one at t=20 s is dropped; one at t=31 s is accepted. A sync
                        // notice posts 1025 five seconds later on the UI thread.
                        lastIntimacyTime = System.currentTimeMillis();
                        if (TextUtils.equals(chatMsg.cmd, "sync")) {
                            Utils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RxBus.getDefault().post(new CommonEvent(1025));
                                }
                            },5000);
                        }
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "update_close_friend_list")) {
                    //密友提示
                    RxBus.getDefault().post(new CommonEvent(1100));
                } else if (TextUtils.equals(chatMsg.cmd_type, "event")) {
                    // Only the four real/self verification types lead to a user-info refresh,
                    // which ends by posting 1043.
                    ChatMsg.EventType eventType = JSON.parseObject(chatMsg.content, ChatMsg.EventType.class);
                    if (TextUtils.equals(eventType.type, "real")
                            || TextUtils.equals(eventType.type, "not-real")
                            || TextUtils.equals(eventType.type, "self")
                            || TextUtils.equals(eventType.type, "not-self")) {
                        fetchUserInfo();
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "toast")) {
                    // The message text is shown only when it is non-empty.
                    ChatMsg.EventType eventType = JSON.parseObject(chatMsg.content, ChatMsg.EventType.class);
                    if (!TextUtils.isEmpty(eventType.msg)) {
                        ToastUtil.showToast(BaseApplication.getInstance(), eventType.msg);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "call_after_intimacy_tips")) {
                    ChatMsg.EventType eventType = JSON.parseObject(chatMsg.content, ChatMsg.EventType.class);
                    // Stores an intimacy record for the other user with isShow set to 1. The save
                    // is tracked in mCompositeDisposable and its result is ignored.
                    if (eventType != null && !TextUtils.isEmpty(eventType.her_user_id)) {
                        IntimacyEntity entity = new IntimacyEntity();
                        entity.setUserId(eventType.her_user_id);
                        entity.setSelfId(userProviderService.getUserId() + "");
                        entity.setIsShow(1);
                        mCompositeDisposable.add(IntimacyRepository.getInstance().saveIntimacy(entity).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long intimacyEntity) {

                            }
                        }));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "redirect")) {
                    // Forced logout runs in this order: close every activity, open the login
                    // screen with the jump payload, reset is_complete_info to 0, then log out of
                    // NIM.
                    if (TextUtils.equals(chatMsg.cmd, "login_page")) {
                        ChatMsg.JumpMessage jumpMessage = JSON.parseObject(chatMsg.content, ChatMsg.JumpMessage.class);
                        AppManager.getAppManager().finishAllActivity();
                        ARouterUtils.toLoginActivity("/mine/loginActivity", jumpMessage);
                        SPUtils.put("is_complete_info", 0);
                        NIMClient.getService(AuthService.class).logout();
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "user_status")) {
                    ChatMsg.UserStatus userStatusMessage = JSON.parseObject(chatMsg.content, ChatMsg.UserStatus.class);
                    if (userStatusMessage != null && !TextUtils.isEmpty(userStatusMessage.status)) {
                        // Posted only when a status string is present.
                        RxBus.getDefault().post(new UserStatusEvent(userStatusMessage.status));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "accost_now")) {
                    ChatMsg.AccostNow accostNow = JSON.parseObject(chatMsg.content, ChatMsg.AccostNow.class);
                    if (accostNow != null) {
                        // The picture, title, description and timestamp are forwarded unchanged in
                        // a typed event.
                        RxBus.getDefault().post(new AccostNowEvent(accostNow.pic, accostNow.title, accostNow.desc, accostNow.timestamp));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "payment")) {
                    ChatMsg.EventType eventType = JSON.parseObject(chatMsg.content, ChatMsg.EventType.class);
                    if (TextUtils.equals(eventType.type, "success")) {

                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "reset_recommend")) {
                    // The recommend-value popup is shown at once from the parsed content.
                    ChatMsg.RecommendValue recommendValue = JSON.parseObject(chatMsg.content, ChatMsg.RecommendValue.class);
                    if (recommendValue != null) {
                        RecommendValuePop recommendValuePop = new RecommendValuePop(Utils.getContext(), recommendValue);
                        recommendValuePop.showPopupWindow();
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "user_task")) {
                    // From here on, most branches forward chatMsg.content as a string under their
                    // own event code, for example user_task to 1035 and family_recruit to 1036.
                    RxBus.getDefault().post(new CommonEvent(1035, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_recruit")) {
                    RxBus.getDefault().post(new CommonEvent(1036, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_first_join")) {
                    RxBus.getDefault().post(new CommonEvent(1037, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "accost_popup")) {
                    RxBus.getDefault().post(new CommonEvent(1039, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_ait")) {
                    MMKVUtils.getInstance().encode(userProviderService.getUserId() + "family_ait", chatMsg.content);
                    // The @-mention content is kept under the user-id-prefixed family_ait key;
                    // leaving the family through update_home_nav clears it.
                    RxBus.getDefault().post(new CommonEvent(1041));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_rank")) {
                    RxBus.getDefault().post(new CommonEvent(1042, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_gift_bag")) {
                    //有新礼包提示
                    RxBus.getDefault().post(new CommonEvent(1046, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_couple_letter_num")) {
                    RxBus.getDefault().post(new CommonEvent(1054, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_couple_gift_bag_to_uid")) {
                    RxBus.getDefault().post(new CommonEvent(1088, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "activity")) {
                    // Three activity commands map to their own codes: qixi to 1048, p2p to 1057
                    // and family to 1082; others are ignored.
                    if (TextUtils.equals(chatMsg.cmd, "qixi")) {
                        RxBus.getDefault().post(new CommonEvent(1048, chatMsg.content));
                    } else if (TextUtils.equals(chatMsg.cmd, "p2p")) {
                        RxBus.getDefault().post(new CommonEvent(1057, chatMsg.content));
                    } else if (TextUtils.equals(chatMsg.cmd, "family")) {
                        RxBus.getDefault().post(new CommonEvent(1082, chatMsg.content));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "intimacy_marquee")) {
                    //亲密度
                    ChatMsg.AirdropOpen airdropOpen = JSON.parseObject(chatMsg.content, ChatMsg.AirdropOpen.class);
                    if (airdropOpen != null && !TextUtils.isEmpty(airdropOpen.to_user_id + "")) {
                        // Loads the intimacy record for this pair of users and creates one when
                        // none exists. It then sets the end time to 120 and saves it, with both
                        // subscriptions tracked in mCompositeDisposable.
                        mCompositeDisposable.add(IntimacyRepository.getInstance().loadIntimacy(airdropOpen.to_user_id + "", userProviderService.getUserId() + "")
                                .subscribe(new Consumer<IntimacyEntity>() {
                                    @Override
                                    public void accept(IntimacyEntity intimacyEntity) {
                                        if (intimacyEntity == null) {
                                            intimacyEntity = new IntimacyEntity();
                                            intimacyEntity.setUserId(airdropOpen.to_user_id + "");
                                            intimacyEntity.setSelfId(userProviderService.getUserId() + "");
                                        }
                                        intimacyEntity.setEndTime(120);
                                        mCompositeDisposable.add(IntimacyRepository.getInstance().saveIntimacy(intimacyEntity).subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long intimacyEntity) {

                                            }
                                        }));
                                    }

                                }));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_task_update")) {
                    RxBus.getDefault().post(new CommonEvent(1049));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_level_up")) {
                    //家族升级
                    com.blankj.utilcode.util.SPUtils.getInstance().put("sp_family_level_up", chatMsg.content);
                    // The level-up content is saved in the blankj SPUtils store under
                    // sp_family_level_up, which is not the project's own SPUtils, and is also
                    // posted with 1051.
                    RxBus.getDefault().post(new CommonEvent(1051, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "user_level_up")) {
                    RxBus.getDefault().post(new CommonEvent(1052, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_box_notice_to_uid") || TextUtils.equals(chatMsg.cmd_type, "family_box_notice")) {
                    // Both box-notice types share code 1053, so subscribers receive either one.
                    RxBus.getDefault().post(new CommonEvent(1053, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_sweet_rank")) {
                    RxBus.getDefault().post(new CommonEvent(1055, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "relieve_apply")) {
                    RxBus.getDefault().post(new CommonEvent(1089, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "chat_alert")) {
                    if (TextUtils.equals(chatMsg.cmd, "real")) {
                        // Only the real command of chat_alert is forwarded.
                        RxBus.getDefault().post(new CommonEvent(1056, chatMsg.content));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "intimacy_notice_to_uid")) {
                    RxBus.getDefault().post(new CommonEvent(1058, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_into_banner")) {
                    RxBus.getDefault().post(new CommonEvent(1059, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_into_banner_to_uid")) {
                    RxBus.getDefault().post(new CommonEvent(1060, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "nobility_notice_to_uid")) {
                    NobleNoticePop nobleNoticePop = new NobleNoticePop();
                    nobleNoticePop.bindNotice(chatMsg.content);
                    // The notice popup is bound to the raw content, then 1061 is posted.
                    RxBus.getDefault().post(new CommonEvent(1061));
                } else if (TextUtils.equals(chatMsg.cmd_type, "video_style")) {
                    if (TextUtils.equals("cost", chatMsg.cmd)) {
                        // The cost style is posted after 1000 ms under 1059, the same code
                        // family_into_banner uses, so 1059 subscribers receive both payloads.
                        Utils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RxBus.getDefault().post(new CommonEvent(1059, chatMsg.content));
                            }
                        }, 1000);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "video_card_style")) {
                    RxBus.getDefault().post(new CommonEvent(1110, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "family")) {
                    if (TextUtils.equals("contact", chatMsg.cmd)) {
                        RxBus.getDefault().post(new CommonEvent(1065, chatMsg.content));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "removeUserChat")) {
                    ChatMsg.AirdropOpen airdropOpen = JSON.parseObject(chatMsg.content, ChatMsg.AirdropOpen.class);
                    if (airdropOpen != null) {
                        // Only from_user_id is forwarded, as the payload of 1066.
                        RxBus.getDefault().post(new CommonEvent(1066, airdropOpen.from_user_id));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "notice_h5")) {
                    RxBus.getDefault().post(new CommonEvent(1067, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "party_notice")) {
                    if (TextUtils.equals(chatMsg.cmd, "go_into_party")) {
                        ChatMsg.OneDay oneDay = JSON.parseObject(chatMsg.content, ChatMsg.OneDay.class);
                        // go_into_party joins the room straight away using room_id and
                        // party_room_id; every other party_notice command posts 1070.
                        ARouterUtils.joinRoom(String.valueOf(oneDay.room_id), oneDay.party_room_id + "");
                    } else {
                        RxBus.getDefault().post(new CommonEvent(1070, chatMsg.content));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "party_gift_play")) {
                    RxBus.getDefault().post(new CommonEvent(1074, chatMsg.content));
                } else if (TextUtils.equals(chatMsg.cmd_type, "toast")) {
                    ChatMsg.AlertEvent alert = JSON.parseObject(chatMsg.content, ChatMsg.AlertEvent.class);
                    if (alert != null) {
                        Utils.toast(alert.msg);
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "update_config_launch")) {
                    RxBus.getDefault().post(new CommonEvent(1077));
                    // Posts 1077 and records 1 under update_config_launch, so later readers can
                    // see that a launch-config update arrived.
                    MMKVUtils.getInstance().encode("update_config_launch", 1);
                } else if (TextUtils.equals(chatMsg.cmd_type, "qing_lang")) {
                    QingLangBean qingLangBean = JSON.parseObject(chatMsg.content, QingLangBean.class);
                    if (qingLangBean != null) {
                        QingLangPop qingLangPop = new QingLangPop(qingLangBean.img, qingLangBean.link, qingLangBean.option);
                        qingLangPop.showPopupWindow();
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "nobility_level_up")) {
                    // Posts 1086 for every default level-up. The popup is bound only when the
                    // front activity's simple class name is one of the five listed. Because the
                    // match is on strings, renaming any of those classes stops the popup there.
                    if (chatMsg.cmd.equals("default")) {
                        RxBus.getDefault().post(new CommonEvent(1086));
                        Activity activity = AppManager.getAppManager().currentActivity();
                        if (activity != null) {
                            String simplyName = activity.getClass().getSimpleName();
                            if (TextUtils.equals(simplyName, "TeamMessageActivity") || TextUtils.equals(simplyName, "P2PMessageActivity")
                                    || TextUtils.equals(simplyName, "VideoCallActivity")
                                    || TextUtils.equals(simplyName, "NobleActivity")
                                    || TextUtils.equals(simplyName, "PartyRoomActivity")) {
                                NobilityLevelUpPopDto nobilityLevelUpPopDto = JSON.parseObject(chatMsg.content, NobilityLevelUpPopDto.class);
                                NobilityLevelUpPop levelUpPop = new NobilityLevelUpPop();
                                levelUpPop.bindData(nobilityLevelUpPopDto);
                            }
                        }
                    }
                }else if(TextUtils.equals(chatMsg.cmd_type,"enter_family")){
                    ChatMsg.EnterFamily enterFamily = JSON.parseObject(chatMsg.content, ChatMsg.EnterFamily.class);
                    // The family id from the content becomes the payload of 1087.
                    RxBus.getDefault().post(new CommonEvent(1087,enterFamily.family_id));
                }else if(TextUtils.equals(chatMsg.cmd_type,"family_owner_change")){
                    MMKVUtils.getInstance().removeKey(userProviderService.getUserId()+"family_apply");
                    // The stored family application content is removed before 1012 is posted, so
                    // subscribers do not read stale applicants.
                    RxBus.getDefault().post(new CommonEvent(1012));
                }else if(TextUtils.equals(chatMsg.cmd_type,"cmd_switch")){
                    // Parsed with org.json. Each switch is written to MMKV only when its key is
                    // present, so missing keys keep their old value, and optInt gives 0 for a
                    // non-integer. Malformed JSON throws a JSONException, which the outer catch
                    // swallows; 1097 is posted only after parsing succeeds.
                    JSONObject jsonObject = new JSONObject(chatMsg.content);
                    if(jsonObject.has("is_open_im_translate_by_text")){
                        int tmp_is_open_im_translate_by_text = jsonObject.optInt("is_open_im_translate_by_text");
                        MMKVUtils.getInstance().encode("is_open_im_translate_by_text",tmp_is_open_im_translate_by_text);
                    }
                    if(jsonObject.has("is_open_im_translate_by_voice")){
                        int tmp_is_open_im_translate_by_voice = jsonObject.optInt("is_open_im_translate_by_voice");
                        MMKVUtils.getInstance().encode("is_open_im_translate_by_voice",tmp_is_open_im_translate_by_voice);
                    }
                    if(jsonObject.has("im_translate_max_num ")){
                        int tmp_im_translate_max_num = jsonObject.optInt("im_translate_max_num ");
                        MMKVUtils.getInstance().encode("im_translate_max_num ",tmp_im_translate_max_num);
                    }
                    if(jsonObject.has("is_open_im_translate_voice_auto")){
                        int tmp_is_open_im_translate_voice_auto = jsonObject.optInt("is_open_im_translate_voice_auto");
                        MMKVUtils.getInstance().encode("is_open_im_translate_voice_auto",tmp_is_open_im_translate_voice_auto);
                    }
                    RxBus.getDefault().post(new CommonEvent(1097));
                }else if(TextUtils.equals(chatMsg.cmd_type,"boy_login")){
                    // Parsed with Gson rather than fastjson and handed to FriendOnlinePop's
                    // notification queue.
                    FriendOnlinePop.addNotification(new Gson().fromJson(chatMsg.content, FriendOnlineBean.class));
                }else if(TextUtils.equals(chatMsg.cmd_type, "mycard_pay")) {
                    if("pay_success".equals(chatMsg.cmd)){
                        // Only pay_success triggers 1004 and the success toast.
                        RxBus.getDefault().post(new CommonEvent(1004));
                        ToastUtil.showToast(Utils.getContext(), Utils.getString(R.string.pay_success));
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "vip_open")) {
                    ExperienceGameEvent experienceGameEvent = new Gson().fromJson(chatMsg.content, ExperienceGameEvent.class);
                    // The parsed object is posted as the event itself, not wrapped in a
                    // CommonEvent.
                    RxBus.getDefault().post(experienceGameEvent);
                }else if (TextUtils.equals(chatMsg.cmd_type, "diamond_alert")) {
                    ExperienceGameEvent experienceGameEvent = new Gson().fromJson(chatMsg.content, ExperienceGameEvent.class);
                    // The diamond-shortage popup is attached to the activity currently held by
                    // ActivityCache.
                    PopDiamondLack.obtain(ActivityCache.currentActivity).withGameEvent(experienceGameEvent).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Created lazily by showRetainPop and then reused, so it stays bound to the first context
     * passed in.
     */
    private RetainPopWindow retainPopWindow;

    /**
     * Rebinds the message before each show, so a reused window always shows the latest data.
     */
    public void showRetainPop(Context context, MessageInfo messageInfo) {
        if (retainPopWindow == null) {
            retainPopWindow = new RetainPopWindow(context);
        }
        retainPopWindow.bindMessage(messageInfo);
        retainPopWindow.showPopupWindow();
    }

    /**
     * Requests sign-in data with RequsetSign(1). The attached view must implement SignInView,
     * because both callbacks cast to it. A null view means the result arrived after detach and is
     * dropped. Null data is treated as a failure.
     */
    public void loadSignInInfo() {
        addNet(RetrofitManager.getInstance().createUserApi(PublicService.class)
                .signNew(new RequsetSign(1)).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse element) {
                        if (getView() == null) {
                            return;
                        }
                        if (element.getData() != null) {
                            ((SignInView) getView()).showSignInResult((SignInBeanNew) element.getData());
                        } else {
                            ((SignInView) getView()).onSignInFailed();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (getView() == null) {
                            return;
                        }
                        ((SignInView) getView()).onSignInFailed();
                    }
                }));
    }

    /**
     * The action "default" is deferred by 1000 ms into the once-only path, guarded by
     * is_upload_oaid. Every other action sends a report immediately on each call.
     */
    public void uploadDeviceInfo(int type, String place, String action, String gold, String extra) {
        if (TextUtils.equals("default", action)) {
            Utils.runOnUiThreadDelayed(() -> uploadDeviceInfoOnce(place, action, gold, type, extra),
                    1000);
            return;
        }
        addNet(hostApi.reportUserActive(Utils.getUmId(), AppUtils.getIMEI(BaseApplication.getInstance()),
                "", AppUtils.getOrigAndroidID(BaseApplication.getInstance()), AppUtils.getOrigMacAddr(BaseApplication.getInstance()), place, action, gold, type, extra)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }
                }));
    }

    /**
     * Queries the user profile with an empty string argument. If the view is gone the result is
     * dropped without caching; otherwise UserInfoCache is updated before 1043 is posted, so
     * subscribers read fresh data.
     */
    public void fetchUserInfo() {
        addNet(userApi.getUserInfo("").compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse element) {
                        if (element.getData() == null || getView() == null) return;
                        UserInfo userInfo = (UserInfo) element.getData();
                        UserInfoCache.getInstance().setUserInfo(userInfo);
                        RxBus.getDefault().post(new CommonEvent(1043));
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Failure handling is left entirely to the base observer.
                        super.onFail(code, message);
                    }
                }));
    }

    public void uploadAddress(SetAddressReq setAddressReq) {
        // Fire-and-forget: the response is ignored, and errors go to the default ResponseObserver
        // handling.
        addNet(RetrofitManager.getInstance().createUserApi(AddressApi.class).setAddress(setAddressReq)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }
                }));
    }

    /**
     * Builds the address from four per-user MMKV keys. A missing or empty latitude or longitude
     * becomes 0.0, while a non-numeric one throws NumberFormatException out of this method.
     * Example: a stored lat of "31.2" with no lon gives latitude 31.2 and longitude 0.0. from is
     * sent as the request's fromTpe.
     */
    public void uploadLocation(String from) {
        SetAddressReq setAddressReq = new SetAddressReq();
        String city = MMKVUtils.getInstance().decodeString(userProviderService.getUserId() + "location_city");
        String province = MMKVUtils.getInstance().decodeString(userProviderService.getUserId() + "location_province");
        String locationLat = MMKVUtils.getInstance().decodeString(userProviderService.getUserId() + "location_lat");
        String locationLon = MMKVUtils.getInstance().decodeString(userProviderService.getUserId() + "location_lon");
        double lat = 0;
        double lon = 0;
        if (!TextUtils.isEmpty(locationLat)) {
            lat = Double.parseDouble(locationLat);
        }
        if (!TextUtils.isEmpty(locationLon)) {
            lon = Double.parseDouble(locationLon);
        }
        setAddressReq.latitude = lat;
        setAddressReq.longitude = lon;
        setAddressReq.province = province;
        setAddressReq.city = city;
        setAddressReq.fromTpe = from;
        uploadAddress(setAddressReq);
    }

    /**
     * Created on the first showAccostPop call and reused afterwards.
     */
    private AccostPopWindow accostPopWindow;

    /**
     * The first DTO is passed to the constructor, and every call rebinds the given DTO, so the
     * window shows the latest data.
     */
    public void showAccostPop(Context context, SystemAccostDto systemAccostDto) {
        if (accostPopWindow == null) {
            accostPopWindow = new AccostPopWindow(context, systemAccostDto);
        }
        accostPopWindow.bindData(systemAccostDto);
        accostPopWindow.showPopupWindow();
    }

    /**
     * Builds and shows the recharge popup from three MMKV values and the current front activity.
     */
    public void showRechargePop() {
        int recharge_number = MMKVUtils.getInstance().decodeInt("recharge_number");
        String fiy_number = MMKVUtils.getInstance().decodeString("fiy_number");
        int scene_number = MMKVUtils.getInstance().decodeInt("scene_number");
        // A stored recharge_number of -1 is mapped to 1, and any other value is passed through.
        // Example: -1 becomes 1; 3 stays 3.
        RechargePopWindow rechargePopWindow = RechargePopWindow.createPopup(Utils.getContext(), recharge_number == -1 ? 1 : recharge_number, 2);
        String last_actvity = "";
        last_actvity = AppManager.getAppManager().currentActivity().getClass().getSimpleName();
        // The form type is 1 only when the front activity is TeamMessageActivity;
        // P2PMessageActivity and every other screen give 0.
        int resource = 0;
        if (TextUtils.equals(last_actvity, P2PMessageActivity.class.getSimpleName())) {
            resource = 0;
        } else if (TextUtils.equals(last_actvity, TeamMessageActivity.class.getSimpleName())) {
            resource = 1;

        }
        rechargePopWindow.setFormType(resource);
        try {
            int family_id = 0;
            // A stored fiy_number other than empty or "-1" is used as the family id. Otherwise the
            // id is 0 for form type 0 and 1 for the team screen. Example: "25" gives 25, and "-1"
            // on the team screen gives 1. A non-numeric value is caught, and setFamilyId is
            // skipped.
            if (!TextUtils.isEmpty(fiy_number) && !fiy_number.equals("-1")) {
                family_id = Integer.parseInt(fiy_number);
            } else if (resource == 0) {
                family_id = 0;
            } else {
                family_id = 1;
            }
            rechargePopWindow.setFamilyId(family_id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The stored scene is applied only when it is not -1; otherwise the popup keeps its own
        // default.
        if (scene_number != -1) {
            rechargePopWindow.sceneNumber = scene_number;
        }
        rechargePopWindow.show();
    }

    /**
     * Does nothing without a view. A null config, a null share_config, or any
     * is_limit_from_channel value other than 1 counts as unrestricted.
     */
    public void showRechargeFlow() {
        if (getView() == null) return;
        // 渠道受限时先弹出充值前提示，确认后再弹充值窗口
        if (userProviderService.getConfigInfo() == null || userProviderService.getConfigInfo().share_config == null
                || userProviderService.getConfigInfo().share_config.is_limit_from_channel != 1) {
            showRechargePop();
            return;
        }
        RechargeBeforePop rechargeBeforePop = new RechargeBeforePop(Utils.getContext());
        // The listener defers showRechargePop until the user confirms in RechargeBeforePop.
        rechargeBeforePop.setListener(new RechargeBeforePop.OnRechargeListener() {
            @Override
            public void onRecharge() {
                showRechargePop();
            }
        });
        rechargeBeforePop.showPopupWindow();
    }


}
