package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.R;

public class ComfrimAndCanclePopWindow extends BaseBottomPop {
    private String content;
    private String confirmText;

    /**
     * The texts are stored after super(), so initView, and not createContentView, applies them to
     * the already created view.
     */
    public ComfrimAndCanclePopWindow(Context context, String content, String confirmText) {
        super(context);
        this.content = content;
        this.confirmText = confirmText;
        initView();
        s0(false);
    }

    public OnConfirmCancelListener listener;

    public ComfrimAndCanclePopWindow setListener(OnConfirmCancelListener listener) {
        this.listener = listener;
        return this;
    }

    private void initView() {
        ((TextView)r(R.id.tv_content)).setText(content);
        ((TextView)r(R.id.tv_confirm)).setText(confirmText);
        r(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called unconditionally, so setListener must be called before the first tap.
                listener.onSure();
                o();
            }
        });

        r(R.id.viewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports onBack before o(). Both buttons need a non-null listener.
                listener.onBack();
                o();
            }
        });
    }

    @Override
    protected View createContentView() {
        return n(R.layout.pop_comfirm_cancle);
    }

    public interface OnConfirmCancelListener{
        void onSure();
        void onBack();
    }
}
