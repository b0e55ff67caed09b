/*
 * Centered popup that asks the user to confirm leaving a seat. Its text can be given at
 * construction or replaced later with setLeaveText. Of its two buttons, only confirm reaches the
 * ConfirmListener; both buttons close the popup.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.party.R;

/**
 * 下麦提示弹窗
 */

public class LeaveOnSeatPopWindow extends BaseCenterPop implements View.OnClickListener {

    public ConfirmListener listener;
    TextView leaveTextView;
    /**
     * Kept in step with the view by the constructor and setLeaveText, but no shown code reads it
     * back.
     */
    private String leaveText;

    public LeaveOnSeatPopWindow(Context context, String leaveText) {
        super(context);
        this.leaveText = leaveText;
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        leaveTextView = findViewById(R.id.tv_leave_on_text);
        // A null or empty text keeps whatever text the layout gives tv_leave_on_text.
        if(!TextUtils.isEmpty(leaveText))
            leaveTextView.setText(leaveText);
    }

    /**
     * With no listener set, confirm only closes the popup.
     */
    private void notifyConfirm() {
        if (listener != null)
            listener.onConfirm();
    }

    /**
     * Unlike the constructor, this writes the value to the view even when it is empty, so it can
     * blank the text.
     */
    public void setLeaveText(String leaveText) {
        this.leaveText = leaveText;
        leaveTextView.setText(leaveText);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Cancel only calls dismiss(); the listener hears only about confirm, through
        // Utils.runOnUiThread after dismiss().
        if (i == R.id.tv_sure) {
            dismiss();
            Utils.runOnUiThread(this::notifyConfirm);
        } else if (i == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_leave_on_seat);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
