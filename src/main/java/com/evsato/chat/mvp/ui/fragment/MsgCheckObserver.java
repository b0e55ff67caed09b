/*
 * Handles the message-check response requested when a girl taps chat on a row she has already
 * accosted. The private chat opens unless the response has data and CommonUtil.hasPerformAccost
 * returns true for its tips, its alert flags and the current user.
 */
package com.evsato.chat.mvp.ui.fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;

class MsgCheckObserver extends ResponseObserver<BaseResponse<MsgCheckDto>> {
    private final PartyChatOnLineFragment fragment;
    private final UserInfo info;

    MsgCheckObserver(PartyChatOnLineFragment fragment, UserInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onSuccess(BaseResponse<MsgCheckDto> response) {
        if (response.getData() == null || !CommonUtil.hasPerformAccost(response.getData().tips_msg,
                response.getData().is_real_alert,
                response.getData().is_self_alert,
                fragment.userProvider.getUserInfo())) {
            // The chat panel height is the display height minus 150dp; for a 2340px display at
            // density 3 that is 2340 − 450 = 1890px.
            ARouterUtils.toChatPartyP2PActivity(info.getUser_id() + "", NimUIKit.getCommonP2PSessionCustomization(), null, DensityUtils.getDisplay(fragment.getContext()).getHeight() - DensityUtils.dp2px(fragment.getContext(), 150.0F));
        }
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }
}
