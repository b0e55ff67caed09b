/*
 * Signs a user in with a phone number and a one-time code. initView finds the inputs and restores
 * the last saved number, initData picks the region and area prefix, attaches the text watchers and
 * sets the starting button states, and each edit then re-runs updateButtonStates. A code request
 * goes through onClick to the presenter. A login goes through validateAndLogin and loginWithCode,
 * started by the login button, the keyboard Done action on the phone field or the fourth typed
 * code character. Presenter callbacks re-enable the login button, and onLoginError starts a
 * 60-second countdown on the code button whose state isCounting shares with updateButtonStates.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.LoginReq;
import com.evsato.lib_common.entity.Region;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AddSpaceTextWatcher;
import com.evsato.lib_common.utils.CountBackUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.LoginDto;

import java.util.Date;

import app.mine.view.LoginView;

import app.account.presenter.LoginByPhonePresenter;

/**
 * Description:  手机登录
 */

public class LoginByPhoneActivity extends BaseMvpActivity<LoginView, LoginByPhonePresenter> implements View.OnClickListener, LoginView {

  private EditText etPhone;
  private UserProviderService userProvider;
  /**
   * Digits-only copy of the phone input, set when a code is requested or a login is validated;
   * onDestroy saves it for the next launch.
   */
  private String phone;
  private TextView loginButton;
  private TextView getCodeButton;
  private EditText etCode;
  /**
   * Default region and area used until initData or onActivityResult replaces them; both are sent
   * with every code request and login.
   */
  private String region = "zh-TW";
  private String area = "886";
  private CountBackUtils countBackUtils;
  
  // 常规字体与粗体字体
  private final Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
  private final Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
  
  // 是否正在倒计时
  private boolean isCounting = false;
  
