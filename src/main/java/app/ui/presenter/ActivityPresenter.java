package app.ui.presenter;

import android.app.Activity;

/**
 * Presenter bound to an Activity through attach, plus the BasePresenter2 lifecycle.
 */
public interface ActivityPresenter extends BasePresenter2 {
    void attach(Activity activity);
}
