package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the parts of a chat screen (input, extra modules) may ask of the chat: sending a message.
 */
public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);
}