  // 输入监听器，更新按钮状态
  private class PhoneInputWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // 不需要处理
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // 不需要处理
    }
    
    /**
     * The same watcher class is attached to both inputs, so an edit to either field refreshes both
     * buttons.
     */
    @Override
    public void afterTextChanged(Editable s) {
      updateButtonStates();
    }
  }
  
  /**
   * 更新按钮状态
   * 根据手机号和验证码输入情况更新按钮状态
   */
  private void updateButtonStates() {
    // Both buttons are derived afresh on each call, so the result depends only on the current
    // field contents and isCounting, not on earlier calls.
    boolean hasCode = !TextUtils.isEmpty(Utils.getText(etCode));
    boolean hasPhone = !TextUtils.isEmpty(Utils.getText(etPhone));
    
    // 更新登录按钮状态 - 只有当手机号和验证码都不为空时才启用
    if (hasCode && hasPhone) {
      loginButton.setBackgroundResource(R.drawable.bg_pro_new);
      loginButton.setTextColor(Utils.getColor(R.color.white));
      loginButton.setEnabled(true);
    } else {
      loginButton.setBackgroundResource(R.drawable.bg_gray_login_radius25);
      loginButton.setTextColor(Utils.getColor(R.color.trans_white_40));
      // 任意一个为空时禁用登录按钮
      loginButton.setEnabled(false);
    }
    
    // 更新获取验证码按钮状态 - 只有在非倒计时状态且手机号有输入时才启用
    if (!isCounting) {
      // During a countdown this block is skipped; the countdown callbacks own the button's text,
      // colour and enabled state until finish sets isCounting back to false.
      if (!hasPhone) {
        getCodeButton.setEnabled(false);
        getCodeButton.setTextColor(Utils.getColor(R.color.trans_white_40));
      } else {
        getCodeButton.setEnabled(true);
        getCodeButton.setTextColor(Color.parseColor("#3278FC"));
      }
    }
  }

  private void requestCallBack() {
    // Recording the request time lets initData skip this call on later launches the same day.
    MMKVUtils.getInstance().encode("current_time", System.currentTimeMillis());
    getP().sendCallBack(0, "", "default", "", "call_back");
  }

  private void loginWithCode(String code) {
    LoginReq loginReq = new LoginReq();
    LoginReq.LoginData data = new LoginReq.LoginData();
    data.code = code;
    data.phone = this.phone;

    loginReq.data = data;
    // Here the code and phone travel inside data, whereas a code request in onClick puts the phone
    // at the top level of its LoginReq.
    loginReq.type = "phone_code";
    loginReq.area = this.area;
    loginReq.region = this.region;
    loginReq.key = MMKVUtils.getInstance().decodeString("key_h5_param");
    loginReq.from_channel = Utils.getChannel();
    
    // 修改登录按钮状态 - 点击后禁用
    loginButton.setBackgroundResource(R.drawable.bg_gray_login_radius25);
    loginButton.setTextColor(Utils.getColor(R.color.trans_white_40));
    // The button stays disabled until onLoginStatus or onLoginSuccess re-enables it, which blocks
    // repeat submissions while the request is pending.
    loginButton.setEnabled(false);
    
    getP().login(LoginByPhoneActivity.this, loginReq, 0);
  }
  
  private void validateAndLogin() {
    String code = etCode.getText().toString();
    // Spaces come from the AddSpaceTextWatcher grouping; for example "0912 345 678" becomes
    // "0912345678", ten digits, which passes the length check below.
    phone = etPhone.getText().toString().replace(" ", "");
    
    // The number is checked before the code, so a number shorter than six digits shows the phone
    // tip even when the code is also empty.
    if (phone.length() < 6) {
      toastTip(getString(R.string.phone_error_tips));
    } else if (TextUtils.isEmpty(code)) {
      toastTip(getString(R.string.verify_code_empty_tips));
    } else {
      loginWithCode(code);
    }
  }

  @Override
  public void onLoginError(String errorMsg) {

    // 开始倒计时
    getCodeButton.setText(getString(R.string.reget_txt) + "(" + 60 + ")");
    getCodeButton.setEnabled(false);
    getCodeButton.setTextColor(Utils.getColor(R.color.trans_white_40));
    
    countBackUtils.countBack(60, new CountBackUtils.Callback() {

      @Override
      public void countBacking(long time) {
        isCounting = true;
        // Each tick re-applies the disabled state and shows the remaining seconds.
        getCodeButton.setText(getString(R.string.reget_txt) + "(" + time + ")");
        getCodeButton.setEnabled(false);
        getCodeButton.setTextColor(Utils.getColor(R.color.trans_white_40));
      }

      @Override
      public void finish() {
        isCounting = false;
        getCodeButton.setText(getString(R.string.reget_txt));
        getCodeButton.setEnabled(true);
        getCodeButton.setTextColor(Color.parseColor("#3278FC"));
      }
    });


  }

  @Override
  public void onLoginStatus(int status) {

    // Clearing the code fires the code watchers: updateButtonStates disables the login button
    // again because the code is now empty, and the typeface goes back to normal.
    loginButton.setEnabled(true);
    etCode.setText("");
  }

  @Override
  public void onLoggedOut() {

  }

  @Override
  public LoginByPhonePresenter initPresenter() {
    return new LoginByPhonePresenter();
  }

  @Override
  public void onLoginSuccess(LoginDto payload) {
    loginButton.setEnabled(true);
  }

  @Override
  public void onLoginCodeError(String errorMsg, int errorCode) {
  }


  @Override
  protected int getLayout() {
    return R.layout.activity_login_by_phone;
  }


  @Override
  protected void initData() {
    super.initData();
    userProvider = ARouterUtils.getService(UserProviderService.class);

    TextView areaEdit = findViewById(R.id.area);
    // A region chosen earlier in onActivityResult is stored as JSON and takes priority over the
    // server config.
    String chooseRegion = MMKVUtils.getInstance().decodeString("login_region");
    
    if (!TextUtils.isEmpty(chooseRegion)) {
      Gson gson = new Gson();
      Region regionEntity = gson.fromJson(chooseRegion, Region.class);
      region = regionEntity.region;
      area = regionEntity.area;
      ((TextView)findViewById(R.id.region)).setText(regionEntity.name);
    } else {
      // 使用配置中的区号
      ConfigInfo configInfo = userProvider.getConfigInfo();
      // Config values replace the defaults only when region and area are both non-empty, so the
      // pair is never taken half from each source.
      if (configInfo != null && configInfo.sys != null
          && !TextUtils.isEmpty(configInfo.sys.region) && !TextUtils.isEmpty(configInfo.sys.area)) {
        region = configInfo.sys.region;
        area = configInfo.sys.area;
      }
    }
    
    // The label is the region, a plus sign and the area, built from whichever source won above.
    areaEdit.setText(region + "+" + area);

    // The callback request is made only for this channel, and it is skipped if requestCallBack
    // already recorded a time today; a stored 0 means it never ran.
    if (Utils.getChannel().equals("4")) {
      long currentTime = MMKVUtils.getInstance().decodeLong("current_time");
      if (currentTime == 0 || !TimeUtils.isToday(new Date(currentTime))) {
        Utils.runOnUiThreadDelayed(this::requestCallBack, 300);
      }
    }
    
    // 初始化倒计时工具类
    countBackUtils = new CountBackUtils();
    
    // 添加输入监听
    etCode.addTextChangedListener(new PhoneInputWatcher());
    etPhone.addTextChangedListener(new PhoneInputWatcher());
    
    // 初始化按钮状态
    updateButtonStates();

    // This second watcher on etCode is separate from PhoneInputWatcher: it switches to bold while
    // any code is typed and submits automatically once the code reaches four characters.
    etCode.addTextChangedListener(new android.text.TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
      
      @Override
      public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {

          etCode.setTypeface(boldTypeface);
          
          // Only a length of exactly 4 submits, so pasting a longer code does not, and deleting
          // back down to four characters submits again.
          if (s.length() == 4) {

            validateAndLogin();
          }
        } else {

          etCode.setTypeface(normalTypeface);
        }
      }
    });
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

    new ToolBarBuilder()
        .showBack(true)
        .build();
    // These views must be found before initData runs, since initData attaches watchers to them and
    // updateButtonStates reads both buttons.
    etPhone = findViewById(R.id.et_phone);
    etCode = findViewById(R.id.et_code);

    if (MMKVUtils.getInstance().isRTL()) {

      etPhone.setTextDirection(View.TEXT_DIRECTION_RTL);
      etCode.setTextDirection(View.TEXT_DIRECTION_RTL);
    }
    getCodeButton = findViewById(R.id.tv_get_code);
    loginButton = findViewById(R.id.tv_login);

    loginButton.setOnClickListener(this);
    getCodeButton.setOnClickListener(this);

    etPhone.setOnEditorActionListener(this::onEditorDone);

    // Attached before the setText below, so it also sees the restored number.
    new AddSpaceTextWatcher(etPhone, AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType);

    // The saved value is the space-free number written by onDestroy.
    String sp_phone = MMKVUtils.getInstance().decodeString("sp_phone");
    etPhone.setText(sp_phone);
    Utils.setFocus(etPhone);

    KeyboardUtils.showSoftInput();
  }

  private boolean onEditorDone(TextView v, int actionId, KeyEvent event) {

    // Done on the phone field acts like tapping login, which runs validateAndLogin.
    if (actionId == EditorInfo.IME_ACTION_DONE) {

      loginButton.performClick();
      return true;
    }
    return false;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request code 100 matches the country chooser started in onClick.
    if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
      Region r = (Region) data.getSerializableExtra("region");
      Gson gson = new Gson();
      String s = gson.toJson(r);
      // Persisting the choice makes initData use it on the next launch ahead of the config values.
      MMKVUtils.getInstance().encode("login_region", s);
      region = r.region;
      area = r.area;
      // The field assignments above must stay before this line, because the local TextView named
      // region shadows the field from here on.
      TextView region = findViewById(R.id.region);
      region.setText(r.name);
      TextView areaText = findViewById(R.id.area);
      areaText.setText(r.region + "+" + r.area);
    }
  }

  @Override
  public void onClick(View v) {

    int id = v.getId();

    if (id == R.id.tv_get_code) {

      phone = etPhone.getText().toString().replace(" ", "");
      if (phone.length() < 6) {

        toastTip(getString(R.string.phone_error_tips));
      } else {

        // Focus moves to the code field only after the number passes the length check.
        etCode.requestFocus();
        LoginReq loginReq = new LoginReq();
        loginReq.phone = phone;
        loginReq.region = region;
        loginReq.area = area;
        p.getVerifyCode(loginReq, true);
      }
    } else if (id == R.id.tv_login) {
      validateAndLogin();
    } else if (id == R.id.iv_del) {

      etPhone.setText("");
    } else if (id == R.id.region || 
               id == R.id.next || 
               id == R.id.area || 
               id == R.id.next2) {
      // Each of these views opens the country chooser; its result comes back through
      // onActivityResult with request code 100.
      Intent intent = new Intent(this, ChooseCountryActivity.class);
      startActivityForResult(intent, 100);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Only a number captured by a code request or a login attempt is saved; typing a number
    // without tapping either button saves nothing.
    if (!TextUtils.isEmpty(phone)) {
      MMKVUtils.getInstance().encode("sp_phone", phone);
    }
    
    // 释放倒计时工具类资源
    countBackUtils.destroy();
  }
}
