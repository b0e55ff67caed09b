/*
 * Single callback that hands the screen a FamilyIdDto when a dissolve request completes.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.FamilyIdDto;

public interface FamilyDissolveView extends MvpView {

    void onDissolved(FamilyIdDto dto);
}
