/*
 * Callbacks that report the note value was cleared, deliver the IntegralDto, and return a
 * NoteValueConfirmDto on confirm.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.mine.entity.NoteValueConfirmDto;

public interface NoteValueView extends MvpView {
    void onNoteValueCleared();

    void onIntegralLoaded(IntegralDto integralDto);

    void onNoteValueConfirmed(NoteValueConfirmDto dto);
}
