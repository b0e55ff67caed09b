/*
 * Adapts a CommonCallback for the party room: a success result is cast to String and passed, with
 * the held activity, to BasePartyRoomActivity.onStringCallbackSuccess, while a failure message
 * goes to CallbackHelper.notify.
 */
package com.evsato.party.mvp.ui.activity;

import app.uikit.callback.CallbackHelper;

import com.netease.nim.uikit.business.inteface.CommonCallback;

public final class BasePartyRoomStringCallback implements CommonCallback {
    public final BasePartyRoomActivity activity;

    public BasePartyRoomStringCallback(BasePartyRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(String msg) {
        CallbackHelper.notify(this, msg);
    }

    @Override
    public final void onSuccess(Object arg) {
        BasePartyRoomActivity.onStringCallbackSuccess(activity, (String) arg);
    }
}
