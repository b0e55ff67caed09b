/*
 * Collects the reason for an account-deletion request. The options come from the "extra_value"
 * list of the starting intent, and the user must select one. Choosing the last option reveals a
 * free-text box, which must then be filled in. Submit passes a 1-based reason number and the text
 * to LogoutPresenter.submitLogout. When the presenter reports back through onLogoutStatusLoaded,
 * the screen returns RESULT_OK and finishes, and CancellationActivity then reloads its status.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.utils.SoftHideKeyBoardUtil;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.lib_common.widget.InputLengthFilter;
import com.evsato.mine.R;
import com.evsato.mine.adapter.CancellationFeedAdapter;
import com.evsato.mine.entity.dto.LogoutStatusDto;

import java.util.List;

import app.mine.view.LogoutStatusView;

import app.account.presenter.LogoutPresenter;

public class CancellationFeedActivity extends BaseMvpActivity<LogoutStatusView, LogoutPresenter> implements View.OnClickListener, LogoutStatusView {
    private CancellationFeedAdapter feedAdapter;
    private EditText contentInput;
    /**
     * Used both as the input filter limit and as the cap on the displayed count.
     */
    private final int maxLength = 500;
    private TextView countText;
    private List options;

    @Override
    protected int getLayout() {
        return R.layout.activity_cancellation_feed;
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets the initial counter before the watcher exists, since the watcher reports only later
        // edits.
        countText.setText(StringUtils.judgeTextLength(contentInput.getText().toString()) + "/500");
        contentInput.setFilters(new InputFilter[]{new InputLengthFilter(maxLength)});
        contentInput.setSelection(contentInput.getText().length());
        contentInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Recounts with StringUtils.judgeTextLength on every change and caps the shown number
            // at maxLength, so the counter never reads above 500/500.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int textLength = StringUtils.judgeTextLength(s.toString());
                if (textLength > maxLength) {
                    textLength = maxLength;
                }
                countText.setText(textLength + "/" + maxLength);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        contentInput.setOnTouchListener((view, event) -> preventParentTouchIntercept(view, event));
    }

    /**
     * Requests that the parent not intercept touches on the text box, and lifts the request on
     * ACTION_UP (the masked action code 1), so the box can scroll inside a scrolling parent.
     * Returning false lets the EditText still handle the touch itself.
     */
    private static boolean preventParentTouchIntercept(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        int action = motionEvent.getAction();
        int actionCode = action & 255;
        if (actionCode == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    @Override
    public LogoutPresenter initPresenter() {
        return new LogoutPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(getString(R.string.user_feedback)).build();
        SoftHideKeyBoardUtil.assistActivity(this);
        contentInput = (EditText) findViewById(R.id.et_content);
        countText = (TextView) findViewById(R.id.tv_number);
        RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_feed);
        options = getIntent().getParcelableArrayListExtra("extra_value");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedAdapter = new CancellationFeedAdapter();
        feedAdapter.setList(options);
        feedAdapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last option is the free-text option: only it reveals the input area, while
                // INVISIBLE keeps the layout's space for the other options.
                selectedPosition = position;
                feedAdapter.setSelectedPosition(position);
                contentLayout.setVisibility(position == feedAdapter.getData().size() - 1 ?
                        View.VISIBLE : View.INVISIBLE);
            }
        });
        recyclerView.setAdapter(feedAdapter);
    }

    public void onClick(View v) {
        int index = selectedPosition;
        // -1 is the initial value of selectedPosition and means no reason is selected yet.
        if (index == -1) {
            toastTip(getString(R.string.choose_release_reason));
            return;
        }
        String detail = contentInput.getText().toString();
        // The typed text is required and sent only for the last option; any other choice sends an
        // empty string even if text was entered.
        if (index == feedAdapter.getData().size() - 1) {
            if (TextUtils.isEmpty(detail)) {
                toastTip(getString(R.string.input_reason_detail));
                return;
            }
        } else {
            detail = "";
        }
        // Positions are 0-based, so the first option is sent as reason 1.
        getP().submitLogout(index + 1, detail);
    }
    @Override
    public void onLogoutStatusLoaded(LogoutStatusDto logoutStatusDto) {
        // The result code lets the caller tell a completed submit from a back press.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLogoutError(String errorMessage) {
    }

    private int selectedPosition = -1;
    @Override
    public void onLogoutStatusUpdated(LogoutStatusDto logoutStatusDto) {
    }

}
