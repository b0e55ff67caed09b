/*
 * Verification-code callbacks: a message on a result, a signal on error, and a signal that the
 * code was cleared.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;

public interface CodeView extends MvpView {

    void onCodeResult(String msg);

    void onCodeError();

    void onCodeCleared();

}
