/*
 * Single callback that delivers the VisitorDto.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.VisitorDto;

public interface VisitorView extends MvpView {
    void onVisitorLoaded(VisitorDto dto);
}
