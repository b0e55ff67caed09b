/*
 * Holds one conversation row. It is built either from a NIM RecentContact, copying six of its
 * values, or empty and then filled field by field. Server extras such as online state and intimacy
 * are public fields set directly. The selected flag is private and changes only through its
 * setter.
 */
package com.evsato.chat.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * One row of the conversation lists: a recent contact (id, last message, time, unread count)
 * with the server's extras (online state, intimacy, accost marks, avatar frame).
 */
public class ContactInfo {
    public String contactId;
    public String fromAccount;
    public String content;
    public long time;
    public int unreadCount;
    /**
     * Defaults to P2P so rows built with the no-arg constructor still have a session type; the
     * RecentContact constructor overwrites it.
     */
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;

    public boolean is_online;
    public int intimacy_val;
    public String cmd_type;
    public String cmd;
    public String from_type;
    public String accostDesc;
    public String picture_frame;

    /**
     * Not taken from RecentContact, so every new ContactInfo starts unselected.
     */
    private boolean selected;

    public ContactInfo() {
    }

    /**
     * Values are read once here, so later changes to the RecentContact do not reach this object.
     */
    public ContactInfo(RecentContact recentContact) {
        contactId = recentContact.getContactId();
        fromAccount = recentContact.getFromAccount();
        content = recentContact.getContent();
        time = recentContact.getTime();
        unreadCount = recentContact.getUnreadCount();
        sessionType = recentContact.getSessionType();
    }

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

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
