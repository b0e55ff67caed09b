/*
 * Callbacks for the mine page list: an int total, a raw List of items, a type change, an empty
 * signal and a load-error signal.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface MineListView extends MvpView {

    void onTotalLoaded(int integer);

    void onItemsLoaded(List mineHomeItemBeans);

    void onTypeChanged(int type);

    void onListEmpty();

    void onLoadError();

}
