// Part of the stand-in for the NetEase IM SDK (NIM): ChatRoomService and ChatRoomServiceObserver of
// the in-memory IM. Messages sent to a room are kept per room and acknowledged; room info changes
// are kept per room; messages of others in a room (ImServer.receiveRoom) reach the observers.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChatRoomServiceImpl implements ChatRoomService, ChatRoomServiceObserver {
    private final ImServer server;

    ChatRoomServiceImpl(ImServer server) {
        this.server = server;
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        if (server.getAccount() == null) {
            message.setStatus(MsgStatusEnum.fail);
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        message.setStatus(MsgStatusEnum.success);
        synchronized (server) {
            List<IMMessage> list = server.roomMessages.get(message.getSessionId());
            if (list == null) {
                list = new ArrayList<>();
                server.roomMessages.put(message.getSessionId(), list);
            }
            list.add(message);
        }
        return Future.success(null);
    }

    @Override
    public InvocationFuture<Void> updateRoomInfo(String roomId, ChatRoomUpdateInfo updateInfo, boolean needNotify, Map<String, Object> notifyExtension) {
        if (server.getAccount() == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        synchronized (server) {
            Map<String, Object> extension = server.roomExtensions.get(roomId);
            if (extension == null) {
                extension = new HashMap<>();
                server.roomExtensions.put(roomId, extension);
            }
            if (updateInfo.getExtension() != null) {
                extension.putAll(updateInfo.getExtension());
            }
        }
        return Future.success(null);
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        server.observe(ImServer.ROOM_RECEIVE, observer, register);
    }

    @Override
    public void exitChatRoom(String roomId) {
        // The stand-in keeps no connection to a room, so there is nothing to close; the room's
        // info stays on the server.
    }
}
