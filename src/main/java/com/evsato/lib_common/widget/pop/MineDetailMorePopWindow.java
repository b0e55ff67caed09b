/*
 * Bottom "more" menu on a user profile offering block or unblock, follow or unfollow, report, and
 * cancel. At setup, the block state is read from UserInfoHelper's blacklist for accountId and the
 * follow label comes from followStatus. Block and unblock go through AttentionService using the
 * numeric id parsed from accountId. Follow is delegated to an AttentionClickListener, and report
 * opens the report screen through ARouterUtils. Every action dismisses the menu.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.evsato.lib_common.R;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.iservice.AttentionService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ToastUtil;

import locator.ServiceLocator;

public class MineDetailMorePopWindow extends BaseBottomPop implements View.OnClickListener {
    private TextView tvBlack;
    /**
     * Resolved through ServiceLocator once per popup, when the field is initialised.
     */
    AttentionService attentionService = ServiceLocator.of(AttentionService.class).get();
    /**
     * Captured once in initViews and not refreshed after a block or unblock request.
     */
    private boolean isBlocked;
    private String accountId;
    /**
     * Only the value 1 counts as followed; any other value shows the follow label.
     */
    private int followStatus;
    private TextView tvAttention;
    public AttentionClickListener listener;
    private final long targetUid;
    private final int reportType;

    public MineDetailMorePopWindow(Context context, String accountId, int followStatus, long targetUid, int reportType) {
        super(context);
        this.accountId = accountId;
        this.followStatus = followStatus;
        this.targetUid = targetUid;
        this.reportType = reportType;
        initViews();
    }

    /**
     * Null or empty input gives 0. Otherwise every "/" is removed and the rest is parsed, so
     * "12/34" becomes 1234. Text that is still non-numeric makes Long.parseLong throw
     * NumberFormatException, which is not caught here.
     */
    private long parseUserId(String accountId) {
        if (TextUtils.isEmpty(accountId)) {
            return 0;
        }
        String id = accountId;
        if (id.contains("/")) {
            id = id.replace("/", "");
        }
        return Long.parseLong(id);
    }


    /*
     * 初始化视图
     */
    private void initViews() {
        tvBlack = findViewById(R.id.tv_black);
        tvBlack.setOnClickListener(this);
        tvAttention = findViewById(R.id.tv_attention);
        tvAttention.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_report).setOnClickListener(this);
        // The label and isBlocked both come from isInBlackList for the same accountId, read one
        // after the other during setup.
        tvBlack.setText(UserInfoHelper.isInBlackList(accountId) ? getContext().getString(R.string.cancel_block)
                : getContext().getString(R.string.block_txt));
        isBlocked = UserInfoHelper.isInBlackList(accountId);
        if (followStatus == 1) {
            //已关注
            tvAttention.setText(getContext().getString(R.string.unfollow));
        } else {
            tvAttention.setText(getContext().getString(R.string.follow_txt));
        }
    }

    /**
     * Opens a CustomGrayPopWindow with the block title and tips. Only Sure runs blockUser; Cancel
     * does nothing.
     */
    public void showBlockConfirm(Context context, long userId) {
        CustomGrayPopWindow customGrayPopWindow = new CustomGrayPopWindow(context);
        customGrayPopWindow.setListener(new CustomGrayPopWindow.SureCancelListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSure() {
                blockUser(userId);
            }
        });
        customGrayPopWindow.setTitleText(getContext().getString(R.string.sure_block_ta));
        customGrayPopWindow.setContent(getContext().getString(R.string.block_tips));
        customGrayPopWindow.showPopupWindow();
    }

    /*
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_black) {
            // Unblocking is immediate, while blocking first shows a confirmation popup. dismiss() runs
            // after either.
            if (isBlocked) {
                // Unblocking runs immediately, while blocking first asks for confirmation.
                unblockUser(parseUserId(accountId));
            } else {
                showBlockConfirm(getContext(), parseUserId(accountId));
            }
            // Runs right after the confirmation popup is shown, so that popup stays open after
            // this menu closes.
            dismiss();
        } else if (id == R.id.tv_report) {
            // The report uses targetUid and reportType from the constructor, not the id parsed
            // from accountId.
            ARouterUtils.toReportActivity(-1, targetUid, reportType);
            dismiss();
        } else if (id == R.id.tv_attention) {
            if (listener != null) {
                // Toggling follow is left entirely to the listener; followStatus and the label are
                // not changed here.
                listener.onAttentionClick();
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_mine_detail_more);
    }

    public void setListener(AttentionClickListener listener) {
        this.listener = listener;
    }

    /**
     * 添加黑名单操作
     */
    public void blockUser(long targetId) {
        // On success a block-success toast is shown. onFail only defers to ResponseObserver's
        // default handling.
        attentionService.blackUser(targetId, new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showToast(getContext(), getContext().getString(R.string.block_success));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }
        });
    }

    /**
     * 取消添加黑名单操作
     */
    public void unblockUser(long targetId) {
        // Mirrors blockUser, calling cancelBlack and showing the cancel-block toast on success.
        attentionService.cancelBlack(targetId, new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showToast(getContext(), getContext().getString(R.string.cancel_block_success));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }
        });
    }

    public interface AttentionClickListener {
        void onAttentionClick();
    }
}
