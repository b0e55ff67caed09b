package com.evsato.lib_common.event;

/**
 * Tells the conversation lists that their contacts changed: 999 after all unread counts were
 * cleared, 1001 after a conversation was pinned or unpinned.
 */
public class ChatMessageEvent {
    public int type;

    public ChatMessageEvent(int type) {
        this.type = type;
    }
}
