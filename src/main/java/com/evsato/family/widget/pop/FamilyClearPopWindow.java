/*
 * Popup with two choices, built from pop_family_clear in the constructor. Taps on tv_all_read and
 * tv_del go through onClick(), which reports code 0 or 1 respectively. Showing and hiding both use
 * a top-anchored scale animation from Utils.
 */
package com.evsato.family.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.evsato.family.R;
import com.evsato.lib_common.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Two-option menu. Each tap sends a fixed integer code to the listener, then calls dismiss()
 * whether or not a listener is set.
 */
public class FamilyClearPopWindow extends BasePopupWindow implements View.OnClickListener {
    public OnClearOptionListener listener;

    /**
     * setContentView() runs before bindClickListeners(), because the lookups in
     * bindClickListeners() need the inflated layout to be present.
     */
    public FamilyClearPopWindow(Context context) {
        super(context);
        setContentView(this.createPopupById(R.layout.pop_family_clear));
        this.bindClickListeners();
        setPopupFadeEnable(true);
    }

    private void bindClickListeners() {
        this.findViewById(R.id.tv_all_read).setOnClickListener(this);
        this.findViewById(R.id.tv_del).setOnClickListener(this);
    }

    /**
     * A tap on any other view matches neither branch, so nothing happens and the popup stays open.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_all_read) {
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            OnClearOptionListener onClearOptionListener = this.listener;
            if (onClearOptionListener != null) {
                onClearOptionListener.onOptionSelected(0);
            }
            dismiss();
        } else if (id == R.id.tv_del) {
            OnClearOptionListener onClearOptionListener = this.listener;
            if (onClearOptionListener != null) {
                onClearOptionListener.onOptionSelected(1);
            }
            dismiss();
        }
    }

    /**
     * Same scale arguments as onCreateShowAnimation(); only the final boolean differs.
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return Utils.getTopScaleAnimation(0.9F, 0.0F, false);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return Utils.getTopScaleAnimation(0.9F, 0.0F, true);
    }

    /**
     * Replaces the listener; null is allowed and makes both options only dismiss.
     */
    public void setListener(OnClearOptionListener listener) {
        this.listener = listener;
    }

    public interface OnClearOptionListener {
        void onOptionSelected(int type);
    }
}
