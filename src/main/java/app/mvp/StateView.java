/*
 * View callbacks for toggling a refresh indicator and showing an empty state.
 */
package app.mvp;

import com.evsato.lib_common.base.MvpView;

public interface StateView extends MvpView {
    void setRefreshing(boolean refreshing);
    void onEmpty();
}
