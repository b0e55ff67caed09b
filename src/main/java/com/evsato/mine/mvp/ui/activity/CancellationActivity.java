/*
 * Runs the account-deletion screen: it loads the deletion status through LogoutPresenter, and the
 * presenter answers through the LogoutStatusView callbacks, which switch the screen between an
 * "apply" mode and a "countdown" mode. In apply mode the action button is enabled only while the
 * agreement box is checked. Tapping it shows a popup, either an information message or a
 * confirmation that opens CancellationFeedActivity for a result. In countdown mode a
 * java.util.Timer ticks once per second on a background thread and posts each label update to the
 * main thread. When the countdown reaches zero, the screen asks for the status again and stops the
 * timer. A successful result from the feedback screen also reloads the status.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomGrayPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.adapter.CancellationAdapter;
import com.evsato.mine.entity.dto.LogoutStatusDto;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.mine.view.LogoutStatusView;

import app.account.presenter.LogoutPresenter;

public class CancellationActivity extends BaseMvpActivity<LogoutStatusView, LogoutPresenter> implements View.OnClickListener, LogoutStatusView {
    private LinearLayout agreeLayout;
    private CheckBox agreeCheckBox;
    private RecyclerView recyclerView;
    private TextView cancelButton;
    private TextView agreementText;
    private TextView timeText;
    /**
     * True while the server reports a positive count_down; onClick uses it to send a notice
     * request instead of starting a new application.
     */
    private boolean isCountingDown;
    /**
     * Decremented on the Timer thread and read inside the Runnables posted to the main thread.
     */
    private int remainingSeconds;
    /**
     * Stays null until the first countdown; stopCountdown sets it back to null because a cancelled
     * Timer cannot schedule again.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Stays null until the first status callback; until then onClick does nothing for the main
     * button.
     */
    private LogoutStatusDto logoutStatus;
    private String repeatMessage;
    /**
     * Set only from a non-empty status link, so a later response without a link keeps the earlier
     * URL.
     */
    String linkUrl;
    private final int requestCode = 1000;

    /**
     * Looked up when the activity is constructed and may be null; initViews checks it before
     * reading config.
     */
    UserProviderService userProvider =
            ARouterUtils.getService(UserProviderService.class);



    /**
     * Builds a label from the largest non-zero unit down to seconds; for example 90061 gives
     * days=1, hours=25, minutes=1501, which are printed as 1 day, 25%24=1 hour, 1501%60=1 minute
     * and 61%60... that is, 90061%60=1 second.
     */
    private String formatCountdown(int seconds) {
        int days = seconds / 86400;
        // Hours and minutes are totals here, not remainders; the modulo is applied only in the
        // format arguments, while the branch tests use the totals.
        int hours = seconds / 3600;
        int minutes = seconds / 60;
        if (days > 0) {
            return String.format("%s" + getString(R.string.day_txt2) + "%s" + getString(R.string.hour_txt2) + "%s" + getString(R.string.min_txt2) + "%s" + getString(R.string.second_txt), days, hours % 24, minutes % 60, seconds % 60);
        } else if (hours > 0) {
            return String.format("%s" + getString(R.string.hour_txt2) + "%s" + getString(R.string.min_txt2) + "%s" + getString(R.string.second_txt), hours % 24, minutes % 60, seconds % 60);
        } else if (minutes > 0) {
            return String.format("%s" + getString(R.string.min_txt2) + "%s" + getString(R.string.second_txt), minutes % 60, seconds % 60);
        } else {
            return String.format("%s" + getString(R.string.second_txt), seconds % 60);
        }
    }

    private void initViews() {
        this.agreeCheckBox = (CheckBox) findViewById(R.id.checkbox);
        this.cancelButton = (TextView) findViewById(R.id.tv_cancellation);
        this.timeText = (TextView) findViewById(R.id.tv_time);
        this.agreementText = (TextView) findViewById(R.id.tv_agreement);
        this.agreeLayout = (LinearLayout) findViewById(R.id.ll_agree);
        findViewById(R.id.tv_cancellation).setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The hint list appears only when the whole config chain is present; otherwise the
        // RecyclerView gets no adapter and stays empty.
        if (userProvider != null && userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && userProvider.getConfigInfo().sys.logout_hint_new != null) {
            BaseQuickAdapter<ConfigInfo.ListCast, BaseViewHolder> adapter = new CancellationAdapter();
            adapter.setList(userProvider.getConfigInfo().sys.logout_hint_new);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Starts or restarts a one-second countdown from the given value, reusing the Timer while
     * cancelling any earlier task so only one task is ticking.
     */
    private void startCountdown(int seconds) {
        this.remainingSeconds = seconds;
        if (this.countdownTimer == null) {
            this.countdownTimer = new Timer();
        }
        // Without this cancel, a second status update would leave two tasks decrementing
        // remainingSeconds, and the countdown would run twice as fast.
        if (this.countdownTask != null) {
            this.countdownTask.cancel();
            this.countdownTask = null;
        }
        this.countdownTask = new TimerTask() {
            public void run() {
                // Each tick first decrements the value and then shows it, so a start value of 3
                // displays 2, 1, 0 on the ticks. The tick after the value reaches 0 triggers the
                // reload.
                if (CancellationActivity.this.remainingSeconds > 0) {
                    CancellationActivity.this.remainingSeconds--;
                    CancellationActivity.this.timeText.post(new Runnable() {
                        public void run() {
                            CancellationActivity.this.timeText.setText(CancellationActivity.this.getString(R.string.cancellation_countdown) + ": " + CancellationActivity.this.formatCountdown(CancellationActivity.this.remainingSeconds));
                        }
                    });
                    return;
                }
                // Views may only be changed on the main thread
                CancellationActivity.this.timeText.post(new Runnable() {
                    // The reload and the timer teardown run together on the main thread, so
                    // stopCountdown's view change is legal there.
                    public void run() {
                        CancellationActivity.this.p.loadLogoutStatus();
                        CancellationActivity.this.stopCountdown();
                    }
                });
            }
        };
        // The first tick comes one second after scheduling, which is why onLogoutStatusUpdated
        // sets the starting label itself.
        this.countdownTimer.schedule(this.countdownTask, 1000, 1000);
    }

    /**
     * Hides the countdown label and releases both the Timer and its task. It is safe to call
     * repeatedly, because each release is guarded by a null check.
     */
    private void stopCountdown() {
        this.timeText.setVisibility(View.GONE);
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer.purge();
            this.countdownTimer = null;
        }
        if (this.countdownTask != null) {
            this.countdownTask.cancel();
            this.countdownTask = null;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        String fullText = getString(R.string.agree_cancellation_proto);
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(fullText);
        // The link span covers the first 《 through the first 》 inclusive; for example, with 《 at
        // index 5 and 》 at index 10, the span covers 5 up to 11 and includes both brackets.
        int linkStart = fullText.indexOf("《");
        int linkEnd = fullText.indexOf("》") + 1;
        ClickableSpan registerLinkSpan = new ClickableSpan() {
            // The empty override suppresses the default link underline and color, so only the
            // ForegroundColorSpan below colors the link.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
            // Opens the agreement page only once a status response has supplied a non-empty link;
            // before that, the tap does nothing.
            public void onClick(@NonNull View widget) {
                if (!TextUtils.isEmpty(linkUrl)) {
                    BaseWebViewActivity.start(CancellationActivity.this,
                            CancellationActivity.this.getString(R.string.cancellation_proto_txt), linkUrl, 0,8);
                }
            }
        };
        spannableBuilder.setSpan(registerLinkSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int colorValue = Color.parseColor("#7F89F3");
        spannableBuilder.setSpan(new ForegroundColorSpan(colorValue), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.agreementText.setText(spannableBuilder);
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        this.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Keeps the button's look and enabled state in step with the agreement box;
        // onLogoutStatusUpdated applies the same rule once, when it enters apply mode.
        this.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CancellationActivity.this.cancelButton.setBackgroundResource(R.drawable.bg_gradient_purple_whole_radius);
                    CancellationActivity.this.cancelButton.setTextColor(Utils.getColor(R.color.white));
                    CancellationActivity.this.cancelButton.setEnabled(true);
                    return;
                }
                CancellationActivity.this.cancelButton.setBackgroundResource(R.drawable.bg_gray_ee_radius25);
                CancellationActivity.this.cancelButton.setTextColor(Utils.getColor(R.color.color_text_hint));
                CancellationActivity.this.cancelButton.setEnabled(false);
            }
        });
    }

    @Override
    public LogoutPresenter initPresenter() {
        return new LogoutPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.release_account)).build();
        initViews();
        // Requests the status after the views are bound, because the callbacks write straight into
        // those views.
        p.loadLogoutStatus();
    }

    @Override
    public void onLogoutStatusLoaded(LogoutStatusDto logoutStatusDto) {
        // Both presenter callbacks share one path, so the first load and later updates render the
        // same way.
        onLogoutStatusUpdated(logoutStatusDto);
    }
    @Override
    public void onLogoutStatusUpdated(LogoutStatusDto logoutStatusDto) {
        if (!TextUtils.isEmpty(logoutStatusDto.link)) {
            linkUrl = logoutStatusDto.link;
        }
        logoutStatus = logoutStatusDto;
        if (!TextUtils.isEmpty(logoutStatusDto.repeat_msg)) {
            repeatMessage = logoutStatusDto.repeat_msg;
        }
        cancelButton.setVisibility(View.VISIBLE);
        // A positive count_down means a deletion request is pending; the button then offers to
        // cancel that request, and the agreement row is hidden.
        if (logoutStatusDto.count_down > 0) {
            isCountingDown = true;
            startCountdown(logoutStatusDto.count_down);
            timeText.setText(getString(R.string.cancellation_countdown) + ": " + formatCountdown(logoutStatusDto.count_down));
            timeText.setVisibility(View.VISIBLE);
            cancelButton.setText(R.string.cancel_destory_request);
            cancelButton.setTextColor(Utils.getColor(R.color.white));
            cancelButton.setBackgroundResource(R.drawable.bg_gradient_purple_whole_radius);
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
            // between modes.
            agreeLayout.setVisibility(View.INVISIBLE);
        } else {
            isCountingDown = false;
            // Reapplies the checkbox rule here, because the listener fires only on changes and not
            // for the box's current state.
            if (agreeCheckBox.isChecked()) {
                cancelButton.setBackgroundResource(R.drawable.bg_gradient_purple_whole_radius);
                cancelButton.setTextColor(Utils.getColor(R.color.white));
                cancelButton.setEnabled(true);
            } else {
                cancelButton.setBackgroundResource(R.drawable.bg_gray_ee_radius25);
                cancelButton.setTextColor(Utils.getColor(R.color.color_text_hint));
                cancelButton.setEnabled(false);
            }
            cancelButton.setText(getString(R.string.apply_to_cancellation));
            agreeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLogoutError(String errorMessage) {
        toastTip(getString(R.string.successfully_deregistered));
        stopCountdown();
        isCountingDown = false;
        agreeCheckBox.setChecked(false);
        cancelButton.setEnabled(false);
        cancelButton.setText(getString(R.string.apply_to_cancellation));
        agreeLayout.setVisibility(View.VISIBLE);
        cancelButton.setBackgroundResource(R.drawable.bg_gray_ee_radius25);
        cancelButton.setTextColor(Utils.getColor(R.color.color_light_font));
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used when opening CancellationFeedActivity; that screen sets
        // RESULT_OK after a successful submit.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            getP().loadLogoutStatus();
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancellation) {
            // Three cases: during a countdown it asks the presenter for the notice; before any
            // status has arrived it does nothing; otherwise it shows a popup.
            if (this.isCountingDown) {
                p.loadLogoutNotice();
            } else if (this.logoutStatus == null) {
            } else {
                final CustomGrayPopWindow popWindow = new CustomGrayPopWindow(this);
                // A non-empty server message is shown as information only, with no listener, so
                // the feedback screen is not reached in that case.
                if (!TextUtils.isEmpty(this.logoutStatus.msg)) {
                    popWindow.setContent(this.logoutStatus.msg);
                    popWindow.setSureText(getString(R.string.common_i_know));
                    popWindow.showPopupWindow();
                    return;
                }
                popWindow.setContent(getString(R.string.release_account_tips2));
                popWindow.setSureText(getString(R.string.confirm_cancellation));
                popWindow.setListener(new CustomGrayPopWindow.SureCancelListener() {
                    public void onSure() {
                        Intent intent = new Intent(CancellationActivity.this, CancellationFeedActivity.class);
                        // The options list goes under "extra_value", the key
                        // CancellationFeedActivity reads; request code 1000 is the one
                        // onActivityResult checks.
                        intent.putParcelableArrayListExtra("extra_value",
                                (ArrayList) CancellationActivity.this.logoutStatus.option);
                        CancellationActivity.this.startActivityForResult(intent, 1000);
                    }

                    public void onCancel() {
                        popWindow.dismiss();
                    }
                });
                popWindow.showPopupWindow();
            }
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that no tick posts updates to the views after the screen is gone.
        stopCountdown();
    }


    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }
}
