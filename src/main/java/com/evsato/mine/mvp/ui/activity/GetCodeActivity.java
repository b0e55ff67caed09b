/*
 * Logs the user in with a verification code sent to a phone number that arrives as the "phone"
 * intent extra. initView creates the countdown helper and binds the views. initData then uses
 * them, so it must run afterwards: it shows the tip text, starts the resend countdown and listens
 * for a complete code. submitLogin turns the code into a LoginReq for the presenter. A login error
 * restarts the countdown. The resend button asks the presenter for a fresh code. On destroy, the
 * phone is saved under "sp_phone" only when the cached user phone changed while the screen was
 * open.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.LoginReq;
import com.evsato.lib_common.entity.Region;
import com.evsato.lib_common.utils.CountBackUtils;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.LoginDto;
import com.evsato.mine.widget.PhoneCode;

import app.mine.view.LoginView;

import app.account.presenter.LoginByPhonePresenter;

import cache.UserInfoCache;

public class GetCodeActivity extends BaseMvpActivity<LoginView, LoginByPhonePresenter>
        implements View.OnClickListener, LoginView {
    private PhoneCode phoneCodeView;
    private TextView tipView;
    private TextView getCodeView;
    private String phone;
    private CountBackUtils countBackUtils;
    /**
     * Cached user phone captured in initData before any login; onDestroy compares it with the
     * cache again to tell whether a login switched the user.
     */
    private String currentUserPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_get_code;
    }

    @Override
    protected void initData() {
        super.initData();
        currentUserPhone = UserInfoCache.getInstance().getUserPhone();
        phone = getIntent().getStringExtra("phone");
        tipView.setText(getString(R.string.already_send_to) + StringUtils.hintPhone(phone) + getString(R.string.remember_to_check));
        // Resend stays disabled from the moment the screen opens until the first 60-second
        // countdown finishes.
        startCountBack();
        phoneCodeView.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                // Login is submitted straight from the input widget's success callback, with no
                // separate confirm button.
                submitLogin(code);
            }

            @Override
            public void onInputChanged() {
            }
        });
    }

    /**
     * Builds and submits the phone-code login request. The region comes from JSON stored under
     * "login_region". If that string is empty, or parses to null, area and region stay unset and
     * the request is still sent.
     */
    private void submitLogin(String code) {
        LoginReq loginReq = new LoginReq();
        String decodeString = MMKVUtils.getInstance().decodeString("login_region");
        if (!TextUtils.isEmpty(decodeString)) {
            Region region = new Gson().fromJson(decodeString, Region.class);
            if (region != null) {
                loginReq.area = region.area;
                loginReq.region = region.region;
            }
        }

        LoginReq.LoginData data = new LoginReq.LoginData();
        data.code = code;
        data.phone = phone;
        loginReq.data = data;
        // This type value, together with data.code and data.phone, marks the request as a
        // phone-plus-code login.
        loginReq.type = "phone_code";
        loginReq.key = MMKVUtils.getInstance().decodeString("key_h5_param");
        loginReq.from_channel = Utils.getChannel();
        getP().login(this, loginReq, 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created here because initData calls startCountBack, which needs this helper.
        countBackUtils = new CountBackUtils();
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.main_get_phone_code)).build();
        phoneCodeView = ((PhoneCode) findViewById(R.id.phone_code));
        tipView = (TextView) findViewById(R.id.tv_tip);
        getCodeView = ((TextView) findViewById(R.id.tv_get_code));
        getCodeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Resend only. It does not restart the countdown itself; startCountBack is called only
        // from initData and onLoginError.
        if (v.getId() == R.id.tv_get_code) {
            // request a new verification code
            LoginReq loginReq = new LoginReq();
            loginReq.phone = phone;
            p.sendCode(loginReq, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A changed cached phone means a different user is now stored, so the entered phone is
        // kept under "sp_phone".
        if (!TextUtils.equals(currentUserPhone, UserInfoCache.getInstance().getUserPhone())) {
            MMKVUtils.getInstance().encode("sp_phone", phone);
        }

        // The countdown helper ends together with the activity.
        countBackUtils.destroy();
    }

    private void startCountBack() {
        // Counts down from 60. Each tick shows the label with the seconds left, such as "(45s)",
        // and keeps the button disabled at 40% opacity. finish restores the plain label, enables
        // the button and sets full opacity.
        countBackUtils.countBack(60L, new CountBackUtils.Callback() {
            @Override
            public void countBacking(long second) {
                getCodeView.setText(getString(R.string.reget_txt) + "(" + second + "s)");
                getCodeView.setEnabled(false);
                getCodeView.setAlpha(0.4f);
            }

            @Override
            public void finish() {
                getCodeView.setText(getString(R.string.reget_txt));
                getCodeView.setEnabled(true);
                getCodeView.setAlpha(1f);
            }

        });
    }

    /**
     * The remaining LoginView callbacks take no action on this screen; only onLoginError reacts.
     */
    @Override
    public void onLoggedOut() {

    }

    @Override
    public void onLoginCodeError(String message, int type) {

    }

    @Override
    public void onLoginStatus(int status) {

    }

    @Override
    public void onLoginError(String message) {
        // A failed login restarts the full 60-second countdown, so resend is disabled again.
        startCountBack();
    }

    @Override
    public void onLoginSuccess(LoginDto loginDto) {

    }

    @Override
    public LoginByPhonePresenter initPresenter() {
        return new LoginByPhonePresenter();
    }
}
