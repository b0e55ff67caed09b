/*
 * Presenter-to-screen callback that delivers one loaded list of records as a raw List, whose
 * elements arrive unchecked.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface FamilyApplyListView extends MvpView {
    void onRecordsLoaded(List items);
}
