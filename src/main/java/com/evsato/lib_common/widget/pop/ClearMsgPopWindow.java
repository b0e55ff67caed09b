package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;

import com.evsato.lib_common.R;

public class ClearMsgPopWindow extends BaseBottomPop {

    public ClearMsgPopWindow(Context context) {
        super(context);
        // Click handlers can be bound straight after super(), because the content view already
        // exists.
        bindClickListeners();
        s0(false);
    }

    private void bindClickListeners() {
        r(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setOnSureListener must be called before
                // confirm is tapped. A null listener throws here.
                listener.onSure();
                o();
            }
        });

        r(R.id.viewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o();
            }
        });
    }

    public OnSureListener listener;

    /**
     * Returns this so calls can be chained after construction.
     */
    public ClearMsgPopWindow setOnSureListener(OnSureListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createContentView() {
        return n(R.layout.pop_clear_message);
    }

    public interface OnSureListener{
        void onSure();
    }
}
