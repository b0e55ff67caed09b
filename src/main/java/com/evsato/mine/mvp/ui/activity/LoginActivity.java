/*
 * Login screen offering phone, Google and Facebook sign-in behind an agreement popup and a
 * protocol checkbox. A JSON config stored under "login_config" decides which third-party buttons
 * appear, and ConfigInfo's sys.user_protocol decides whether the checkbox shows and whether the
 * agreement checks apply. A button click records loginType and sets agreed, then runs
 * checkAgreementAndLogin. When user_protocol is not 1, that method asks the presenter to log out,
 * and onLoggedOut starts the chosen login. Google and Facebook results return through
 * onActivityResult, and their tokens become LoginReq requests sent with p.login, tagged 1 or 2.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.RxBus;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.didi.drouter.annotation.Router;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.LoginConfig;
import com.evsato.lib_common.entity.LoginReq;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.StatusBarUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.LoginDto;
import com.evsato.mine.widget.pop.PrivacyPopWindow;

import java.util.Arrays;
import java.util.Date;

import app.mine.view.LoginView;

import app.account.presenter.LoginByPhonePresenter;

import span.AgreementSpan;

@Router(uri = "/mine/loginActivity")
public class LoginActivity extends BaseMvpActivity<LoginView, LoginByPhonePresenter> implements
        View.OnClickListener, LoginView {
  private TextView agreementText;
  private LinearLayout bottomLayout;
  /**
   * Read from the launching intent in initData; may be null, in which case showJumpAlert does
   * nothing.
   */
  private ChatMsg.JumpMessage jumpMessage;
  private CheckBox protocolCheckBox;
  private String tag = LoginActivity.class.getSimpleName();
  private View facebookLoginView;
  private View googleLoginView;
  private View phoneLoginView;
  /**
   * Request code for the Google sign-in activity; onActivityResult hands every other request code
   * to the Facebook SDK.
   */
  private final int requestCodeGoogle = 9999;
  GoogleSignInClient googleSignInClient;
  private final long[] clickTimes = new long[5];
  UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);
  /**
   * -1 means no button has been pressed yet, 0 phone, 1 Google, 2 Facebook; with -1 neither
   * loginByCurrentType nor onLoggedOut starts anything.
   */
  private int loginType = -1;
  /**
   * Set by any button click or by the popup's onAgree; only used to decide whether an unticked
   * checkbox shows the warning and shake.
   */
  private boolean agreed;
  /**
   * Mirrors the checkbox through onProtocolChecked; a login proceeds only when it is true (when
   * user_protocol is 1).
   */
  private boolean protocolChecked = false;
  private int lastAction = 0;
  private View facebookWaiting;
  private View googleWaiting;
  private View googleWaitingText;
  private View facebookWaitingText;

  @Override protected int getLayout() {
    return R.layout.activity_login;
  }

  @Override protected void initView(Bundle saveInstanceState) {
    StatusBarUtil.fullScreen(this);
    protocolCheckBox = findViewById(R.id.checkbox);
    googleLoginView = findViewById(R.id.viewGoogleLogin);
    facebookLoginView = findViewById(R.id.viewFacebookLogin);
    phoneLoginView = findViewById(R.id.viewPhoneLogin);
    agreementText = findViewById(R.id.tv_agreement);
    bottomLayout = findViewById(R.id.ll_bottom);
    facebookWaiting = findViewById(R.id.viewFacebookLoginWaiting);
    googleWaiting = findViewById(R.id.viewGoogleLoginWaiting);
    googleWaitingText = findViewById(R.id.viewGoogleLoginText);
    facebookWaitingText = findViewById(R.id.viewFacebookLoginText);
    googleLoginView.setOnClickListener(this);
    facebookLoginView.setOnClickListener(this);
    phoneLoginView.setOnClickListener(this);

    // A missing or empty value leaves the layout's own visibilities. Each flag equal to 1 shows
    // its button, and other_layout shows if either flag is 1; for example, google=1 and facebook=0
    // shows Google, hides Facebook and keeps other_layout visible.
    String configStr = MMKVUtils.getInstance().decodeString("login_config");
    if (!TextUtils.isEmpty(configStr)) {
      Gson mGson = new Gson();
      LoginConfig config = mGson.fromJson(configStr, LoginConfig.class);
      if (config != null) {
        googleLoginView.setVisibility(
                config.is_open_google_login == 1 ? View.VISIBLE : View.GONE);
        facebookLoginView.setVisibility(
                config.is_open_facebook_login == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.other_layout).setVisibility(
                config.is_open_google_login == 1 || config.is_open_facebook_login == 1 ? View.VISIBLE : View.GONE);
      }
    }

    Intent intent = getIntent();
    intent.getData();
    MMKVUtils.getInstance().decodeBoolean("key_Has_Get_InstallParams");

    // Both providers are signed out on every entry, so a Facebook login later starts from the
    // LoginManager's cleared token.
    initGoogleSignIn();
    resetFacebookSession();
  }

  private void resetFacebookSession() {
    LoginButton loginButton = findViewById(R.id.login_button);
    // Permissions are set on the LoginButton that loginWithFacebook clicks programmatically.
    loginButton.setPermissions(Arrays.asList("email", "public_profile"));
    FirebaseAuth.getInstance().signOut();
    LoginManager.getInstance().logOut();
  }

  private void initGoogleSignIn() {
    // Requests an ID token as well as profile and email; that ID token is what onActivityResult
    // sends to the server as the login code.
    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
            "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestProfile().requestEmail().build();
    googleSignInClient = GoogleSignIn.getClient(this, gso);
    GoogleSignIn.getLastSignedInAccount(this);
    googleSignInClient.signOut();
  }

  /**
   * Storing the current time makes initData skip the report for the rest of that day.
   */
  private void recordLaunchTime() {
    MMKVUtils.getInstance().encode("current_time", System.currentTimeMillis());
    getP().reportCallBack(0, "", "default", "",
            "call_back");
  }

  @Override protected void initData() {
    super.initData();
    // Channel "4" never reports. Otherwise the report runs when no time is stored (0) or when
    // TimeUtils.isToday returns false for the stored date.
    if (!Utils.getChannel().equals("4")) {
      long currentTime = MMKVUtils.getInstance().decodeLong("current_time");
      boolean sameDay = currentTime == 0 || !TimeUtils.isToday(new Date(currentTime));

      if (sameDay) {
        // The report is posted to the UI thread with a 300 ms delay.
        Utils.runOnUiThreadDelayed(this::recordLaunchTime, 300);
      }
    }
    initRxBus();
    jumpMessage = (ChatMsg.JumpMessage) getIntent().getSerializableExtra("jumpMessage");
    try {
      // Both delayed calls run 1000 ms after initData. On this first check agreed is still false,
      // so with the agreement already stored and the box unticked, nothing visible happens.
      Utils.runOnUiThreadDelayed(this::showJumpAlert, 1000);
    } catch (Exception e) {
      e.printStackTrace();
    }
    Utils.runOnUiThreadDelayed(this::checkAgreementAndLogin, 1000);
    // protocolChecked is false at startup, so the box starts unticked; the listener is attached
    // afterwards.
    protocolCheckBox.setChecked(protocolChecked);
    protocolCheckBox.setOnCheckedChangeListener(this::onProtocolChecked);
    ConfigInfo configInfo = userProvider.getConfigInfo();
    ConfigInfo.Sys sys;
    String text = getString(R.string.agree_proto_txt);
    // The checkbox is shown under the same user_protocol == 1 condition that makes
    // checkAgreementAndLogin require it.
    if (configInfo != null && (sys = configInfo.sys) != null && sys.user_protocol == 1) {
      protocolCheckBox.setVisibility(View.VISIBLE);
    } else {
      protocolCheckBox.setVisibility(View.GONE);
    }
    SpannableStringBuilder style = new SpannableStringBuilder(text);
    // End of the first bracketed title; the second one is searched after it
    int firstEnd = text.indexOf("》") + 1;
    // The text must contain two 《》 pairs, or indexOf returns -1 and setSpan rejects the range.
    // Example "x《A》y《B》": the first span covers 1..4 and the second search starts at 4, giving
    // 5..8.
    style.setSpan(
            new AgreementSpan(this, 0),
            text.indexOf("《"), firstEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    style.setSpan(
            new ForegroundColorSpan(Color.parseColor("#ffffff")),
            text.indexOf("《"), firstEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // AgreementSpan index 1 marks the second title; index 0 marked the first.
    style.setSpan(
            new AgreementSpan(this, 1),
            text.indexOf("《", firstEnd), text.indexOf("》", firstEnd) + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    style.setSpan(
            new ForegroundColorSpan(Color.parseColor("#ffffff")),
            text.indexOf("《", firstEnd), text.indexOf("》", firstEnd) + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    agreementText.setText(style);
    // Without LinkMovementMethod the TextView would not pass taps to the AgreementSpan click
    // handlers.
    agreementText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void showJumpAlert() {
    if (jumpMessage != null) {
      ChatMsg chatMsg = jumpMessage.cmd_data;
      // Only "alert" commands are handled; their content is parsed as JSON, and template 2 alerts
      // are not shown here.
      if (TextUtils.equals(chatMsg.cmd_type, "alert")) {
        ChatMsg.Alert alert = JSON.parseObject(chatMsg.content, ChatMsg.Alert.class);
        if (alert.template != 2) CommonUtil.showCustomPop(alert);
      }
    }
  }

  private void onProtocolChecked(CompoundButton buttonView, boolean isChecked) {
    protocolChecked = isChecked;
  }

  @Override public LoginByPhonePresenter initPresenter() {
    return new LoginByPhonePresenter();
  }

  @Override public void onLoginStatus(int i) {
  }

  @Override public void onLoginSuccess(LoginDto dto) {
  }

  @Override public void onLoginError(String msg) {
  }

  @Override public void onLoginCodeError(String msg, int code) {
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // getResult throws ApiException when sign-in failed; that branch hides the waiting view at
    // once.
    if (requestCode == requestCodeGoogle) {
      try {
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data)
                .getResult(ApiException.class);
        String idToken = account.getIdToken();
        // On success the waiting view stays until the 12-second timer from loginWithGoogle hides
        // it; a null token only logs, with the same timeout.
        if (idToken != null) {
          AbsNimLog.i(tag, "onActivityResult()--- "
                  + "  Got ID token.");
          LoginReq request = new LoginReq();
          LoginReq.LoginData loginData = new LoginReq.LoginData();
          loginData.code = idToken;
          request.data = loginData;
          request.type = "google";
          request.key = MMKVUtils.getInstance().decodeString("key_h5_param");
          request.from_channel = Utils.getChannel();
          // The final argument 1 matches loginType for Google.
          p.login(mActivity, request,
                  1);
        } else {
          AbsNimLog.i(tag,
                  "onActivityResult()---   " + "Got ID token. " + "idToken = " + null);
        }
      } catch (ApiException e) {
        // The ApiException status code indicates the detailed failure reason.
        AbsNimLog.i(tag,
                "onActivityResult()---   " + "ApiException statusCode = " + e.getStatusCode()
                        + "  &&  " + e.getMessage());
        hideGoogleWaiting();
      }
    } else {
      // Pass the activity result to the Facebook SDK.
      LoginManager.getInstance().onActivityResult(resultCode, data, facebookCallback);
      // Any non-Google result clears the Facebook waiting state, whether the callback succeeded,
      // was cancelled or failed.
      hideFacebookWaiting();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onClick(View v) {
    // An unrecognised id keeps the previous loginType, but agreed is still set and the check still
    // runs.
    int id = v.getId();
    if (id == R.id.viewPhoneLogin) {
      loginType = 0;
    } else if (id == R.id.viewGoogleLogin) {
      loginType = 1;
    } else if (id == R.id.viewFacebookLogin) {
      loginType = 2;
    }
    agreed = true;
    checkAgreementAndLogin();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    Utils.removeHandler();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back finishes this screen directly and consumes the key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    intent.getData();
  }

  @Override protected void onResume() {
    super.onResume();
    StatusBarUtil.setLightStatusBar(this, true, true);
  }

  @Override protected int getNavigationBarColorId() {
    return R.color.transparent;
  }

  /**
   * Three paths: no protocol requirement starts a logout, whose onLoggedOut callback launches the
   * login; no stored agreement (0) shows the privacy popup; otherwise the ticked box logs in and
   * an unticked box warns, but only after a click.
   */
  private void checkAgreementAndLogin() {
    ConfigInfo configInfo = userProvider.getConfigInfo();
    if (configInfo == null || configInfo.sys == null || configInfo.sys.user_protocol != 1) {
      getP().logout(this);
    } else {
      int isagree = MMKVUtils.getInstance().decodeInt("is_agree_agreement");
      if (isagree == 0) {
        PrivacyPopWindow privacyPopWindow = new PrivacyPopWindow(this);
        privacyPopWindow.setListener(new PrivacyPopWindow.OnPrivacyListener() {
          // Only sets agreed here; no login starts until the next click or check.
          @Override public void onAgree() {
            agreed = true;
          }

          @Override public void cancel() {
            finish();
          }
        });
        privacyPopWindow.showPopupWindow();
      } else {
        if (protocolChecked) {
          loginByCurrentType();
        } else if (agreed) {
          toastTip(getString(R.string.read_and_check_proto_txt));
          // Shifts the bottom layout 20 px left over 80 ms, repeated twice in reverse, so it
          // travels three passes in all.
          TranslateAnimation translateAnimation = new TranslateAnimation(0, -20, 0, 0);
          translateAnimation.setInterpolator(new OvershootInterpolator());
          translateAnimation.setDuration(80);
          translateAnimation.setRepeatCount(2);
          translateAnimation.setRepeatMode(TranslateAnimation.REVERSE);
          bottomLayout.startAnimation(translateAnimation);
        }
      }
    }
  }

  /**
   * Does nothing while loginType is -1.
   */
  private void loginByCurrentType() {
    if (loginType == 0) {
      Intent intent = new Intent(LoginActivity.this, LoginByPhoneActivity.class);
      startActivity(intent);
    } else if (loginType == 1) {
      loginWithGoogle();
    } else if (loginType == 2) {
      loginWithFacebook();
    }
  }

  private void loginWithFacebook() {
    AccessToken accessToken = AccessToken.getCurrentAccessToken();
    // An existing, unexpired token is sent directly; otherwise the LoginButton flow runs and its
    // result reaches facebookCallback through onActivityResult.
    boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
    if (!isLoggedIn) {
      showFacebookWaiting();
      LoginButton loginButton = findViewById(R.id.login_button);
      loginButton.performClick();
    } else {
      loginWithFacebookToken(accessToken);
    }
  }

  private void loginWithFacebookToken(AccessToken accessToken) {
    LoginReq login = new LoginReq();
    LoginReq.LoginData data = new LoginReq.LoginData();
    data.code = accessToken.getToken();
    login.data = data;
    login.type = "facebook";
    login.key = MMKVUtils.getInstance().decodeString("key_h5_param");
    login.from_channel = Utils.getChannel();
    // The final argument 2 matches loginType for Facebook.
    p.login(mActivity, login, 2);
  }

  /**
   * Cancel and error take no action here; onActivityResult has already hidden the waiting view.
   */
  private final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
    @Override public void onSuccess(LoginResult loginResult) {
      loginWithFacebookToken(loginResult.getAccessToken());
    }

    @Override public void onCancel() {
    }

    @Override public void onError(FacebookException error) {
    }
  };

  private void hideFacebookWaiting() {
    if (facebookWaiting != null) {
      facebookWaiting.setVisibility(View.GONE);
    }
    if (facebookWaitingText != null) {
      facebookWaitingText.setVisibility(View.VISIBLE);
    }
  }

  private void loginWithGoogle() {
    // While the waiting view is visible, further taps are ignored, so only one sign-in intent is
    // started at a time.
    if (googleWaiting.getVisibility()==View.VISIBLE) return;
    showGoogleWaiting();
    if (googleSignInClient != null) {
      Intent signInIntent = googleSignInClient.getSignInIntent();
      startActivityForResult(signInIntent, requestCodeGoogle);
    }
    // Hides the waiting view after 12 seconds whatever the sign-in outcome, even if no intent was
    // started.
    Utils.runOnUiThreadDelayed(this::hideGoogleWaiting, 12 * 1000);
  }

  private void hideGoogleWaiting() {
    if (googleWaiting != null) {
      googleWaiting.setVisibility(View.GONE);
    }
    if (googleWaitingText != null) {
      googleWaitingText.setVisibility(View.VISIBLE);
    }
  }

  private void showGoogleWaiting() {
    if (googleWaiting != null) {
      googleWaiting.setVisibility(View.VISIBLE);
    }
    if (googleWaitingText != null) {
      googleWaitingText.setVisibility(View.GONE);
    }
  }

  private void showFacebookWaiting() {
    if (facebookWaiting != null) {
      facebookWaiting.setVisibility(View.VISIBLE);
    }
    if (facebookWaitingText != null) {
      facebookWaitingText.setVisibility(View.GONE);
    }
  }

  private void initRxBus() {
    // The subscription is held in mCompositeDisposable; onCommonEvent takes no action for these
    // events.
    mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(LoginActivity::onCommonEvent));
  }

  private static void onCommonEvent(CommonEvent aVoid) {

  }

  /**
   * Presenter callback after the logout requested in checkAgreementAndLogin; it follows the same
   * branches as loginByCurrentType.
   */
  @Override public void onLoggedOut() {
    if (loginType == 0) {
      Intent intent = new Intent(LoginActivity.this, LoginByPhoneActivity.class);
      startActivity(intent);
    } else if (loginType == 1) {
      loginWithGoogle();
    } else if (loginType == 2) {
      loginWithFacebook();
    }
  }
}
