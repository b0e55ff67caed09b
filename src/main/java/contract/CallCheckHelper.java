package contract;

import android.app.Activity;

import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.netease.nim.uikit.common.ChatMsgUtil;

/**
 * What a screen does with the answer of the call check made before calling a user from the
 * feed: nothing when there is no answer or the answer's tip stops the call (the tip shows);
 * otherwise the video call is asked for.
 */
public final class CallCheckHelper {

    private CallCheckHelper() {
    }

    public static void handleCallCheck(Activity activity, String userId, CallCheckDto dto) {
        UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);
        if (dto == null || CommonUtil.hasPerformAccost(dto.tips_msg, dto.is_real_alert, dto.is_self_alert, userProvider.getUserInfo())) {
            return;
        }
        ChatMsgUtil.callMessage(2, String.valueOf(userProvider.getUserId()), userId, "", false);
    }
}
