/*
 * A popup whose close, withdraw and update-account buttons each only dismiss it. On destroy it
 * disposes any RxJava subscriptions collected in disposables.
 */
package com.evsato.mine.widget.pop;

import android.view.View;

import com.evsato.mine.R;

import io.reactivex.disposables.CompositeDisposable;

import razerdp.basepopup.BasePopupWindow;

public class WithdrawPopWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * This field is left null in this class, and onDestroy disposes and clears it only when it is
     * set and not yet disposed.
     */
    protected CompositeDisposable disposables;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_withdraw) {
            dismiss();
        } else if (id == R.id.tv_update_account) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    protected WithdrawPopWindow(android.content.Context context) {
        // Passes a width and height of 0 to the base popup.
        super(context, 0, 0);
    }
}
