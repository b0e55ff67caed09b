/*
 * Routes a CommonCallback result to PartyRoomActivity: success casts the result to RoomInfo and
 * passes it, with the held activity, to onRoomInfoStatic, and a failure message is forwarded to
 * CallbackHelper.notify.
 */
package com.evsato.party.mvp.ui.activity;

import app.uikit.callback.CallbackHelper;

import com.netease.nim.uikit.business.inteface.CommonCallback;
import com.evsato.lib_common.entity.RoomInfo;

public final class PartyRoomInfoCallback implements CommonCallback {

    public final PartyRoomActivity activity;

    public PartyRoomInfoCallback(PartyRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        PartyRoomActivity.onRoomInfoStatic(activity, (RoomInfo) result);
    }

    @Override
    public void onFailed(String msg) {
        CallbackHelper.notify(this, msg);
    }
}
