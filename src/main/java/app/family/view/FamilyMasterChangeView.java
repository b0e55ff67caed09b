/*
 * Callbacks for moving family ownership: Boolean outcomes for commit, confirm and cancel, and the
 * current MasterChangeStatus.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.MasterChangeStatus;

public interface FamilyMasterChangeView extends MvpView {

    void onCommitResult(Boolean result);

    /**
     * Besides the Boolean outcome, the cancel result carries an int type, so one handler can serve
     * more than one kind of cancel.
     */
    void onCancelResult(Boolean result, int type);

    void onConfirmResult(Boolean result);

    void onChangeStatusLoaded(MasterChangeStatus status);
}
