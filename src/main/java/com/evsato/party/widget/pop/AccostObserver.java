/*
 * Handles a successful accost request from the watcher list. It plays the accost sound and marks
 * the row's user as accosted. It then redraws that row, logs a click record and posts RxBus events
 * for the rest of the room. WatcherPop builds it with itself, the clicked UserInfo, the adapter
 * and the row position. Failures go only to the base ResponseObserver handling.
 */
package com.evsato.party.widget.pop;

import app.config.AppConfig;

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

import bus.RxBus;
import locator.ServiceLocator;

class AccostObserver extends ResponseObserver<BaseResponse<AccostDto>> {
    final WatcherPop watcherPop;
    final UserInfo info;
    final BaseQuickAdapter adapter;
    final int position;

    @Override
    public void onSuccess(BaseResponse<AccostDto> response) {
        // Playback errors are swallowed, so a failed sound cannot stop the state update and the
        // events below.
        try {
            ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
        } catch (Exception e) {
        }
        // The shared UserInfo is changed before notifyItemChanged so that the redrawn row at this
        // position reads the new value.
        info.setIs_accost(1);
        adapter.notifyItemChanged(position);
        //记录搭讪数据埋点
        MineService service = ServiceLocator.of(MineService.class).get();
        // The log entry is serialised with fastjson and carries the current user id, the target
        // user id and the current time in milliseconds.
        String json = JSON.toJSONString(new NavigationLogEntity(CommonUtil.getStr(), AppConfig.appLabel,
                watcherPop.userProvider.getUserId(), String.valueOf(info.getUser_id()), 1, 4, System.currentTimeMillis()));
        service.buriedPoint("搭讪按钮点击事件", "accost_click", "", json, null);

        // The gift-animation event is posted only when the reply has data, while the room event
        // below is posted either way.
        if (response.getData() != null) {
            RxBus.getInstance().post(new CommonEvent(1003, response.getData().gift.animation));
        }

        //通知房间搭讪
        RxBus.getInstance().post(new CommonEvent(10027,
                watcherPop.adapter.getData().get(position).getUser_id()));

        CommonUtil.sendAccostGirlBoy(watcherPop.userProvider,
                watcherPop.adapter.getData().get(position).getUser_id(),
                response.getData(), 2);

    }


    AccostObserver(WatcherPop watcherPop, UserInfo info, BaseQuickAdapter adapter, int position) {
        this.watcherPop = watcherPop;
        this.info = info;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        super.onFail(errorCode, errorMessage);
    }
}
