/*
 * Collects a phone number and verification code and sends them through AccountPresenter, reacting
 * to the presenter's callbacks. The "extra_type" intent extra sets the mode. The mode picks the
 * hint text and what follows a successful bind: mode 0 goes on to submit the CompleteReq passed as
 * "trend_data", while modes 1 and 2 save the phone and close. Region and area code start from the
 * "login_region" JSON in MMKV, or from the built-in defaults. They can be replaced through
 * ChooseCountryActivity, which also stores the new choice. When the presenter calls
 * onAccountBound, the get-code button runs a 60-second countdown.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import bus.RxBus;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.LoginReq;
import com.evsato.lib_common.entity.Region;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.AddSpaceTextWatcher;
import com.evsato.lib_common.utils.CountBackUtils;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.entity.req.BindData;
import com.evsato.mine.entity.req.CompleteReq;

import app.mine.view.AccountView;

import presenters.AccountPresenter;

public class BindPhoneActivity extends BaseMvpActivity<AccountView, AccountPresenter> implements AccountView, View.OnClickListener {
    /**
     * Only read in mode 0; it is null when the "trend_data" extra is absent.
     */
    private CompleteReq completeReq;
    private CountBackUtils countBackUtils;
    private EditText codeEdit;
    private EditText phoneEdit;
    private TextView getCodeButton;
    private TextView loginButton;
    private TextView hintText;
    // 0: complete info after login, 1: replace phone, 2: bind phone
    private int type;
    /**
     * Defaults sent with requests when no region has been stored or chosen.
     */
    private String regionCode = "zh-TW";
    private String areaCode = "886";
    /**
     * Refilled with the space-stripped field text on each click; onAccountChanged persists this
     * value.
     */
    private String phone;

    /**
     * Mode 0 sets only the hint and keeps the layout's button text, modes 1 and 2 set both, and
     * any other value leaves both untouched.
     */
    private void updateHintText() {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    this.hintText.setText(getString(R.string.input_bind_phone));
                    this.loginButton.setText(getString(R.string.confirm_bind));
                    return;
                }
                return;
            }
            this.hintText.setText(getString(R.string.input_replace_phone));
            this.loginButton.setText(getString(R.string.confirm_replace));
            return;
        }
        this.hintText.setText(getString(R.string.one_step_from_making_friends));
    }

    /**
     * While counting, the button is disabled and shows the remaining seconds; otherwise the label
     * and colour are restored and remaining is ignored.
     */
    private void updateCountdown(boolean counting, long remaining) {
        if (counting) {
            this.getCodeButton.setText(getString(R.string.reget_txt2, "" + remaining));
            this.getCodeButton.setEnabled(false);
            this.getCodeButton.setTextColor(Utils.getColor(R.color.trans_white_40));
        } else {
            this.getCodeButton.setText(getString(R.string.main_get_phone_code));
            this.getCodeButton.setEnabled(true);
            this.getCodeButton.setTextColor(Color.parseColor("#3278FC"));
        }
    }

    @Override
    public void onAccountBound(String data) {
        // Shows 60 at once so the button is locked before the first tick arrives.
        updateCountdown(true, 60L);
        this.countBackUtils.countBack(60L, new CountBackUtils.Callback() {

            @Override
            public void countBacking(long secondTime) {
                BindPhoneActivity.this.updateCountdown(true, secondTime);
            }

            @Override
            public void finish() {
                BindPhoneActivity.this.updateCountdown(false, 60L);
            }
        });
    }

    @Override
    public void onAccountChanged(String data) {
        // Posted before the mode check, so every successful bind makes BindPhoneHintActivity
        // reload its bind info through event 1034.
        RxBus.getInstance().post(new CommonEvent(1034));
        int i = this.type;
        if (i == 0) {
            this.presenter.completeInfo(this.completeReq);
        } else if (i == 1 || i == 2) {
            // The saved number prefills the phone field the next time initView runs.
            MMKVUtils.getInstance().encode("sp_phone", this.phone);
            toastTip(getString(R.string.bind_phone_successful));
            finish();
        }
    }

    @Override
    public void onAccountError(String data) {
        // Runs the same way for every mode: info is marked complete and the user is sent to the
        // main screen.
        SPUtils.put("is_complete_info", 1);
        this.presenter.goToMain(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.type = getIntent().getIntExtra("extra_type", 0);
        this.completeReq = (CompleteReq) getIntent().getSerializableExtra("trend_data");
        new BaseActivity.ToolBarBuilder().setTitle(getString(R.string.bind_phone)).showBack(true).build();
        this.phoneEdit = (EditText) findViewById(R.id.et_phone);
        this.codeEdit = (EditText) findViewById(R.id.et_code);
        this.getCodeButton = (TextView) findViewById(R.id.tv_get_code);
        this.loginButton = (TextView) findViewById(R.id.tv_login);
        this.hintText = (TextView) findViewById(R.id.page_hint);
        updateHintText();
        // If nothing is stored, the default codes stay and the region labels keep their layout
        // text.
        String regionJson = MMKVUtils.getInstance().decodeString("login_region");
        if (!TextUtils.isEmpty(regionJson)) {
            Region region = new Gson().fromJson(regionJson, Region.class);
            this.regionCode = region.region;
            this.areaCode = region.area;
            ((TextView) findViewById(R.id.region)).setText(region.name);
            ((TextView) findViewById(R.id.area)).setText(region.region + "+" + region.area);
        }
        this.loginButton.setOnClickListener(this);
        this.getCodeButton.setOnClickListener(this);
        EditText editText = this.phoneEdit;
        // Pressing Done on the keyboard acts like tapping the confirm button.
        editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        // The watcher can put spaces into the text, which is why onClick strips spaces before
        // validating.
        new AddSpaceTextWatcher(this.phoneEdit, AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType);
        String decodeString = MMKVUtils.getInstance().decodeString("sp_phone");
        this.phoneEdit.setText(decodeString);
        Utils.setFocus(this.phoneEdit);
        KeyboardUtils.showSoftInput();
        // Created last in initView; onAccountBound depends on it, so it must exist before any code
        // is requested.
        this.countBackUtils = new CountBackUtils();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the chooser request in onClick. Cancelled or empty results keep the current
        // region.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Also written back to MMKV so later screens and launches start with this region.
            Region region = (Region) data.getSerializableExtra("region");
            MMKVUtils.getInstance().encode("login_region", new Gson().toJson(region));
            this.regionCode = region.region;
            this.areaCode = region.area;
            ((TextView) findViewById(R.id.region)).setText(region.name);
            ((TextView) findViewById(R.id.area)).setText(region.region + "+" + region.area);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_code) {
            // Spaces are removed before the length check, so "0912 345" becomes "0912345" (7
            // characters) and passes, while anything under 6 characters is rejected.
            this.phone = this.phoneEdit.getText().toString().replace(" ", "");
            if (this.phone.length() < 6) {
                toastTip(getString(R.string.phone_error_tips));
                return;
            }
            // Moves focus to the code field, ready for the code that is about to be sent.
            this.codeEdit.requestFocus();
            LoginReq loginReq = new LoginReq();
            loginReq.phone = this.phone;
            loginReq.region = this.regionCode;
            loginReq.area = this.areaCode;
            loginReq.type = "bind";
            this.presenter.sendCode(loginReq);
        } else if (id == R.id.tv_login) {
            String code = this.codeEdit.getText().toString();
            // Same phone rule as the get-code branch; the code is only checked for being
            // non-empty.
            this.phone = this.phoneEdit.getText().toString().replace(" ", "");
            if (this.phone.length() < 6) {
                toastTip(getString(R.string.phone_error_tips));
            } else if (TextUtils.isEmpty(code)) {
                toastTip(getString(R.string.verify_code_empty_tips));
            } else {
                BindData.DataDTO data = new BindData.DataDTO(this.phone, code);
                data.region = this.regionCode;
                data.area = this.areaCode;
                this.presenter.bindPhone(new BindData("phone", data));
            }
        } else if (id == R.id.iv_del) {
            this.phoneEdit.setText("");
        } else if (id == R.id.region || id == R.id.next || id == R.id.area || id == R.id.next2) {
            // Any of these four views opens the chooser; request 100 is matched in
            // onActivityResult.
            startActivityForResult(new Intent(this, ChooseCountryActivity.class), 100);
        }
    }

    /**
     * Returns true only for Done, consuming the action; other actions fall through to default
     * handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        this.loginButton.performClick();
        return true;
    }

    @Override
    public AccountPresenter initPresenter() {
        return new AccountPresenter();
    }
}
