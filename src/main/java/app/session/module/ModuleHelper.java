/*
 * Static hooks that report every proxy as disabled and ignore any game data passed in.
 */
package app.session.module;

import com.netease.nim.uikit.bean.GameDataBean;
import com.netease.nim.uikit.business.session.module.ModuleProxy;

public abstract class ModuleHelper {

    public static boolean isEnabled(ModuleProxy proxy) {
        return false;
    }

    public static void handleGameData(ModuleProxy proxy, GameDataBean bean){

    }
}
