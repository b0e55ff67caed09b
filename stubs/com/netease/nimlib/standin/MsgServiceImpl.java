// Part of the stand-in for the NetEase IM SDK (NIM): MsgService of the in-memory IM. A message sent
// is stored as sending, then (on the main thread) acknowledged as success, stored on the
// receiver's side and handed to the observers; a receiver who blocked the sender takes nothing from him.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

class MsgServiceImpl implements MsgService {
    private final ImServer server;

    MsgServiceImpl(ImServer server) {
        this.server = server;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Future<Void> future = new Future<>();
        final Message m = (Message) message;
        final String me = server.getAccount();
        m.setDirect(MsgDirectionEnum.Out);
        m.setStatus(MsgStatusEnum.sending);
        if (me == null) {
            m.setStatus(MsgStatusEnum.fail);
            server.notifyObservers(ImServer.MSG_STATUS, m);
            future.finish(ResponseCode.RES_EXCEPTION, null);
            return future;
        }
        m.setFromAccount(me);
        if (!resend) {
            m.setTime(System.currentTimeMillis());
        }
        synchronized (server) {
            ImServer.Store store = server.store(me);
            removeByUuid(store.messages, m.getUuid());
            store.messages.add(m);
            touchContact(store, m, false);
        }
        server.notifyObservers(ImServer.MSG_STATUS, m);
        server.post(() -> {
            ImServer.MessageCallback callback;
            synchronized (server) {
                callback = server.messageCallback;
            }
            if (callback != null) {
                m.setCallbackExtension(callback.onMessageSent(m));
            }
            // A receiver who blocked the sender takes no message from him: it fails (as the IM
            // answers a blocked sender).
            if (m.getSessionType() == SessionTypeEnum.P2P && m.getSessionId() != null && blocks(m.getSessionId(), me)) {
                m.setStatus(MsgStatusEnum.fail);
                server.notifyObservers(ImServer.MSG_STATUS, m);
                notifyRecent(me, m);
                future.finish(BLOCKED_BY_RECEIVER, null);
                return;
            }
            m.setStatus(MsgStatusEnum.success);
            server.notifyObservers(ImServer.MSG_STATUS, m);
            notifyRecent(me, m);
            if (m.getSessionType() == SessionTypeEnum.P2P && m.getSessionId() != null) {
                deliver(m.getSessionId(), m.copyForReceiver(), same(m.getSessionId(), server.getAccount()));
            }
            future.finish(ResponseCode.RES_SUCCESS, null);
        });
        return future;
    }

    /** The IM's answer to a message whose receiver blocked the sender. */
    static final int BLOCKED_BY_RECEIVER = 7101;

    /** Whether account has sender on its blacklist. */
    private boolean blocks(String account, String sender) {
        synchronized (server) {
            return sender != null && server.store(account).blackList.contains(sender);
        }
    }

    private static boolean same(String a, String b) {
        return a != null && a.equals(b);
    }

    /**
     * Stores a message on the side of account as received; tells the observers when that account
     * is the one logged in here.
     */
    void deliver(String account, Message message, boolean online) {
        if (blocks(account, message.getFromAccount())) {
            return;
        }
        synchronized (server) {
            // A message to oneself is already in the store as sent.
            if (!account.equals(message.getFromAccount())) {
                ImServer.Store store = server.store(account);
                removeByUuid(store.messages, message.getUuid());
                store.messages.add(message);
                touchContact(store, message, !isChatting(account, message));
            }
        }
        if (online) {
            List<IMMessage> list = new ArrayList<>();
            list.add(message);
            server.notifyObservers(ImServer.RECEIVE, list);
            notifyRecent(account, message);
        }
    }

    /**
     * A message sent on the sender's behalf (by the app backend): stored as sent on the sender's
     * side and delivered to the receiver; each side logged in here is told.
     */
    void relay(Message m) {
        String from = m.getFromAccount();
        synchronized (server) {
            ImServer.Store store = server.store(from);
            store.messages.add(m);
            touchContact(store, m, false);
        }
        if (same(from, server.getAccount())) {
            server.notifyObservers(ImServer.RECEIVE, Collections.singletonList((IMMessage) m));
            notifyRecent(from, m);
        }
        deliver(m.getSessionId(), m.copyForReceiver(), same(m.getSessionId(), server.getAccount()));
    }

    private boolean isChatting(String account, IMMessage message) {
        synchronized (server) {
            if (!account.equals(server.getAccount()) || server.chattingAccount == null) {
                return false;
            }
            return MSG_CHATTING_ACCOUNT_ALL.equals(server.chattingAccount)
                    || (server.chattingAccount.equals(message.getSessionId()) && server.chattingType == message.getSessionType());
        }
    }

    private static void touchContact(ImServer.Store store, IMMessage message, boolean countUnread) {
        String key = ImServer.key(message.getSessionId(), message.getSessionType());
        Contact contact = store.contacts.get(key);
        if (contact == null) {
            contact = new Contact(message.getSessionId(), message.getSessionType());
            store.contacts.put(key, contact);
        }
        if (contact.last == null || message.getTime() >= contact.last.getTime()) {
            contact.last = message;
        }
        if (countUnread) {
            contact.unreadCount++;
        }
    }

    private void notifyRecent(String account, IMMessage message) {
        if (!same(account, server.getAccount())) {
            return;
        }
        Contact contact;
        synchronized (server) {
            contact = server.store(account).contacts.get(ImServer.key(message.getSessionId(), message.getSessionType()));
        }
        if (contact != null) {
            List<RecentContact> list = new ArrayList<>();
            list.add(contact);
            server.notifyObservers(ImServer.RECENT, list);
        }
    }

