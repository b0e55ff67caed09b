/*
 * Callbacks that deliver fans as a raw List or an error string.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

public interface FansView extends MvpView {
    void onFansLoaded(List list);

    void onFansError(String s);
}
