/*
 * Edit-screen callbacks: Boolean outcomes for joining and for saving settings, the saved notice
 * text, and the message from a name check.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;

public interface FamilyEditView extends MvpView {

    void onJoinResult(Boolean aBoolean);

    void onSettingSaved(Boolean aBoolean);

    void onNoticeSaved(String notice);

    void onNameChecked(String msg);
}
