/*
 * Handles the reply to a message check made before opening a private chat from the watcher list.
 * When the reply has no data, or CommonUtil.hasPerformAccost returns false for its tips and alert
 * flags and the current user, it opens the P2P chat with the clicked user. WatcherPop creates it
 * and passes it to MineService.getMsgCheck.
 */
package com.evsato.party.widget.pop;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;

class AccostCheckObserver extends ResponseObserver<BaseResponse<MsgCheckDto>> {
    final WatcherPop watcherPop;
    final UserInfo info;

    @Override
    public void onSuccess(BaseResponse<MsgCheckDto> response) {
        if (response.getData() == null
                || !CommonUtil.hasPerformAccost(response.getData().tips_msg,
                    response.getData().is_real_alert,
                    response.getData().is_self_alert,
                    watcherPop.userProvider.getUserInfo())) {
            // The chat height is the display height minus 150 dp in pixels, e.g. a 2400 px screen
            // at density 3 gives 2400 - 450 = 1950.
            ARouterUtils.toChatPartyP2PActivity("" + info.getUser_id(), NimUIKit.getCommonP2PSessionCustomization(), null
                    , DensityUtils.getDisplay(watcherPop.getContext()).getHeight() - DensityUtils.dp2px(watcherPop.getContext(), 150.0F));
        }
    }

    AccostCheckObserver(WatcherPop watcherPop, UserInfo info) {
        this.watcherPop = watcherPop;
        this.info = info;
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        super.onFail(errorCode, errorMessage);
    }
}
