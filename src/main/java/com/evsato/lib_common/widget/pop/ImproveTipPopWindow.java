/*
 * Bottom tip popup that shows a caller-supplied message and continue label, all passed to the
 * constructor. Continue notifies a SureListener and then dismisses, while viewClose only
 * dismisses. Outside taps are disabled.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.R;

public class ImproveTipPopWindow extends BaseBottomPop {
    private String content;
    private String continueText;
    private int tipType;

    public ImproveTipPopWindow(Context context, String content, String continueText, int tipType) {
        super(context);
        this.content = content;
        this.continueText = continueText;
        this.tipType = tipType;
        // content and continueText must be assigned before this call, because initViews writes
        // them straight into the views.
        initViews();
        setOutSideDismiss(false);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_inprove_info_tip);
    }


    private void initViews() {
        TextView contentView = findViewById(R.id.tv_content);
        contentView.setText(content);

        TextView contentView2 = findViewById(R.id.tv_continue);
        contentView2.setText(continueText);
        // Continue needs a listener set through setListener. viewClose calls only dismiss() and never
        // notifies it.
        findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public interface SureListener {
        void onSure();
    }

    public SureListener listener;

    /**
     * Returns this so the call can be chained after the constructor and before showing.
     */
    public ImproveTipPopWindow setListener(SureListener sureListener) {
        listener = sureListener;
        return this;
    }
}
