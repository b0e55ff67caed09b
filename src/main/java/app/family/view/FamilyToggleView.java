/*
 * Single callback that reports a toggle outcome as a boxed Boolean.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;

public interface FamilyToggleView extends MvpView {

    void onToggleResult(Boolean result);

}
