/*
 * Bottom popup shown to a user whom the host invites onto a seat. Accept and cancel each tell the
 * listener, if one is set, and then close the popup; the dismiss view only closes it. The listener
 * is a public field that setListener also sets, and it stays null until then.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;

import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;

/**
 * 主持人拉人上麦，用户确认是否上成功
 */
public class InviteOnSeatPopWindow extends BaseBottomPop implements View.OnClickListener {

    public AcceptCancelListener listener;

    public InviteOnSeatPopWindow(Context context) {
        super(context);
        findViewById(R.id.tv_accept).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dismiss).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_accept) {
            // A null listener is allowed here and below, and the popup still closes.
            if (listener != null)
                listener.onAccept();
            dismiss();
        } else if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tv_dismiss) {
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_invite_on_seat);
    }

    public interface AcceptCancelListener {
        void onAccept();

        void onCancel();
    }

    public void setListener(AcceptCancelListener listener) {
        this.listener = listener;
    }
}
