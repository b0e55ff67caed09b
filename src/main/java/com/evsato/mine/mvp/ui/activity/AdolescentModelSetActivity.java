/*
 * Collects a four-digit youth-mode passcode in one of two roles, chosen by the "closeOrOpen"
 * intent extra. With "close", the code is checked against the value stored in MMKV under the user
 * ID plus "adolescent_model_psd". A match clears that value, sets the "adolescent_model_is_show"
 * flag, finishes every activity and routes to the main screen. Any other extra, including none,
 * treats the code as a new password and passes it to the confirmation screen. The input listener
 * stores the completed code and enables the button, and onClick reads that stored code.
 */
package com.evsato.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.widget.verificationcodeedit.VerificationCodeEditText;

@Router(uri = "/mine/AdolescentModelSettingActivity")
public class AdolescentModelSetActivity extends BaseMvpActivity implements View.OnClickListener {

    UserProviderService userProvider;

    /**
     * Only the exact string "close" selects the closing role; any other value, including null,
     * selects the setting role.
     */
    private String openOrClose;
    /**
     * Written only by onComplete, so it stays null until four digits have been entered once.
     * Deleting digits later does not clear it, but the button is disabled again.
     */
    private String inputPassword;

    private VerificationCodeEditText codeInput;
    private TextView nextButton;
    private TextView tipView;
    private TextView titleView;

    private void setupListeners() {
        codeInput.setOnInputListener(new VerificationCodeEditText.OnInputListener() {
            // The button stays disabled until all four digits are entered
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any length other than four greys the button out. Reaching four is handled by
                // onComplete, so this branch never enables anything.
                if (charSequence.toString().length() != 4) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.shape_button_unselect_bg);
                    nextButton.setTextColor(Color.parseColor("#66a0aabe"));
                }
            }

            @Override
            public void onComplete(String content) {
                inputPassword = content;
                nextButton.setEnabled(true);
                nextButton.setTextColor(Color.parseColor("#ffffff"));
                nextButton.setBackgroundResource(R.drawable.bg_pro_new);
            }
        });
        // tv_next is the same view as nextButton, so its clicks reach onClick with that ID.
        findViewById(R.id.tv_next).setOnClickListener(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_adolescent_model_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).build();
        userProvider = ARouterUtils.getService(UserProviderService.class);
        openOrClose = getIntent().getStringExtra("closeOrOpen");
        codeInput = findViewById(R.id.vce_code);
        Utils.setFocus(codeInput);
        KeyboardUtils.showSoftInput();
        tipView = findViewById(R.id.tv_tip);
        titleView = findViewById(R.id.tv_title);
        // Shows the closing-role texts only when the extra equals "close"; otherwise it shows the
        // texts for setting a password.
        if (!TextUtils.isEmpty(openOrClose) && TextUtils.equals("close", openOrClose)) {
            tipView.setText(getString(R.string.input_regulatory_password));
            titleView.setText(getString(R.string.input_password_and_close_youth_mode));
        } else {
            tipView.setText(getString(R.string.set_regulatory_password));
            titleView.setText(getString(R.string.regulatory_password_tips));
        }
        // Starts disabled with the same grey style that onTextChanged applies, so nothing can be
        // submitted before a full code exists.
        nextButton = findViewById(R.id.tv_next);
        nextButton.setEnabled(false);
        nextButton.setText(getString(R.string.common_next));
        nextButton.setBackgroundResource(R.drawable.shape_button_unselect_bg);
        nextButton.setTextColor(Color.parseColor("#66a0aabe"));
        // Must run after codeInput and nextButton are assigned, because the listeners dereference
        // both.
        setupListeners();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is created; the screen works with MMKV and the router directly.
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            if (!TextUtils.isEmpty(openOrClose) && TextUtils.equals("close", openOrClose)) {
                // The key is the user ID with "adolescent_model_psd" appended, so each user has a
                // separate password. For example, user "42" reads "42adolescent_model_psd".
                String password = MMKVUtils.getInstance().decodeString(userProvider.getUserId() + "adolescent_model_psd");
                if (TextUtils.equals(inputPassword, password)) {
                    // Overwrites the password with an empty string instead of removing the key. It
                    // then sets the show flag before clearing the back stack and opening the main
                    // screen.
                    MMKVUtils.getInstance().encode(userProvider.getUserId() + "adolescent_model_psd", "");
                    MMKVUtils.getInstance().encode(userProvider.getUserId() + "adolescent_model_is_show", true);
                    AppManager.getAppManager().finishAllActivity();
                    ARouterUtils.toMainActivity(null);
                } else {
                    toastTip(getString(R.string.password_error_tips));
                }
            } else {
                // Passes the entered code under "confrimpsd", which the confirmation screen reads
                // as its first password.
                startActivity(AdolescentModelSetConfrimActivity.class,"confrimpsd",inputPassword);
            }
        }
    }
}
