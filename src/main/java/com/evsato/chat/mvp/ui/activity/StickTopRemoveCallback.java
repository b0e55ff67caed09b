/*
 * Completion handler for removing a sticky-top session. On result code 200 it reads sessionId and
 * sessionType from the activity at that moment, marks the session as not stuck in StickTopCache
 * and posts ChatMessageEvent 1001; other codes change nothing.
 */
package com.evsato.chat.mvp.ui.activity;

import bus.RxBus;

import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.evsato.lib_common.event.ChatMessageEvent;

class StickTopRemoveCallback extends RequestCallbackWrapper<Void> {
    final ChatSettingActivity activity;

    StickTopRemoveCallback(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Void result, Throwable exception) {
        if (200 == code) {
            StickTopCache.recordStickTop(this.activity.sessionId, activity.sessionType, false);
            RxBus.getInstance().post(new ChatMessageEvent(1001));
        }
    }
}
