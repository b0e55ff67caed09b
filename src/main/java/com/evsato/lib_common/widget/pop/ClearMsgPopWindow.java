/*
 * Bottom confirmation popup that ignores taps outside it. Confirm calls the OnSureListener set
 * through the chainable setOnSureListener and then dismisses. The close view only dismisses.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;

import com.evsato.lib_common.R;

public class ClearMsgPopWindow extends BaseBottomPop {

    public ClearMsgPopWindow(Context context) {
        super(context);
        bindClickListeners();
        setOutSideTouchable(false);
    }

    private void bindClickListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens and is not null-checked, so
                // setOnSureListener must be called before the user can press confirm.
                listener.onSure();
                dismiss();
            }
        });

        findViewById(R.id.viewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public OnSureListener listener;

    public ClearMsgPopWindow setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_clear_message);
    }

    public interface OnSureListener{
        void onSure();
    }
}
