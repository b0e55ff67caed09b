/*
 * Bottom pop that asks the user to confirm deleting a picture. The base class inflates the layout
 * through createContentView, the constructor then wires both buttons to this click handler, and a
 * caller-supplied OnDeleteListener receives the delete choice.
 */
package com.evsato.mine.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.mine.R;

public class DelPicPopWindow extends BaseBottomPop implements View.OnClickListener {

    /**
     * Set through setListener and may stay null.
     */
    OnDeleteListener listener;



    public DelPicPopWindow(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {

        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvDelete = findViewById(R.id.tv_delete);

        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_delete) {
            // Dismissal happens only inside this check, so with no listener set a delete tap
            // leaves the pop open.
            if (listener != null) {
                listener.onDelete();
                dismiss();
            }

        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.popwindow_del_pic);
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
