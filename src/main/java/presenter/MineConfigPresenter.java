package presenter;

import com.evsato.lib_common.base.BasePresenter;

import app.mine.view.MineConfigView;

/**
 * The presenter of the guard screen: the screen sends its guard request itself, so it asks this
 * presenter for nothing.
 */
public class MineConfigPresenter extends BasePresenter<MineConfigView> {
}
