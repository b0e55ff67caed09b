/*
 * Blacklist callbacks: a raw List of items, and a separate signal that there is nothing to show.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface BlacklistView extends MvpView {

    void onBlacklistItemsLoaded(List items);

    void onBlacklistEmpty();
}
