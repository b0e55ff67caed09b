/*
 * Abstract, stateless static hooks that take a VipView. Their parameters match that view's
 * callbacks for VIP info, VIP config, user info, reset and material data.
 */
package app.mine.view;

import com.netease.nim.uikit.common.UserInfo;
import com.evsato.mine.entity.MaterialData;
import com.evsato.mine.entity.dto.VipConfigBean;
import com.evsato.mine.entity.dto.VipInfoBean;

public abstract class VipHelper {

    public static void onVipInfoLoaded(VipView view, VipInfoBean info) {

    }

    public static void onVipConfigLoaded(VipView view, VipConfigBean info) {

    }

    public static void onUserInfoLoaded(VipView view, UserInfo userInfo) {

    }

    public static void onVipReset(VipView view) {

    }

    public static void onMaterialLoaded(VipView view, MaterialData info) {

    }
}
