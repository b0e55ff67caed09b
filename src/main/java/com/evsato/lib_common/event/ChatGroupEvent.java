package com.evsato.lib_common.event;

/**
 * Group event identified by an int type, optionally with a group id and user id.
 */
public class ChatGroupEvent {
    public int type;

    public int groupId;

    public String userId;

    public ChatGroupEvent(int type, int groupId, String userId) {
        this.type = type;
        this.groupId = groupId;
        this.userId = userId;
    }

    /**
     * Leaves groupId at 0 and userId null when only the type is needed.
     */
    public ChatGroupEvent(int type) {
        this.type = type;
    }
}
