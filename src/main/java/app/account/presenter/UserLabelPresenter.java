package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;

/**
 * Presenter of the screen that shows another user's tags; the tags come with the screen's
 * extras, so it loads nothing.
 */
public class UserLabelPresenter extends BasePresenter {
}
