/*
 * Single callback that delivers the loaded FamilyRankDto to the screen.
 */
package app.family.view;

import com.evsato.family.entity.dto.FamilyRankDto;
import com.evsato.lib_common.base.MvpView;

public interface FamilyRankView extends MvpView {
    void onRankInfoLoaded(FamilyRankDto dto);
}
