/*
 * Event wrapping a list of MessageIntimacyDto entries, stored by reference in a public field that
 * can be reassigned.
 */
package com.evsato.chat.model.event;

import com.evsato.chat.model.dto.MessageIntimacyDto;

import java.util.List;

public class MessageRefreshListEvent {
    public List<MessageIntimacyDto> contactList;

    public MessageRefreshListEvent(List<MessageIntimacyDto> contactList) {
        this.contactList = contactList;
    }
}
