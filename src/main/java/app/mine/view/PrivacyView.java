/*
 * Privacy callbacks: the loaded PrivacyDto, and a save outcome that carries two ints so the
 * matching setting can be updated.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.dto.PrivacyDto;

public interface PrivacyView extends MvpView {

    void onPrivacySaved(int i, int type, Boolean success);

    void onPrivacyLoaded(PrivacyDto dto);

}
