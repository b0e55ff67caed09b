/*
 * Event wrapping a list of ContactInfo entries, kept by reference as passed in.
 */
package com.evsato.chat.model.event;

import com.evsato.chat.model.ContactInfo;

import java.util.List;

public class MessageListEvent {
    public List<ContactInfo> contactList;

    public MessageListEvent(List<ContactInfo> contactList) {
        this.contactList = contactList;
    }
}
