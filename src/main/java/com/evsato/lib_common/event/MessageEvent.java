/*
 * Carries a list of MessageInfo entries; the list passed in is kept as is, not copied.
 */
package com.evsato.lib_common.event;

import com.evsato.lib_common.entity.MessageInfo;

import java.util.List;

public class MessageEvent {

    public List<MessageInfo> messageInfoList;

    public MessageEvent(List<MessageInfo> messages) {
        messageInfoList = messages;
    }
}
