/*
 * Serializable translation entry holding a message id, its text, a message type and the id's
 * source type, batched by MessageTranslatesRequest.
 */
package com.netease.nim.uikit.bean;

import java.io.Serializable;

public class MessageTranslate implements Serializable {

    public MessageTranslate() {
    }

    public MessageTranslate(String msg_id, String msg_context, int msg_type) {
        this.msg_id = msg_id;
        this.msg_context = msg_context;
        this.msg_type = msg_type;
    }

    public MessageTranslate(String msgId, int msgType, int msgIdFromType) {
        this.msg_id = msgId;
        this.msg_type = msgType;
        this.msg_id_from_type = msgIdFromType;
    }

    public String msg_id;

    public String msg_context;

    public int msg_type;
    
    /**
     * Stays 1 unless the three-int constructor sets it.
     */
    public int msg_id_from_type = 1;

}
