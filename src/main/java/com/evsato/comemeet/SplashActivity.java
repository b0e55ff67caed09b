/*
 * Launch screen that decides where the app goes on start. initData resets some stored flags and,
 * on first use, asks for privacy consent; the NIM SDK is initialized only after agreement, and
 * then the SDKs are set up and loadData runs. loadData sends the first entry of the process
 * through checkIsJump and later entries through handleIntent. Both end in one of four routes: the
 * main screen, a notification's session, a login through the presenter, or the login screen after
 * a delay. The presenter's callbacks onLoginStatus and onLoginCodeError drive retries and
 * fallbacks, and a static flag shared by every instance in the process records whether the splash
 * has already been entered.
 */
package com.evsato.comemeet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import cache.UserInfoCache;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.didi.drouter.annotation.Router;
import com.faceunity.nama.utils.ThreadHelper;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.nim.SessionHelper;
import com.evsato.lib_common.nim.NotifyPrefs;
import com.evsato.lib_common.push.MyPushContentProvider;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.NetworkUtil;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.LoginDto;
import com.evsato.mine.mvp.ui.activity.LoginActivity;
import com.evsato.mine.widget.pop.PrivacyPopWindow;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONArray;
import org.json.JSONObject;

import app.account.presenter.LoginByPhonePresenter;

import app.mine.view.LoginView;

@Router(uri = "/mine/SplashActivity")
public class SplashActivity extends BaseMvpActivity<LoginView, LoginByPhonePresenter> implements LoginView, CancelAdapt {
    /**
     * Supplies the stored user id, token, config, user info and call details read throughout this
     * activity.
     */
    UserProviderService userProvider = ServiceLocator.build(UserProviderService.class).getService();
    /**
     * Incremented in onLoginStatus and read in onLoginCodeError to limit retries.
     */
    private int retry_time = 0;
    private int loginCount = 0;

    /**
     * Static, so it keeps its value when the activity is recreated within the same process. It is
     * set to false by the first loadData or the first onResume, whichever runs first.
     */
    private static boolean isFirstEnter = true;

    /**
     * String.valueOf never returns an empty string, so in practice only the token decides the
     * result.
     */
    private boolean isLogin() {
        String account = String.valueOf(userProvider.getUserId());
        String token = userProvider.getToken();
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }

    /**
     * Opens the login screen and closes the splash. MGT and handleNotifyIntent both post it with a
     * 500 ms delay through ThreadHelper rather than a Timer.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            startActivity(LoginActivity.class);
            finish();
        }
    };

    @Override
    protected boolean getImmersionBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public LoginByPhonePresenter initPresenter() {
        return new LoginByPhonePresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        UserInfoCache.load();
        // These keys are reset on every launch, before any later step reads them.
        MMKVUtils.getInstance().encode("update_config_launch", 0);
        MMKVUtils.getInstance().encode("show_evaluation_pop", "");
        MMKVUtils.getInstance().encode("protocol_status", Boolean.FALSE);
        // A stored value of 0, which is also what a missing key reads as, shows the privacy popup.
        // Declining closes the splash, and agreeing initializes NIM, applies the notification
        // preference and continues the same path as an earlier consent.
        if (MMKVUtils.getInstance().decodeInt("is_agree_agreement") == 0) {
            PrivacyPopWindow popWindow = new PrivacyPopWindow(this);
            popWindow.setListener(new PrivacyPopWindow.OnPrivacyListener() {
                @Override
                public void onAgree() {
                    NIMClient.initSDK();
                    NIMClient.toggleNotification(NotifyPrefs.isNotificationOn());
                    initSdkAndLoadData();
                }

                @Override
                public void cancel() {

                    finish();
                }
            });
            popWindow.showPopupWindow();
        } else {
            initSdkAndLoadData();
        }

        // prepare runs right away, even while the privacy popup is still waiting for an answer.
        p.prepare();
    }

    private void initSdkAndLoadData() {

        // NimUIKit and the session helper are set up before loadData, whose routes can open NIM
        // sessions.
        initNimSdk();
        loadData();
    }

    private void initNimSdk() {
        NimUIKit.init(this);
        SessionHelper.init();
        NimUIKit.setCustomPushContentProvider(new MyPushContentProvider());
    }

    /**
     * With a stored token, the launch intent picks the route; without one, the login flow starts.
     */
    private void checkIsJump() {
        if (isLogin()) {
            handleIntent();
        } else {
            tryLogin();
        }
    }

