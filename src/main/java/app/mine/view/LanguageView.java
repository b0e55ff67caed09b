/*
 * Language-screen callbacks. The local and server language beans load separately, followed by a
 * key and name update and a reset.
 */
package app.mine.view;

import com.netease.nim.uikit.bean.LanguageServerBean;
import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.LanguageBean;

public interface LanguageView extends MvpView {
    void onLanguageLoaded(LanguageBean info);

    void onLanguageServerLoaded(LanguageServerBean info);

    void onLanguageUpdated(String key, String name);

    void onLanguageReset();
}
