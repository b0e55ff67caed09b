/*
 * Carries a batch of NetEase chat room messages; the list is stored as given, not copied.
 */
package com.evsato.lib_common.event;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class ChatEvent {
    public List<ChatRoomMessage> messages;

    public ChatEvent(List<ChatRoomMessage> messages) {
        this.messages = messages;
    }
}
