/*
 * Edits one text field of the user's profile: nickname, job or friendship declaration. The field
 * is chosen by the "type" extra that startForNickname (1), startForJob (2) or startForSign (3) put
 * in the launch intent. initData relies on the views bound in initView, then uses editType to set
 * the title, the prefilled text or hint, and a length cap (12; 8 or 20; 40), and keeps a live
 * "used/max" counter. The menu button validates the text and asks the presenter to save it.
 * onAnnouncementLoaded then posts CommonEvent 1004, shows a toast and finishes, passing the
 * returned data back as the "type" result extra.
 */
package com.evsato.mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bus.RxBus;

import com.blankj.utilcode.util.RegexUtils;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.mine.R;

import app.mine.view.AnnouncementView;

import app.account.presenter.UserInfoPresenter;

/**
 * Description 编辑个人信息：昵称，职业，交友宣言
 */

public class EditInfoActivity extends BaseMvpActivity<AnnouncementView, UserInfoPresenter> implements View.OnClickListener, AnnouncementView {

    private EditText contentInput;
    private TextView titleView;
    private TextView menuButton;
    private int editType;
    private TextView numberView;
    private int maxLength;
    /**
     * Looked up when the activity is constructed; it supplies the current nickname and the sex
     * value used to choose the success toast.
     */
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_info;
    }


    @Override
    protected void initData() {
        super.initData();
        // Defaults to -1 when the extra is missing. In that case no branch below runs, maxLength
        // stays 0 and the counter reads "n/0".
        editType = getIntent().getIntExtra("type", -1);
        String job = getIntent().getStringExtra("job");
        String sign = getIntent().getStringExtra("sign");
        if (editType == 1) {
            titleView.setText(getString(R.string.setting_nick));
            contentInput.setText(userProvider.getUserInfo().getNickname());
            contentInput.setHint(getString(R.string.input_chinese_nick_hint));
            // The nickname cap is applied twice: once to the counter through maxLength, and once
            // to the input through the presenter.
            maxLength = 12;
            p.setInputMaxLength(contentInput, 12);
        } else if (editType == 2) {
            titleView.setText(getString(R.string.setting_job));
            // A job equal to the to_be_improved string counts as unset, so the hint is shown
            // instead of that text.
            if (!TextUtils.equals(getString(R.string.to_be_improved), job)) {
                contentInput.setText(job);
            } else {
                contentInput.setHint(getString(R.string.setting_job_tips));
            }
            // The job cap depends on the MMKV language flag: 8 when isChinese, otherwise 20.
            if (MMKVUtils.getInstance().isChinese()) {
                maxLength = 8;
            } else {
                maxLength = 20;
            }
            p.setInputMaxLength(contentInput, maxLength);
        } else if (editType == 3) {
            titleView.setText(getString(R.string.setting_friendship_declaration));
            if (!TextUtils.equals(getString(R.string.to_be_improved), sign)) {
                contentInput.setText(sign);
            } else {
                contentInput.setHint(getString(R.string.setting_friendship_declaration_tips));
            }
            maxLength = 40;
            p.setInputMaxLength(contentInput, maxLength);
        }
        // The count is measured with StringUtils.judgeTextLength rather than String.length(), both
        // here and in the watcher.
        numberView.setText(StringUtils.judgeTextLength(contentInput.getText().toString()) + "/" + maxLength);
        // Puts the cursor after any prefilled text.
        contentInput.setSelection(contentInput.getText().length());
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int judge = StringUtils.judgeTextLength(charSequence.toString());
                // The displayed count is capped at 1000.
                numberView.setText(Math.min(judge, 1000) + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public static void startForJob(Activity activity, String job, int requestCode) {
        Intent intent = new Intent(activity, EditInfoActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("job", job);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * No text is passed for nicknames, because initData reads the current one from userProvider.
     */
    public static void startForNickname(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, EditInfoActivity.class);
        intent.putExtra("type", 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForSign(Activity activity, String sign, int requestCode) {
        Intent intent = new Intent(activity, EditInfoActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("sign", sign);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        contentInput = findViewById(R.id.et_content);
        // When MMKV reports a right-to-left language, the input text direction is forced to RTL.
        if (MMKVUtils.getInstance().isRTL()) {
            contentInput.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        titleView = findViewById(R.id.toolbar_title);
        menuButton = findViewById(R.id.toolbar_tv_menu);
        numberView = findViewById(R.id.tv_number);

        initListeners();
    }

    private void initListeners() {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        menuButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back finishes without calling setResult, so the caller gets no RESULT_OK.
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.toolbar_tv_menu) {
            String s = contentInput.getText().toString();
            // Whitespace-only input is rejected, but the untrimmed string is what gets saved.
            if (TextUtils.isEmpty(s.trim())) {
                toastTip(getString(R.string.empty_content_tips));
                return;
            }
            // Nickname and job accept only characters in U+4E00 to U+9FA5, ASCII letters and
            // spaces, so "Tom2" is rejected. The declaration (type 3) skips this check.
            if (editType == 1 && !RegexUtils.isMatch("^[\\u4e00-\\u9fa5a-zA-Z ]+$", s)) {
                toastTip(getString(R.string.input_chinese_nick_hint));
                return;
            } else if (editType == 2 && !RegexUtils.isMatch("^[\\u4e00-\\u9fa5a-zA-Z ]+$", s)) {
                toastTip(getString(R.string.job_tips));
                return;
            }
            // editType tells the presenter which field the text belongs to.
            getP().updateUserField(editType, s);
        }
    }

    @Override
    public UserInfoPresenter initPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public void onAnnouncementLoaded(int type, String data) {
        // Lets listeners such as DiamondExchangeActivity reload after the change.
        RxBus.getDefault().post(new CommonEvent(1004));
        // For nickname and declaration, users whose sex value is 1 get the success toast and
        // everyone else gets the review notice. Job changes always get the success toast.
        if (type == 1 || type == 3) {
            if (userProvider.getUserInfo() != null && userProvider.getUserInfo().getSex() == 1) {
                ToastUtil.showToast(this, getString(R.string.modify_success));
            } else {
            	ToastUtil.showToast(this, getString(R.string.review_tips));
            }
        } else {
            ToastUtil.showToast(this, getString(R.string.modify_success));
        }
        Intent intent = new Intent();
        // The "type" extra here carries the returned data string, not the edit type number.
        intent.putExtra("type", data);
        setResult(RESULT_OK, intent);
        finish();
    }

}
