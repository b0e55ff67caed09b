/*
 * Callbacks for the real-name auth flow. The screen receives the AuthDto, the loaded and the saved
 * RealStatusInfoDto, and the bind data.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.mine.entity.dto.AuthDto;
import com.evsato.mine.entity.req.GetBindData;

public interface AuthView extends MvpView {
    void onAuthLoaded(AuthDto dto);

    void onAuthStatusLoaded(RealStatusInfoDto realStatusInfoDto);

    void onAuthStatusSaved(RealStatusInfoDto realStatusInfoDto);

    /**
     * The parameter is named realStatusInfoDto, but its type is GetBindData.
     */
    void onAuthBindDataLoaded(GetBindData realStatusInfoDto);

}
