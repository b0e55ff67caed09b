/*
 * Login callbacks: an int status, a code error carrying a message and an int, the LoginDto on
 * success, logout, and an error message.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.dto.LoginDto;

public interface LoginView extends MvpView {
    void onLoginStatus(int result);

    void onLoginCodeError(String result, int acc);

    void onLoginSuccess(LoginDto info);

    void onLoggedOut();

    void onLoginError(String msg);
}