    private static void removeByUuid(List<Message> messages, String uuid) {
        Iterator<Message> it = messages.iterator();
        while (it.hasNext()) {
            if (it.next().getUuid().equals(uuid)) {
                it.remove();
            }
        }
    }

    private static boolean inSession(IMMessage m, String sessionId, SessionTypeEnum sessionType) {
        return same(m.getSessionId(), sessionId) && m.getSessionType() == sessionType;
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        Message m = (Message) message;
        String me = server.getAccount();
        if (me == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        if (m.getFromAccount() == null) {
            m.setFromAccount(me);
        }
        synchronized (server) {
            ImServer.Store store = server.store(me);
            removeByUuid(store.messages, m.getUuid());
            store.messages.add(m);
            touchContact(store, m, false);
        }
        if (notify) {
            List<IMMessage> list = new ArrayList<>();
            list.add(m);
            server.notifyObservers(ImServer.RECEIVE, list);
            notifyRecent(me, m);
        }
        return Future.success(null);
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        String me = server.getAccount();
        if (me == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        notification.setFromAccount(me);
        notification.setTime(System.currentTimeMillis());
        synchronized (server) {
            server.sentNotifications.add(notification);
        }
        // The notification is only recorded in sentNotifications and reaches no other account, and
        // observers here hear of it only when it is sent P2P to the logged-in account itself; in
        // the NIM SDK it is delivered to the receiver's custom-notification observers.
        if (notification.getSessionType() == SessionTypeEnum.P2P && me.equals(notification.getSessionId())) {
            server.notifyObservers(ImServer.CUSTOM_NOTIFICATION, notification);
        }
        return Future.success(null);
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        synchronized (server) {
            server.attachmentParser = parser;
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        long anchorTime = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> candidates = new ArrayList<>();
        synchronized (server) {
            for (Message m : server.myStore().messages) {
                if (!inSession(m, anchor.getSessionId(), anchor.getSessionType()) || m.isTheSame(anchor)) {
                    continue;
                }
                boolean older = m.getTime() <= anchorTime;
                boolean newer = m.getTime() >= anchorTime;
                if (direction == QueryDirectionEnum.QUERY_OLD ? older : newer) {
                    candidates.add(m);
                }
            }
        }
        candidates.sort(Comparator.comparingLong(IMMessage::getTime));
        List<IMMessage> result;
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            result = new ArrayList<>(candidates.subList(Math.max(0, candidates.size() - limit), candidates.size()));
        } else {
            result = new ArrayList<>(candidates.subList(0, Math.min(limit, candidates.size())));
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return Future.success(result);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        synchronized (server) {
            for (Message m : server.myStore().messages) {
                if (uuids.contains(m.getUuid())) {
                    result.add(m);
                }
            }
        }
        return Future.success(result);
    }

    @Override
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        IMMessage last = null;
        synchronized (server) {
            for (Message m : server.myStore().messages) {
                if (inSession(m, account, sessionType) && (last == null || m.getTime() >= last.getTime())) {
                    last = m;
                }
            }
        }
        return last;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> result;
        synchronized (server) {
            result = new ArrayList<>(server.myStore().contacts.values());
        }
        result.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return Future.success(result);
    }

    @Override
    public int getTotalUnreadCount() {
        int total = 0;
        synchronized (server) {
            for (Contact c : server.myStore().contacts.values()) {
                total += c.unreadCount;
            }
        }
        return total;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Contact contact;
        synchronized (server) {
            contact = server.myStore().contacts.get(ImServer.key(account, sessionType));
            if (contact == null || contact.unreadCount == 0) {
                return;
            }
            contact.unreadCount = 0;
        }
        List<RecentContact> list = new ArrayList<>();
        list.add(contact);
        server.notifyObservers(ImServer.RECENT, list);
    }

    @Override
    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (server) {
            for (Contact c : server.myStore().contacts.values()) {
                if (c.unreadCount > 0) {
                    c.unreadCount = 0;
                    changed.add(c);
                }
            }
        }
        if (!changed.isEmpty()) {
            server.notifyObservers(ImServer.RECENT, changed);
        }
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (server) {
            server.chattingAccount = account;
            server.chattingType = sessionType;
        }
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        } else if (MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearAllUnreadCount();
        }
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        synchronized (server) {
            for (Message m : server.myStore().messages) {
                if (m.isTheSame(message)) {
                    m.setStatus(message.getStatus());
                }
            }
        }
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        synchronized (server) {
            removeByUuid(server.myStore().messages, message.getUuid());
        }
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        synchronized (server) {
            Iterator<Message> it = server.myStore().messages.iterator();
            while (it.hasNext()) {
                if (inSession(it.next(), account, sessionType)) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        Contact removed;
        synchronized (server) {
            removed = server.myStore().contacts.remove(ImServer.key(recent.getContactId(), recent.getSessionType()));
        }
        if (removed != null) {
            server.notifyObservers(ImServer.RECENT_DELETED, (RecentContact) removed);
        }
    }

    @Override
    public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        synchronized (server) {
            return server.myStore().stickTop.containsKey(ImServer.key(sessionId, sessionType));
        }
    }

    @Override
    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        if (server.getAccount() == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        long now = System.currentTimeMillis();
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, now, now);
        synchronized (server) {
            server.myStore().stickTop.put(ImServer.key(sessionId, sessionType), info);
        }
        return Future.success(info);
    }

    @Override
    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        if (server.getAccount() == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        synchronized (server) {
            server.myStore().stickTop.remove(ImServer.key(sessionId, sessionType));
        }
        return Future.success(null);
    }

    @Override
    public List<StickTopSessionInfo> queryStickTopSessionBlock() {
        synchronized (server) {
            return new ArrayList<>(server.myStore().stickTop.values());
        }
    }
}
