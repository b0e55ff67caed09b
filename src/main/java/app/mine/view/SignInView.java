/*
 * Sign-in callbacks: the loaded SignInBeanNew, user info, a sign-in result with a day string, a
 * cleared signal and an error signal.
 */
package app.mine.view;

import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.SignInBeanNew;

public interface SignInView extends MvpView {

    void onSignInLoaded(SignInBeanNew info);

    void onSignInUserInfo(UserInfo uinfo);

    /**
     * The day string comes with the updated bean, so the screen can mark the day just signed.
     */
    void onSignInResult(SignInBeanNew info, String day);

    void onSignInCleared();

    void onSignInError();
}
