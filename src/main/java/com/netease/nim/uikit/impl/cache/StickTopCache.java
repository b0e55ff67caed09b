/*
 * Keeps an in-memory set of pinned conversations with one key per session type and id.
 * recordStickTop adds or removes keys and isStickTop reads them. Every method is static
 * synchronized, so all access to the shared set goes through one lock on the class. Entries last
 * only as long as the process.
 */
package com.netease.nim.uikit.impl.cache;

import com.evsato.chat.model.ContactInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Pinned conversations as last recorded, keyed by session type and id, so list rows can tell
 * pinned ones without asking the IM service.
 */
public class StickTopCache {
    private static final Set<String> stickTopKeys = new HashSet<>();

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        // Type and id are joined with '|', so the same id under two session types stays distinct.
        return sessionType + "|" + sessionId;
    }

    public static synchronized void recordStickTop(StickTopSessionInfo info, boolean isStickTop) {
        // Delegates with the info's id and type, so info must not be null.
        recordStickTop(info.getSessionId(), info.getSessionType(), isStickTop);
    }

    public static synchronized void recordStickTop(String sessionId, SessionTypeEnum sessionType, boolean isStickTop) {
        if (isStickTop) {
            stickTopKeys.add(key(sessionId, sessionType));
        } else {
            stickTopKeys.remove(key(sessionId, sessionType));
        }
    }

    public static synchronized boolean isStickTop(ContactInfo contactInfo) {
        // A null contact counts as not pinned.
        return contactInfo != null && stickTopKeys.contains(key(contactInfo.getContactId(), contactInfo.getSessionType()));
    }
}
