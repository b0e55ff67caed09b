// Part of the stand-in for the NetEase IM SDK (NIM): a small in-memory IM server and client state
// in one. NIMClient.getService hands out one implementation per service from here. Each account
// has its own store (messages, conversations, pins, blacklist); a P2P message sent is stored on
// both sides. Events reach the registered observers on the main thread. The methods under
// "Server side" let the backend stand-in or a test play the other users.
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImServer {

    /**
     * What the IM server asks the app backend about each message sent (the backend's answer is the
     * message's callback extension, or null).
     */
    public interface MessageCallback {
        String onMessageSent(IMMessage message);
    }

    /**
     * The app backend's callback, as the IM server is set up to call it: each custom message's
     * attachment is posted to the backend (system property backend.host, the app's default host)
     * at im/callback; a non-empty answer is the message's callback extension.
     */
    static final MessageCallback BACKEND_CALLBACK = message -> {
        if (message.getMsgType() != MsgTypeEnum.custom || message.getAttachStr() == null) {
            return null;
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    System.getProperty("backend.host", "http://127.0.0.1:18765/") + "im/callback").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(3000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/json");
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(message.getAttachStr().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream()) {
                String answer = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                return answer.isEmpty() ? null : answer;
            }
        } catch (java.io.IOException e) {
            return null;
        }
    };

    /**
     * The data one account holds.
     */
    static final class Store {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Contact> contacts = new LinkedHashMap<>();
        final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
        final Set<String> blackList = new LinkedHashSet<>();
    }

    static final String STATUS = "status";
    static final String INIT = "init";
    static final String RECEIVE = "receive";
    static final String MSG_STATUS = "msgStatus";
    static final String RECENT = "recent";
    static final String RECENT_DELETED = "recentDeleted";
    static final String CUSTOM_NOTIFICATION = "customNotification";
    static final String ROOM_RECEIVE = "roomReceive";

    private static final ImServer INSTANCE = new ImServer();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private final Map<String, Store> stores = new HashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Map<String, Object>> roomExtensions = new HashMap<>();
    final Map<String, List<IMMessage>> roomMessages = new HashMap<>();
    final List<CustomNotification> sentNotifications = new ArrayList<>();

    private boolean initialized;
    private boolean notificationOn = true;
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    MsgAttachmentParser attachmentParser;
    MessageCallback messageCallback = BACKEND_CALLBACK;
    boolean mixPushEnabled = true;
    String chattingAccount;
    SessionTypeEnum chattingType;

    private ImServer() {
        services.put(MsgService.class, new MsgServiceImpl(this));
        services.put(MsgServiceObserve.class, new MsgServiceObserveImpl(this));
        services.put(AuthService.class, new AuthServiceImpl(this));
        services.put(AuthServiceObserver.class, new AuthServiceObserverImpl(this));
        services.put(UserService.class, new UserServiceImpl(this));
        services.put(FriendService.class, new FriendServiceImpl(this));
        services.put(MixPushService.class, new MixPushServiceImpl(this));
        services.put(SdkLifecycleObserver.class, new SdkLifecycleObserverImpl(this));
        ChatRoomServiceImpl chatRoom = new ChatRoomServiceImpl(this);
        services.put(ChatRoomService.class, chatRoom);
        services.put(ChatRoomServiceObserver.class, chatRoom);
        SignallingServiceImpl signalling = new SignallingServiceImpl(this);
        services.put(SignallingService.class, signalling);
        services.put(SignallingServiceObserver.class, signalling);
        services.put(com.netease.nimlib.sdk.team.TeamService.class, new TeamServiceImpl(this));
    }

    public static ImServer get() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new UnsupportedOperationException("IM stand-in has no " + clazz.getName());
        }
        return clazz.cast(service);
    }

    // ---- client state

    public synchronized void initSDK() {
        initialized = true;
        notifyObservers(INIT, Boolean.TRUE);
    }

    synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized void setNotificationOn(boolean on) {
        notificationOn = on;
    }

    public synchronized boolean isNotificationOn() {
        return notificationOn;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    public synchronized String getAccount() {
        return account;
    }

    synchronized void setAccount(String account) {
        this.account = account;
    }

    /**
     * Sets the login state and tells the online-status observers (a test can use it to play a
     * kick-out).
     */
    public synchronized void setStatus(StatusCode status) {
        this.status = status;
        notifyObservers(STATUS, status);
    }

    synchronized Store store(String account) {
        Store store = stores.get(account);
        if (store == null) {
            store = new Store();
            stores.put(account, store);
        }
        return store;
    }

    /**
     * The store of the logged-in account (an empty one while nobody is logged in).
     */
    synchronized Store myStore() {
        return account == null ? new Store() : store(account);
    }

    static String key(String sessionId, SessionTypeEnum sessionType) {
        return (sessionType == null ? SessionTypeEnum.P2P : sessionType).getValue() + "/" + sessionId;
    }

    // ---- observers

    synchronized void observe(String kind, Observer<?> observer, boolean register) {
        List<Observer<?>> list = observers.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(kind, list);
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <T> void notifyObservers(String kind, T event) {
        List<Observer<?>> list = observers.get(kind);
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Observer<?> o : new ArrayList<>(list)) {
            final Observer<T> observer = (Observer<T>) o;
            post(() -> {
                if (isRegistered(kind, observer)) {
                    observer.onEvent(event);
                }
            });
        }
    }

    synchronized <T> void notifyOne(Observer<T> observer, T event) {
        post(() -> observer.onEvent(event));
    }

    private synchronized boolean isRegistered(String kind, Observer<?> observer) {
        List<Observer<?>> list = observers.get(kind);
        return list != null && list.contains(observer);
    }

    void post(Runnable runnable) {
        main.post(runnable);
    }

    // ---- Server side: what the other users and the app backend do

    /**
     * Sets the IM token of an account; a login of that account must then give it.
     */
    public synchronized void setToken(String account, String token) {
        tokens.put(account, token);
    }

    /**
     * Puts or replaces the IM profile of an account.
     */
    public synchronized void putUser(String account, String name, String avatar, GenderEnum gender, String extension) {
        users.put(account, new User(account, name, avatar, gender, extension));
    }

    /**
     * The same with a birthday ("yyyy-MM-dd").
     */
    public synchronized void putUser(String account, String name, String avatar, GenderEnum gender, String extension, String birthday) {
        users.put(account, new User(account, name, avatar, gender, extension, birthday));
    }

    /**
     * Puts or replaces a team (group) with these member accounts.
     */
    public void putTeam(String teamId, List<String> members) {
        ((TeamServiceImpl) services.get(com.netease.nimlib.sdk.team.TeamService.class)).putTeam(teamId, members);
    }

    public synchronized void setMessageCallback(MessageCallback callback) {
        messageCallback = callback;
    }

    /**
     * A text message from fromAccount to the logged-in account.
     */
    public IMMessage receiveText(String fromAccount, String text) {
        Message message = Message.incoming(fromAccount, MsgTypeEnum.text);
        message.setContent(text);
        receive(message);
        return message;
    }

    /**
     * A custom message from fromAccount to the logged-in account, its attachment given as the JSON
     * the registered attachment parser reads.
     */
    public IMMessage receiveCustom(String fromAccount, String attachJson) {
        Message message = Message.incoming(fromAccount, MsgTypeEnum.custom);
        attach(message, attachJson);
        receive(message);
        return message;
    }

    /** Gives the message its attachment JSON, parsed by the registered attachment parser when there is one. */
    private void attach(Message message, String attachJson) {
        message.setAttachStr(attachJson);
        MsgAttachmentParser parser;
        synchronized (this) {
            parser = attachmentParser;
        }
        if (parser != null) {
            message.setAttachment(parser.parse(attachJson));
        }
    }

    /**
     * A custom P2P message the app backend sends from fromAccount to toAccount (a gift), its
     * attachment given as the JSON the registered attachment parser reads: stored on both sides as
     * sent and as received, and handed to the logged-in account when it is one of the two.
     */
    public void sendCustom(String fromAccount, String toAccount, String attachJson) {
        Message message = Message.outgoing(toAccount, SessionTypeEnum.P2P, MsgTypeEnum.custom);
        message.setFromAccount(fromAccount);
        message.setStatus(MsgStatusEnum.success);
        attach(message, attachJson);
        ((MsgServiceImpl) services.get(MsgService.class)).relay(message);
    }

    /**
     * Hands an incoming message (see Message.incoming) to the logged-in account: stored, counted
     * unread, and given to the receive and conversation observers.
     */
    public void receive(Message message) {
        String me = getAccount();
        if (me == null) {
            return;
        }
        ((MsgServiceImpl) services.get(MsgService.class)).deliver(me, message, true);
    }

    /**
     * A custom notification from fromAccount to the logged-in account.
     */
    public void receiveNotification(String fromAccount, String content) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(fromAccount);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setFromAccount(fromAccount);
        notification.setContent(content);
        notification.setTime(System.currentTimeMillis());
        notifyObservers(CUSTOM_NOTIFICATION, notification);
    }

    /**
     * The custom notifications sent from this client, oldest first.
     */
    public synchronized List<CustomNotification> sentNotifications() {
        return Collections.unmodifiableList(new ArrayList<>(sentNotifications));
    }

    /**
     * A message of fromAccount in a chat room (a text, or a notification: the room's seats or mic
     * queue changed, content telling which), handed to the chat-room observers.
     */
    public IMMessage receiveRoom(String roomId, String fromAccount, MsgTypeEnum type, String content) {
        Message.Room message = new Message.Room(roomId, type);
        message.setFromAccount(fromAccount);
        message.setDirect(MsgDirectionEnum.In);
        message.setContent(content);
        synchronized (this) {
            User user = users.get(fromAccount);
            message.setFromNick(user == null ? fromAccount : user.getName());
        }
        notifyObservers(ROOM_RECEIVE, Collections.singletonList(message));
        return message;
    }

    /**
     * The messages sent to a chat room from this client, oldest first.
     */
    public synchronized List<IMMessage> roomMessages(String roomId) {
        List<IMMessage> list = roomMessages.get(roomId);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    }

    /**
     * Forgets all accounts, messages and observers (between tests).
     */
    public synchronized void reset() {
        observers.clear();
        stores.clear();
        users.clear();
        tokens.clear();
        roomExtensions.clear();
        roomMessages.clear();
        sentNotifications.clear();
        initialized = false;
        notificationOn = true;
        status = StatusCode.UNLOGIN;
        account = null;
        attachmentParser = null;
        messageCallback = BACKEND_CALLBACK;
        mixPushEnabled = true;
        chattingAccount = null;
        chattingType = null;
        ((SignallingServiceImpl) services.get(SignallingService.class)).reset();
    }
}
