/*
 * Single callback that delivers search results as a raw List.
 */
package app.family.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface FamilySearchView extends MvpView {

    void onResultsLoaded(List list);

}
