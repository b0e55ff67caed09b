/*
 * Callbacks for a refreshable list: a raw List of items, an empty signal and an error signal.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface ListRefreshView extends MvpView {

    void onListItemsLoaded(List list);

    void onListEmpty2();

    void onListError2();
}
