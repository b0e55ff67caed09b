/*
 * Account-screen callbacks: a string after binding, a message after a change, and an error text.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;

public interface AccountView extends MvpView {

    void onAccountBound(String s);

    void onAccountChanged(String msg);

    void onAccountError(String error);
}
