/*
 * Bottom hint popup with cancel and confirm buttons, where confirm runs the caller's listener and
 * then dismisses, and cancel only dismisses. setHintText replaces the text of the hint line, and
 * it can be called at any time after construction because the base constructor has already
 * inflated the layout.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.R;

public class BindPhoneHintPopWindow extends BaseBottomPop {
    /**
     * The listener must be non-null, because confirm calls it unconditionally before dismiss().
     */
    public BindPhoneHintPopWindow(Context context, final OnConfirmListener listener) {
        super(context);
        findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.confirm).setOnClickListener(view -> onConfirmClick(listener, view));
    }

    /**
     * If the listener throws, dismiss() is never reached and the popup stays open.
     */
    private void onConfirmClick(OnConfirmListener listener, View view) {
        listener.onConfirm();
        dismiss();
    }

    public void setHintText(String text){
        ((TextView)findViewById(R.id.tv_hint_text)).setText(text);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_bind_phone_hint);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
