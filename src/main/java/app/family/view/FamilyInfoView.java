/*
 * Single callback that delivers the loaded FamilyInfoDto to the screen.
 */
package app.family.view;

import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.lib_common.base.MvpView;

public interface FamilyInfoView extends MvpView {
    void onInfoLoaded(FamilyInfoDto info);
}
