/*
 * Account-logout status callbacks: the loaded DTO, the updated DTO and an error message.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.dto.LogoutStatusDto;

public interface LogoutStatusView extends MvpView {
    void onLogoutStatusLoaded(LogoutStatusDto dto);

    void onLogoutStatusUpdated(LogoutStatusDto dto);

    void onLogoutError(String message);
}
