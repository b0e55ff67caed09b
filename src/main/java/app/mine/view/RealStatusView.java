/*
 * Callbacks that report a Boolean save outcome and deliver the RealStatusInfoDto.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.RealStatusInfoDto;

public interface RealStatusView extends MvpView {

    void onRealStatusSaved(Boolean result);

    void onRealStatusLoaded(RealStatusInfoDto dto);
}
