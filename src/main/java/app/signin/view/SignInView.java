/*
 * Declares the two callbacks a sign-in screen receives: failure, or the result entity.
 */
package app.signin.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.SignInBeanNew;

public interface SignInView extends MvpView {
    void onSignInFailed();
    void showSignInResult(SignInBeanNew entity);
}
