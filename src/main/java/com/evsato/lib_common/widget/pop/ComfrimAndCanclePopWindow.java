/*
 * Bottom popup that shows content text and confirm-button text supplied by the caller, and ignores
 * taps outside it. It reports the user's choice through OnConfirmCancelListener: confirm calls
 * onSure, close calls onBack, and each then dismisses.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.R;

public class ComfrimAndCanclePopWindow extends BaseBottomPop {
    private String content;
    private String confirmText;

    public ComfrimAndCanclePopWindow(Context context, String content, String confirmText) {
        super(context);
        // Both strings are stored before initView() because the layout already exists at this
        // point and initView copies these fields into it. Changing them later does not update the
        // views.
        this.content = content;
        this.confirmText = confirmText;
        initView();
        setOutSideTouchable(false);
    }

    public OnConfirmCancelListener listener;

    public ComfrimAndCanclePopWindow setListener(OnConfirmCancelListener listener) {
        this.listener = listener;
        return this;
    }

    private void initView() {
        ((TextView)findViewById(R.id.tv_content)).setText(content);
        ((TextView)findViewById(R.id.tv_confirm)).setText(confirmText);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSure();
                dismiss();
            }
        });

        findViewById(R.id.viewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports onBack before dismiss(). Both buttons need a non-null listener.
                listener.onBack();
                dismiss();
            }
        });
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_comfirm_cancle);
    }

    public interface OnConfirmCancelListener{
        void onSure();
        /**
         * onBack has an empty default, so a caller that only needs confirm implements onSure
         * alone.
         */
        default void onBack() {
        }
    }
}
