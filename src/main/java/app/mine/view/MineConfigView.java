/*
 * Single callback that delivers the nested ConfigInfo.MineInfo.
 */
package app.mine.view;

import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.MvpView;

public interface MineConfigView extends MvpView {
    void onMineInfoLoaded(ConfigInfo.MineInfo info);
}