    // Offline with a cached config: continue from the cache, otherwise log in again
    private void tryLogin() {
        // When the device is online, or offline with no cached config, the code falls through to
        // autoLogin(0), whose status comes back through onLoginStatus.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance()) && userProvider.getConfigInfo() != null) {
            jumpByCache();
        } else {
            p.autoLogin(0);
        }
    }

    /**
     * The stored is_complete_info flag picks the route. 0, which is also the default, leads to the
     * delayed login screen. Any other value triggers a token login when both a cached token and
     * cached user info exist, and the delayed login screen otherwise.
     */
    private void jumpByCache() {
        int isRegister = SPUtils.getInt("is_complete_info", 0);
        if (isRegister == 0) {
            MGT();
        } else {
            String token = UserInfoCache.getInstance().getToken();
            if (!TextUtils.isEmpty(token) && userProvider.getUserInfo() != null) {
                p.loginByToken(this, String.valueOf(UserInfoCache.getInstance().getUserId()), token, null, 0);
            } else {
                //跳转登录
                MGT();
            }
        }
    }

    // Opens the session from a notification or FCM push, otherwise continues the login flow
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            boolean isNotify = intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") || intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT");
            AbsNimLog.e("=====================", isNotify + "" + intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") + intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT"));
            // Without either NIM notification extra, an FCM intent is routed by its payload and
            // any other intent goes to tryLogin; both branches return before the tail below.
            if (!intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") && !intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT")) {
                if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                    handleFcmPayload(NIMClient.getService(MixPushService.class).parseFCMPayload(intent));
                    return;
                }
                tryLogin();
                return;
            }
            handleNotifyIntent(intent);
        }
        // Reached when the intent is null or after handleNotifyIntent. A repeat entry finishes the
        // splash, a first entry with a completed profile opens the main screen with no message,
        // and any other case tries to log in.
        if (!isFirstEnter) {
            finish();
        } else if (SPUtils.getInt("is_complete_info", 0) == 1) {
            ARouterUtils.toMainActivity(null);
        } else {
            tryLogin();
        }
    }

    /**
     * The payload is parsed as JSON and sessionType is read as an integer. If either key is
     * missing, the main screen opens with no session.
     */
    private void handleFcmPayload(String payload) {
        Map<String, String> map = JSON.parseObject(payload, Map.class);
        String sessionID = map.get("sessionID");
        String sessionType = map.get("sessionType");
        if (sessionID != null && sessionType != null) {
            IMMessage message = MessageBuilder.createEmptyMessage(sessionID, SessionTypeEnum.typeOfValue(Integer.parseInt(sessionType)), 0);
            ARouterUtils.toMainActivity(message);
        } else {
            ARouterUtils.toMainActivity(null);
        }
    }

    /**
     * Users whose profile is not complete get the delayed login screen instead. Only a single
     * message or a single session is opened. On the session path, the message is also looked up by
     * uuid in the background; if its callback extension parses as a call command and a saved
     * invitation exists, the call screen opens. Any exception while parsing is swallowed, and the
     * main screen opens with whatever message was built so far.
     */
    private void handleNotifyIntent(Intent intent) {
        if (SPUtils.getInt("is_complete_info", 0) != 1) {
            ThreadHelper.getInstance().postUiDelayed(task, 500L);
            return;
        }
        IMMessage message = null;
        try {
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                // A list of exactly one message picks that message; an empty list or two or more
                // messages keep message null.
                if (!CommonUtil.isEmpty(messages) && messages.size() <= 1) {
                    message = messages.get(0);
                }
            } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT")) {
                String msgData = intent.getStringExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT");
                JSONArray jsonArray = new JSONArray(msgData);
                int sessionSize = jsonArray.length();
                // True only when there is exactly one session entry.
                if (sessionSize > 0 && sessionSize < 2) {
                    JSONObject json = jsonArray.optJSONObject(0);
                    String uuid = json.optString("uuid");
                    List<String> uuids = new ArrayList<>();
                    uuids.add(uuid);
                    NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids)
                            .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                                @Override
                                public void onResult(int code, List<IMMessage> result, Throwable exception) {
                                    if (result != null && result.size() > 0) {
                                        IMMessage message = result.get(0);
                                        ChatMsg msg = ChatMsgUtil.parseMessage(message.getCallbackExtension());
                                        if (msg != null && TextUtils.equals("call", msg.cmd_type)) {
                                            InvitedEvent invited = (InvitedEvent) SPUtils.readObject(BaseApplication.getInstance(), "invitedEvent");
                                            if (invited != null) {
                                                ARouterUtils.toCallActivity(invited, userProvider.getCallType(), userProvider.getMatchType(), userProvider.getCallId(), userProvider.getCallIsMatch());
                                            }
                                        }
                                    }
                                }
                            });
                    // Built right away from the session id, type and time in the JSON, without
                    // waiting for the uuid query above.
                    message = MessageBuilder.createEmptyMessage(json.optString("sessionId"), SessionTypeEnum.typeOfValue(json.optInt("sessionType")), json.optLong("time"));
                }
            }
        } catch (Throwable ignored) {
        }
        ARouterUtils.toMainActivity(message);
        finish();
    }

    /**
     * Starts the protection SDK and logs the result code it reports. Then the first entry of the
     * process takes the checkIsJump route, and later entries go through handleIntent.
     */
    private void loadData() {
        HTProtectConfig config = new HTProtectConfig();
        config.setServerType(3);
        HTProtect.init(getApplicationContext(), "YOUR_HTPROTECT_APP_ID", new HTPCallback() {
            @Override
            public void onReceive(int code, String msg) {
                AbsNimLog.i(TAG, "易盾 HTProtect.init,  code = " + code + " msg = " + msg);
            }
        }, config);
        boolean isGetAds = MMKVUtils.getInstance().decodeBoolean("key_Has_Get_InstallParams");
        if (isFirstEnter) {
            // Clears any invitation saved earlier, so handleNotifyIntent cannot open a call from
            // an older launch.
            SPUtils.remove("invitedEvent");
            Utils.runOnUiThread(() -> {
                checkIsJump();
            });
            // The flag is cleared here, while checkIsJump may run after this line on the UI
            // thread.
            isFirstEnter = false;
        } else {
            handleIntent();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BaseApplication.APP_STATUS = 1;
        // The language code is stored only when none exists yet, and before super.onCreate runs.
        if (!MMKVUtils.getInstance().containKey("language_type")) {
            String language = getSysLocale().getLanguage().toLowerCase();
            String tag = getSysLocale().toLanguageTag();
            int languageType = 0;
            // Any language outside these cases keeps 0. For Chinese, only the tags zh-CN and
            // zh-Hans-CN give 1, and any other Chinese tag, such as zh-TW, gives 2.
            switch (language) {
                case "in":
                    languageType = 5;
                    break;
                case "zh":
                    if (tag.equals("zh-CN") || tag.equals("zh-Hans-CN")) {
                        languageType = 1;
                    } else {
                        languageType = 2;
                    }
                    break;
                case "pt":
                    languageType = 6;
                    break;
                case "hi":
                    languageType = 4;
                    break;
            }
            MMKVUtils.getInstance().encode("language_type", languageType);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLoginSuccess(LoginDto loginDto) {
        // 登录成功，跳转首页
        ARouterUtils.toMainActivity();
        finish();
    }

    @Override
    public void onLoginCodeError(String errorTip, int errorCode) {
        // The retry branch applies only while retry_time is at most 3 and errorCode is 0, 2 or 3.
        // Every path inside it ends in jumpByCache, and the today check only adds a callback event
        // when the stored current_time falls on today. Any other error shows the upgrade message
        // and closes the splash.
        if (retry_time <= 3 && (errorCode == 0 || errorCode == 2 || errorCode == 3)) {
            if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys.is_verified == 0) {
                jumpByCache();
            } else {
                long remind = MMKVUtils.getInstance().decodeLong("current_time");
                Date date = new Date(remind);
                if (remind != 0 && TimeUtils.isToday(date)) {
                    getP().sendEvent(0, "", "default", "", "call_back");
                    jumpByCache();
                } else {
                    jumpByCache();
                }
            }
        } else {
            toastTip(getString(R.string.server_upgrade));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the splash on the first key-down and ignores repeats. Returning false
        // reports the event as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are ignored until the agreement has been accepted. After that, the new
        // intent replaces the stored one so that handleIntent reads it.
        if (MMKVUtils.getInstance().decodeInt("is_agree_agreement") == 0) {
            return;
        }
        setIntent(intent);
        handleIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag on the first resume even when loadData has not run yet, for example
        // while the privacy popup is open. Agreeing later then sends loadData down the
        // handleIntent path.
        if (isFirstEnter) {
            isFirstEnter = false;
        }
    }

    @Override
    public void onLoginStatus(int status) {
        // No network, or status 3, shows a connection message and closes the splash. For status 0
        // or 1, the first such status raises retry_time to 1 and calls autoLogin(0) again, and the
        // second raises it to 2 and switches to loginFallback. Status 2 calls autoLogin(3), and
        // any other value does nothing.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance()) || status == 3) {
            toastTip(getString(R.string.connection_failure));
            finish();
        } else if (status == 0 || status == 1) {
            if (++retry_time < 2) {
                getP().autoLogin(0);
            } else {
                getP().loginFallback();
            }
        } else if (status == 2) {
            getP().autoLogin(3);
        }
    }

    @Override
    public void onLoginError(String errorTip) {

    }

    /**
     * Posts the login-screen task to run after 500 ms.
     */
    public void MGT() {
        int delay = 500;
        ThreadHelper.getInstance().postUiDelayed(task, delay);
    }

    @Override
    public void onLoggedOut() {

    }
}
