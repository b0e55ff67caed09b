/*
 * Adds nothing to BasePresenter. It only gives a concrete subclass with no requests of its own.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;

public class EmptyPresenter extends BasePresenter {
}
