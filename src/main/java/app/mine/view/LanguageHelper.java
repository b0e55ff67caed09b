/*
 * Static language hooks keyed on a LanguageView. The class is abstract and has no state, so these
 * calls are made without an instance.
 */
package app.mine.view;

import com.netease.nim.uikit.bean.LanguageServerBean;
import com.evsato.mine.entity.LanguageBean;

public abstract class LanguageHelper {

    public static void loadLanguages(LanguageView view) {

    }

    /**
     * Takes two strings, local and service, side by side; this matches LanguageView tracking a
     * local LanguageBean apart from a LanguageServerBean.
     */
    public static void saveLanguage(LanguageView view, String local, String service) {

    }

    public static void onLanguageSelected(LanguageView view, LanguageBean bean) {

    }

    public static void onLanguageServerSelected(LanguageView view, LanguageServerBean bean) {

    }
}
