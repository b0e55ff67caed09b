/*
 * Shows the result screen of a real-name verification, driven by a status code, an optional
 * failure message and a self-check flag read from the launching intent. initView binds the views
 * and keeps a toolbar builder; initData then reads the extras and calls showStatus, which uses
 * those fields, so it relies on initView having run first. showStatus fills the title, icon, texts
 * and colours for the status. The single bottom button acts on the same status and then always
 * closes the screen.
 */
package com.evsato.mine.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;

@Router(uri = "/mine/RealNameSuccessActivity")
public class RealNameSuccessActivity extends BaseMvpActivity implements View.OnClickListener {

    @Override
    protected int getLayout() {
        return R.layout.activity_real_name_success;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is needed because this screen makes no requests; everything it shows comes
        // from the intent extras.
        return null;
    }

    private LinearLayout tipLayout;
    private ImageView statusIcon;
    private TextView statusText;
    private TextView tipText;
    private TextView backHomeButton;
    /**
     * Kept as a field because initView builds the toolbar without a title, and showStatus later
     * sets the status-specific title on this same builder and builds it again.
     */
    BaseActivity.ToolBarBuilder toolBarBuilder;

    /**
     * 显示不同状态界面
     */
    private void showStatus() {
        // Only 0 and 1 have their own branches; any other value, negative ones included, gets the
        // failure layout, which matches the rule noted on the status field.
        switch (status) {
            case 0: //审核中
                toolBarBuilder.setTitle(getString(R.string.reviewing_txt)).build();
                tipText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.mine_ic_auth_green, 0, 0, 0);
                statusIcon.setBackgroundResource(R.mipmap.mine_ic_real_name_doing);
                statusText.setText(getString(R.string.audit_team_fully_reviewing));
                tipText.setText(getString(R.string.handle_in_3_work_days_tip));
                tipText.setTextColor(Color.parseColor("#08C160"));
                tipLayout.setBackgroundColor(Color.parseColor("#0F2ED833"));
                backHomeButton.setText(getString(R.string.back_home));
                break;
            case 1: //成功
                toolBarBuilder.setTitle(getString(R.string.review_pass)).build();
                statusIcon.setBackgroundResource(R.mipmap.mine_ic_real_name_success);
                statusText.setText(getString(R.string.passed_real_name_authentication));
                tipText.setText(getString(R.string.passed_real_name_authentication));
                tipText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.mine_ic_auth_green, 0, 0, 0);
                tipText.setTextColor(Color.parseColor("#08C160"));
                tipLayout.setBackgroundColor(Color.parseColor("#0F2ED833"));
                backHomeButton.setText(getString(R.string.common_i_know));
                break;
            default://失败
                toolBarBuilder.setTitle(getString(R.string.authentication_failure)).build();
                statusIcon.setBackgroundResource(R.mipmap.mine_ic_real_name_fail);
                statusText.setText(getString(R.string.verify_information_and_re_certify));
                // A null or empty message falls back to the default mismatch text, because
                // TextUtils.isEmpty treats null as empty.
                tipText.setText(!TextUtils.isEmpty(message) ? message : getString(R.string.information_not_match_real_person_authentication));
                tipText.setTextColor(ContextCompat.getColor(this, R.color.red));
                Drawable drawableFail = ContextCompat.getDrawable(this, R.mipmap.mine_ic_auth_red);
                tipText.setCompoundDrawablesWithIntrinsicBounds(drawableFail, null, null, null);
                tipText.setTextColor(Utils.getColor(R.color.red));
                tipLayout.setBackgroundColor(Color.parseColor("#0FFF6D6D"));
                // On failure the button offers to certify again; onClick decides where that leads
                // using selfCheck.
                backHomeButton.setText(getString(R.string.re_certify_txt));
                break;
        }

    }


    private int status; //认证的状态， 1 通过 ，0 审核中 ，其他 审核失败
    private String message;//失败时显示的提示
    private boolean selfCheck;//是否是自助鉴定

    @Override
    protected void initData() {
        super.initData();
        // A missing extra yields 0, so opening the screen without a status shows the under-review
        // state.
        status = getIntent().getIntExtra("extra_status", 0);
        message = getIntent().getStringExtra("extra_message");
        // Read here and used only in onClick's failure branch to choose the re-certify
        // destination.
        selfCheck = getIntent().getBooleanExtra("extra_type", false);
        // Must come after the three extras are read, since showStatus branches on status and may
        // show message.
        showStatus();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Built once without a title so the back button is present right away; showStatus adds the
        // title later.
        toolBarBuilder = new BaseActivity.ToolBarBuilder().showBack(true);
        toolBarBuilder.build();
        tipLayout = findViewById(R.id.ll_tip);
        statusIcon = findViewById(R.id.iv_status);
        statusText = findViewById(R.id.tv_status);
        tipText = findViewById(R.id.tv_tip);
        backHomeButton = findViewById(R.id.tv_back_home);

        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        // Only the bottom button is registered with this listener, through bindClickListeners.
        if (v.getId() == R.id.tv_back_home) {
            switch (status) {
                case 0://审核中
                    ARouterUtils.toMainActivity();
                    break;
                case 1://成功
                    // On a pass, nothing is opened; the finish below simply closes this screen.
                    break;
                default://失败
                    // For example, status 2 with selfCheck true opens the self-check route; with
                    // selfCheck false it starts RealNameActivity instead.
                    if (selfCheck) {
                        ARouterUtils.toPathWithId("/mine/SelfCheckActivity");
                    } else {
                        startActivity(RealNameActivity.class);
                    }
                    break;
            }
            // Runs for every status, so this screen is closed after any press of the button.
            finish();

        }
    }

    private void bindClickListeners() {
        backHomeButton.setOnClickListener(this);
    }


}
