/*
 * Completion handler for adding a sticky-top session. On result code 200 it records the returned
 * session info in StickTopCache as stuck and posts ChatMessageEvent 1001 through RxBus; any other
 * code leaves the cache unchanged and posts nothing.
 */
package com.evsato.chat.mvp.ui.activity;

import bus.RxBus;

import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.evsato.lib_common.event.ChatMessageEvent;

class StickTopAddCallback extends RequestCallbackWrapper<StickTopSessionInfo> {
    final ChatSettingActivity activity;

    StickTopAddCallback(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, StickTopSessionInfo result, Throwable exception) {
        if (200 == code) {
            StickTopCache.recordStickTop(result, true);
            RxBus.getInstance().post(new ChatMessageEvent(1001));
        }
    }
}
