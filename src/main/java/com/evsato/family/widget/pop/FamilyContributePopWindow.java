/*
 * Popup of three range choices inflated from pop_family_contribute. onClick() maps tv_day,
 * tv_month and tv_total to codes 1, 2 and 3 for OnContributeRangeListener. The listener is a
 * public field that setListener() also assigns. It is read fresh on each tap, so it may be set or
 * replaced any time after construction.
 */
package com.evsato.family.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.evsato.family.R;
import com.evsato.lib_common.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class FamilyContributePopWindow extends BasePopupWindow implements View.OnClickListener {
    public OnContributeRangeListener listener;

    /**
     * Content is set before bindClickListeners() so that its findViewById() calls can find the
     * three ids.
     */
    public FamilyContributePopWindow(Context context) {
        super(context);
        setContentView(this.createPopupById(R.layout.pop_family_contribute));
        this.bindClickListeners();
        setPopupFadeEnable(true);
    }

    private void bindClickListeners() {
        this.findViewById(R.id.tv_day).setOnClickListener(this);
        this.findViewById(R.id.tv_month).setOnClickListener(this);
        this.findViewById(R.id.tv_total).setOnClickListener(this);
    }

    /**
     * Every branch calls dismiss() even when no listener is set, so a tap always ends the popup
     * flow the same way.
     */
    public void onClick(View view) {
        // Codes start at 1 here, while FamilyClearPopWindow starts at 0. An id outside the three
        // matches no branch and leaves the popup open.
        int id = view.getId();
        if (id == R.id.tv_day) {
            // Reading the field into a local keeps the null check and the call on the same
            // reference.
            OnContributeRangeListener onContributeRangeListener = this.listener;
            if (onContributeRangeListener != null) {
                onContributeRangeListener.onRangeSelected(1);
            }
            dismiss();
        } else if (id == R.id.tv_month) {
            OnContributeRangeListener onContributeRangeListener = this.listener;
            if (onContributeRangeListener != null) {
                onContributeRangeListener.onRangeSelected(2);
            }
            dismiss();
        } else if (id == R.id.tv_total) {
            OnContributeRangeListener onContributeRangeListener = this.listener;
            if (onContributeRangeListener != null) {
                onContributeRangeListener.onRangeSelected(3);
            }
            dismiss();
        }
    }

    /**
     * Same arguments as FamilyClearPopWindow's animations; only the boolean differs between
     * onCreateDismissAnimation() and onCreateShowAnimation().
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
     * Null is allowed and makes every option only dismiss.
     */
    public void setListener(OnContributeRangeListener listener) {
        this.listener = listener;
    }

    /**
     * type is 1, 2 or 3, as sent by onClick().
     */
    public interface OnContributeRangeListener {
        void onRangeSelected(int type);
    }
}
