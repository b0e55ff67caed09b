/*
 * Handles the response to an accost request made from one row of the online list in
 * PartyChatOnLineFragment. On success it plays the accost sound, marks the row's user as accosted
 * and redraws that row, and logs a click event. It then posts RxBus events and sends an accost
 * message through CommonUtil. Failures go to the base observer unchanged.
 */
package com.evsato.chat.mvp.ui.fragment;

import app.config.AppConfig;

import bus.RxBus;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.entity.NavigationLogEntity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.nim.ChatSoundPlayer;
import com.evsato.lib_common.utils.CommonUtil;

import locator.ServiceLocator;

class AccostObserver extends ResponseObserver<BaseResponse<AccostDto>> {
    private final PartyChatOnLineFragment fragment;
    private final UserInfo info;
    private final BaseQuickAdapter adapter;
    /**
     * Row index captured when the chat button was tapped; it is reused both for the row refresh
     * and for reading the user id from the fragment's adapter.
     */
    private final int position;

    AccostObserver(PartyChatOnLineFragment fragment, UserInfo info, BaseQuickAdapter adapter, int position) {
        this.fragment = fragment;
        this.info = info;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResponse<AccostDto> response) {
        // A failure in the sound player is swallowed, so the accost state is still updated and the
        // events are still posted.
        try {
            ChatSoundPlayer.instance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
        } catch (Exception e) {
        }
        info.setIs_accost(1);
        adapter.notifyItemChanged(position);
        ServiceLocator.of(MineService.class).get().buriedPoint("搭讪按钮点击事件", "accost_click", "",
                JSON.toJSONString(new NavigationLogEntity(CommonUtil.getStr(), AppConfig.appLabel, fragment.userProvider.getUserId(), String.valueOf(info.getUser_id()), 1, 4, System.currentTimeMillis())), null);
        // An answer without a payload plays no gift animation; the 10027 event is still posted.
        if (response.getData() != null) {
            RxBus.getDefault().post(new CommonEvent(1003, response.getData().gift.animation));
        }
        // Event 10027 carries the accosted user's id, so subscribers such as the fragment's own
        // updateAccostState can mark that user as accosted.
        RxBus.getDefault().post(new CommonEvent(10027, fragment.adapter.getData().get(position).getUser_id()));
        CommonUtil.sendAccostGirlBoy(fragment.userProvider, fragment.adapter.getData().get(position).getUser_id(), response.getData(), 2);
    }


    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }
}
