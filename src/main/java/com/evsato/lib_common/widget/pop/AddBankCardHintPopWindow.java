package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;

import com.evsato.lib_common.R;

/**
 * 添加银行卡提示弹框
 */
public class AddBankCardHintPopWindow extends BaseBottomPop {

    /**
     * The listener must be non-null, because the confirm button calls it without a check. Cancel
     * only calls dismiss().
     */
    public AddBankCardHintPopWindow(Context context, final OnConfirmListener listener) {
        super(context);
        findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.confirm).setOnClickListener(view -> onConfirmClick(listener, view));
    }

    /**
     * The listener runs first, and dismiss() is called after it.
     */
    private void onConfirmClick(OnConfirmListener listener, View view) {
        listener.onConfirm();
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_add_bank_card_hint);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
