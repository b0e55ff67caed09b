package com.evsato.lib_common.base;

import android.content.Context;

/**
 * The view side of a presenter: every screen can give its context, show or hide the loading
 * dialog and show a short tip.
 */
public interface MvpView {
    Context getContext();

    void showLoadingDialog();

    void hideLoadingDialog();

    void toastTip(String msg);
}
