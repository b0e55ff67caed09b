/*
 * Callbacks for a refreshable list: one delivers a raw List of data, the other reports that
 * loading has ended.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface FamilyRefreshView extends MvpView {

    void onDataLoaded(List list);

    void onLoadCompleted();
}
