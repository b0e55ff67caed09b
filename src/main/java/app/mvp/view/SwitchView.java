package app.mvp.view;

import com.evsato.lib_common.base.MvpView;

/**
 * A View subclass implementing this already has setEnabled and setSelected.
 */
public interface SwitchView extends MvpView {
    void setEnabled(boolean enabled);

    void setSelected(boolean selected);

    void setVisible(boolean visible);

    void setRefreshing(boolean refreshing);
}
