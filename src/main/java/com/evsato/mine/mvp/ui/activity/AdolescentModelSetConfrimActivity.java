/*
 * Second step of setting the youth-mode password. It receives the first entry as the "confrimpsd"
 * extra and asks for the four digits again. On a match it saves them in MMKV under the user ID
 * plus "adolescent_model_psd", finishes all activities and starts AdolescentModelActivity. On a
 * mismatch it only shows a toast, so the user can re-enter. The input listener records the
 * completed code and enables the button, and onClick compares it with the first entry.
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

@Router(uri = "/mine/AdolescentModelSettingConfrimActivity")
public class AdolescentModelSetConfrimActivity extends BaseMvpActivity implements View.OnClickListener {

    UserProviderService userProvider;

    /**
     * Read from the launching intent; null if the screen was opened without the extra.
     */
    private String firstPassword;
    /**
     * Set by onComplete and not cleared when digits are deleted. A click is only possible while
     * the button is enabled after a completion.
     */
    private String confirmPassword;

    private VerificationCodeEditText codeInput;
    private TextView nextButton;

    private void setupListeners() {
        codeInput.setOnInputListener(new VerificationCodeEditText.OnInputListener() {
            // The button stays disabled until all four digits are entered
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Disables the button on any length but four; re-enabling happens only in
                // onComplete.
                if (charSequence.toString().length() != 4) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.shape_button_unselect_bg);
                    nextButton.setTextColor(Color.parseColor("#66a0aabe"));
                }
            }

            @Override
            public void onComplete(String content) {
                confirmPassword = content;
                nextButton.setEnabled(true);
                nextButton.setTextColor(Color.parseColor("#ffffff"));
                nextButton.setBackgroundResource(R.drawable.bg_pro_new);
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(this);
    }


    @Override
    protected int getLayout() {
        // Reuses the first screen's layout; initView replaces its texts with the confirmation
        // wording.
        return R.layout.activity_adolescent_model_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).build();
        userProvider = ARouterUtils.getService(UserProviderService.class);
        firstPassword = getIntent().getStringExtra("confrimpsd");
        codeInput = findViewById(R.id.vce_code);
        Utils.setFocus(codeInput);
        KeyboardUtils.showSoftInput();
        TextView tipView = findViewById(R.id.tv_tip);
        TextView titleView = findViewById(R.id.tv_title);
        tipView.setText(getString(R.string.confirm_password));
        titleView.setText(getString(R.string.input_password_again));
        nextButton = findViewById(R.id.tv_next);
        nextButton.setEnabled(false);
        nextButton.setText(getString(R.string.common_confirm));
        nextButton.setBackgroundResource(R.drawable.shape_button_unselect_bg);
        nextButton.setTextColor(Color.parseColor("#66a0aabe"));
        setupListeners();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            // Compares contents and tolerates null, so a missing first password never matches a
            // typed code. Example: first "1234", second "1243" shows the toast and stores nothing.
            if (TextUtils.equals(firstPassword, confirmPassword)) {
                // Writes under the same per-user key that the closing path reads and clears.
                MMKVUtils.getInstance().encode(userProvider.getUserId() + "adolescent_model_psd", firstPassword);
                // Clears the whole activity stack first, so back navigation cannot return to
                // either password screen.
                AppManager.getAppManager().finishAllActivity();
                startActivity(AdolescentModelActivity.class);
            } else {
                toastTip(getString(R.string.two_passwords_not_same_tips));
            }
        }
    }
}
