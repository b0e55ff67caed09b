// Stand-in for the NetEase IM SDK (NIM) interface of the same name: a message of a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {
}
