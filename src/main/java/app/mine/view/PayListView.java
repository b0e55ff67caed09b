/*
 * Callbacks that deliver a raw List of pay options and a Boolean save outcome.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface PayListView extends MvpView {
    void onPayListLoaded(List list);

    void onPayListSaved(Boolean result);

}
