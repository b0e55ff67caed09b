/*
 * VIP-screen callbacks: info and config beans, user info, a cleared signal and material data.
 * VipHelper provides static hooks with matching parameters.
 */
package app.mine.view;

import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.base.MvpView;
import com.evsato.mine.entity.MaterialData;
import com.evsato.mine.entity.dto.VipConfigBean;
import com.evsato.mine.entity.dto.VipInfoBean;

public interface VipView extends MvpView {
    void onVipInfoResult(VipInfoBean result);

    void onVipConfigResult(VipConfigBean result);

    void onVipUserInfo(UserInfo result);

    void onVipCleared();

    void onMaterialResult(MaterialData result);
}
