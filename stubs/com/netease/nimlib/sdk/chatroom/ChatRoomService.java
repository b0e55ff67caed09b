// Stand-in for the NetEase IM SDK (NIM) service of the same name, the part the code calls:
// chat-room messages, room info changes and leaving a room.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;

import java.util.Map;

public interface ChatRoomService {
    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);

    InvocationFuture<Void> updateRoomInfo(String roomId, ChatRoomUpdateInfo updateInfo, boolean needNotify, Map<String, Object> notifyExtension);

    void exitChatRoom(String roomId);
}
