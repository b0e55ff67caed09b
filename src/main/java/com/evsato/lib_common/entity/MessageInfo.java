package com.evsato.lib_common.entity;

/**
 * A conversation's latest message as the home ticker and the retain popup show it: whose
 * conversation, who sent it, its text, its time and how many messages are unread.
 */
public class MessageInfo {

    public String contactId;
    public String fromAccount;
    public String content;
    public long time;
    public int unreadCount;

    public String getContactId() {
        return contactId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
