/*
 * Single callback that delivers the GradeLevelDto.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.dto.GradeLevelDto;

public interface GradeView extends MvpView {

    void onGradeLoaded(GradeLevelDto info);

}
