/*
 * Callbacks that report, in turn, that sharing has started and that the UserShareDto has been
 * loaded.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.UserShareDto;

public interface FamilyShareView extends MvpView {
    void onShareStarted();

    void onShareInfoLoaded(UserShareDto dto);
}
