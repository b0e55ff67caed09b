/*
 * Contact-screen callbacks, mostly a message string for each action, such as delete, add, update,
 * send, load and save. There is also an error text, a pair result that adds a code, and a
 * UserInfo.
 */
package app.mine.view;

import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.base.MvpView;

public interface ContactView extends MvpView {
    void onContactDeleted(String msg);

    /**
     * The code string comes with the message, so the screen can branch on the pair outcome.
     */
    void onContactPairResult(String msg, String code);

    void onContactError(String errorMsg);

    void onContactAdded(String msg);

    void onContactUpdated(String msg);

    void onContactSent(String msg);

    void onContactLoaded(String msg);

    void onContactUserInfo(UserInfo info);

    void onContactSaved(String result);
}
