package contract;

import app.mine.view.MineListView;

/**
 * The greeting screens' view: the list callbacks of MineListView, which AccostSettingPresenter
 * calls.
 */
public interface AccostSettingView extends MineListView {
}
