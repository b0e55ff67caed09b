// Stand-in for the app's backend server (which can't be had): a small HTTP server on this machine
// with in-memory state, answering in the app's envelope {"code":0,"msg":"...","data":...}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. start(port) listens on 127.0.0.1 (port 0 picks a free one), stop() ends
 * it, main() runs it on the port given as argument or by the system property backend.port
 * (default 18765, the app's default host http://127.0.0.1:18765/).
 *
 * Login: POST sms/send stores a 4-digit code for the phone (read it with smsCode(phone)); POST
 * login with type "phone_code" checks it, a new phone makes a user, and the answer carries the
 * user id and a new token; type "token" checks a stored token; "google" and "facebook" take the
 * provider token as the account. Calls after login send the token in the "token" header; info/my
 * answers the stored user, info/complete stores the profile. Every request is recorded
 * (requests()). Other endpoints can be added with handle(method, path, endpoint).
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 18765;

    /**
     * The answer of an endpoint: data, or a refusal (code != 0 with msg).
     */
    public static final class Reply {
        final int code;
        final String msg;
        final Object data;
        final String plainText;

        private Reply(int code, String msg, Object data, String plainText) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            this.plainText = plainText;
        }

        public static Reply ok(Object data) {
            return new Reply(0, "ok", data, null);
        }

        public static Reply ok(String msg, Object data) {
            return new Reply(0, msg, data, null);
        }

        public static Reply fail(int code, String msg) {
            return new Reply(code, msg, null, null);
        }

        /**
         * A body that is plain text, not an envelope.
         */
        public static Reply text(String text) {
            return new Reply(0, null, null, text);
        }
    }

    public interface Endpoint {
        Reply answer(Call call);
    }

    /**
     * One request as received: method, path (without the leading "/"), query, form and JSON
     * parameters, token header; the user it belongs to when the token is known.
     */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final JsonObject json;
        public final String token;
        public final Long userId;

        Call(String method, String path, Map<String, String> params, JsonObject json, String token, Long userId) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.json = json;
            this.token = token;
            this.userId = userId;
        }

        /**
         * A query or form parameter, or a top-level JSON field, as text; null when absent.
         */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            if (json != null && json.has(name) && json.get(name).isJsonPrimitive()) {
                return json.get(name).getAsString();
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " /" + path + " " + params + (json == null ? "" : " " + json);
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Call> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    private long nextUserId = 100001;
    private long deletionDelaySeconds = 7 * 24 * 3600;
    private final Map<Long, List<Long>> blacklists = new HashMap<>();
    private final Map<String, JsonObject> payOrders = new LinkedHashMap<>();
    private final List<JsonObject> payLogs = Collections.synchronizedList(new ArrayList<>());
    private long nextOrderSeq = 1;

    private JsonObject loginConfig = new JsonObject();

    /** The endpoints behind the main screen's popups (sign-in, recharge offers, red packets). */
    public final PopupEndpoints popups;
    /** The endpoints behind the chat tab (intimacy and online state of conversation partners). */
    public final ChatEndpoints chat;
    /** The mine tab's endpoints (blind-date room, party room state) and user wallet/VIP/count setters. */
    public final MineEndpoints mine = MineEndpoints.register(this);
    /** The settings screens' endpoints (update check, phone binding, languages). */
    public final SettingsEndpoints settings;
    /** The price settings' and the item cards' and dress-ups' endpoints. */
    public final ChargeDressEndpoints chargeDress = ChargeDressEndpoints.register(this);
    /** The app's config ("launch", "common/init"): switches, the Me tab's rows, the chat tab's buttons. */
    public final ConfigEndpoints config = ConfigEndpoints.register(this);
    /** The home tab's recommended-user lists and accosting (test hooks: addUser, accostsOf). */
    public final HomeEndpoints home = HomeEndpoints.register(this);
    /** The call part's endpoints. */
    public final CallEndpoints calls = CallEndpoints.register(this);
    /** The party part's endpoints. */
    public final PartyEndpoints party = PartyEndpoints.register(this);
    /** The family part's endpoints. */
    public final FamilyEndpoints family = FamilyEndpoints.register(this);
    /** The trend part's endpoints. */
    public final TrendEndpoints trend = TrendEndpoints.register(this);
    /** The shared popups' endpoints (gifts, recharge, red packets, videos). */
    public final GiftEndpoints gifts = GiftEndpoints.register(this);
    /** The income, exchange, records and guard endpoints. */
    public final WalletEndpoints wallet = WalletEndpoints.register(this);
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        loginConfig.addProperty("is_open_google_login", 1);
        loginConfig.addProperty("is_open_facebook_login", 1);

        popups = PopupEndpoints.register(this);
        chat = ChatEndpoints.register(this);
        settings = SettingsEndpoints.register(this);
        handle("GET", "start", call -> Reply.ok(loginConfig));
        handle("GET", "host/down", call -> Reply.text(getBaseUrl()));
        handle("POST", "sms/send", this::sendSmsCode);
        handle("POST", "login", this::login);
        handle("POST", "login_out", this::logout);
        handle("GET", "info/my", this::myInfo);
        handle("GET", "info/detail", this::myInfo);
        handle("GET", "info/complete", this::myInfo);
        handle("POST", "info/complete", this::completeInfo);
        handle("GET", "rand/nickname", this::randomNickname);
        handle("POST", "behavior/aliyun/log", this::recordEvent);
        handle("POST", "user/active", call -> Reply.ok(true));
        handle("POST", "af_ids/data", call -> Reply.ok(""));
        handle("GET", "account/status", this::accountStatus);
        handle("POST", "behavior/destroy", this::destroyAccount);
        handle("GET", "behavior/destroy/account/rollback", this::rollbackDestroy);
        handle("GET", "cancellation/agreement", call -> Reply.text(DELETION_AGREEMENT));
        handle("POST", "behavior/black", this::blockUser);
        handle("GET", "black/list", this::blacklist);
        handle("POST", "behavior/cancel/black", this::unblockUser);
        handle("POST", "google/create", this::createGoogleOrder);
        handle("POST", "google/callback", this::googleOrderCallback);
        handle("POST", "google/pay_app_logs", this::recordPayLog);
        handle("POST", "mycard_pay/auth_global", call -> createPayLink(call, "gold_id"));
        handle("POST", "mycard_pay/auth_global_vip", call -> createPayLink(call, "vip_id"));
        handle("GET", "pay/page", this::payPage);
        handle("POST", "invite/code", this::bindInviteCode);
    }

    /**
     * Adds or replaces the endpoint for method and path (path without the leading "/").
     */
    public synchronized void handle(String method, String path, Endpoint endpoint) {
        endpoints.put(method + " " + path, endpoint);
    }

    public synchronized BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The base URL the app is to use: http://127.0.0.1:port/.
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    // ---- state, for the start command and tests ----

    /**
     * The last SMS code sent to phone, or null.
     */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * A copy of the stored user, or null.
     */
    public synchronized JsonObject user(long userId) {
        JsonObject user = users.get(userId);
        return user == null ? null : user.deepCopy();
    }

    /** The stored user itself (not a copy), for the endpoints that change it; null when unknown. */
    /** Uses up the SMS code sent to phone: true when code is that code. */
    synchronized boolean takeSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** Points the account (such as "phone:<number>") at userId; null removes it. */
    synchronized void setAccount(String account, Long userId) {
        if (userId == null) {
            accounts.remove(account);
        } else {
            accounts.put(account, userId);
        }
    }

    synchronized JsonObject storedUser(long userId) {
        return users.get(userId);
    }

    /** Adds a user made by an endpoint group (the home lists' users). */
    synchronized void putUser(long userId, JsonObject user) {
        users.put(userId, user);
    }

    /** The stored users themselves, in the order they came. */
    synchronized List<JsonObject> allUsers() {
        return new ArrayList<>(users.values());
    }

    public synchronized Long userIdOfPhone(String phone) {
        return accounts.get("phone:" + phone);
    }

    public synchronized Long userIdOfToken(String token) {
        return tokens.get(token);
    }

    public synchronized int userCount() {
        return users.size();
    }

    /**
     * Every request received so far, oldest first.
     */
    public List<Call> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The events reported through behavior/aliyun/log.
     */
    public List<JsonObject> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /**
     * Which sign-in buttons "start" turns on.
     */
    public synchronized void setLoginConfig(int googleLogin, int facebookLogin) {
        loginConfig = new JsonObject();
        loginConfig.addProperty("is_open_google_login", googleLogin);
        loginConfig.addProperty("is_open_facebook_login", facebookLogin);
    }

    /**
     * Seconds between a deletion request and the deletion (7 days unless set).
     */
    public synchronized void setDeletionDelay(long seconds) {
        deletionDelaySeconds = seconds;
    }

    /**
     * A copy of a payment order (order_no, kind, user_id, status "unpaid" or "paid", ...), or null.
     */
    public synchronized JsonObject payOrder(String orderNo) {
        JsonObject order = payOrders.get(orderNo);
        return order == null ? null : order.deepCopy();
    }

    /**
     * The payment logs sent through google/pay_app_logs, oldest first.
     */
    public List<JsonObject> payLogs() {
        synchronized (payLogs) {
            return new ArrayList<>(payLogs);
        }
    }

    // ---- endpoints ----

    private synchronized Reply sendSmsCode(Call call) {
        String phone = call.param("phone");
        if (phone == null || phone.isEmpty()) {
            return Reply.fail(1001, "phone number required");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        return Reply.ok("code sent", "");
    }

    private synchronized Reply login(Call call) {
        String type = call.param("type");
        JsonObject data = call.json != null && call.json.has("data") && call.json.get("data").isJsonObject()
                ? call.json.getAsJsonObject("data") : new JsonObject();
        if ("phone_code".equals(type)) {
            String phone = text(data, "phone");
            String code = text(data, "code");
            if (phone == null || phone.isEmpty()) {
                return Reply.fail(1001, "phone number required");
            }
            String sent = smsCodes.get(phone);
            if (sent == null || !sent.equals(code)) {
                return Reply.fail(1002, "wrong verification code");
            }
            smsCodes.remove(phone);
            long userId = accountUser("phone:" + phone, user -> {
                user.addProperty("phone", phone);
                user.addProperty("area", call.param("area"));
                user.addProperty("region", call.param("region"));
                user.addProperty("is_bind_phone", 1);
            });
            return loginAnswer(userId, newToken(userId));
        }
        if ("token".equals(type)) {
            String token = text(data, "token");
            Long userId = token == null ? null : tokens.get(token);
            if (userId == null) {
                return Reply.fail(401, "login expired, please log in again");
            }
            return loginAnswer(userId, token);
        }
        if ("google".equals(type) || "facebook".equals(type)) {
            String providerToken = text(data, "code");
            if (providerToken == null || providerToken.isEmpty()) {
                return Reply.fail(1003, "sign-in token required");
            }
            long userId = accountUser(type + ":" + providerToken, user -> user.addProperty("from_type", type));
            return loginAnswer(userId, newToken(userId));
        }
        return Reply.fail(1000, "unknown login type");
    }

    private Reply logout(Call call) {
        synchronized (this) {
            if (call.token != null) {
                tokens.remove(call.token);
            }
        }
        return Reply.ok(true);
    }

    private synchronized Reply myInfo(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        JsonObject info = users.get(call.userId).deepCopy();
        info.add("banner_list", config.mineBanners());
        return Reply.ok(info);
    }

    private synchronized Reply completeInfo(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        JsonObject user = users.get(call.userId);
        JsonObject body = call.json != null ? call.json : new JsonObject();
        for (Map.Entry<String, String> e : call.params.entrySet()) {
            body.addProperty(e.getKey(), e.getValue());
        }
        for (String key : new String[]{"sex", "nickname", "birthday", "icon"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                user.add(key, body.get(key));
            }
        }
        // The form's user_code is the code of the user who invited this one, not this user's own.
        String inviteCode = body.has("user_code") && !body.get("user_code").isJsonNull() ? body.get("user_code").getAsString() : "";
        for (JsonObject inviter : users.values()) {
            if (!inviteCode.isEmpty() && inviteCode.equals(inviter.get("user_code").getAsString())) {
                user.addProperty("invite_user_id", inviter.get("user_id").getAsLong());
            }
        }
        user.addProperty("is_complete", 1);
        return Reply.ok("");
    }

    private static final String[] FIRST_NAMES = {"Luna", "Oliver", "Mia", "Leo", "Aria", "Ethan", "Nora", "Felix",
            "Ivy", "Jasper", "Stella", "Milo", "Hazel", "Owen", "Ruby", "Silas"};
    private static final String[] LAST_NAMES = {"Stone", "Wells", "Gray", "Hale", "Frost", "Lane", "Moon", "Reed"};

    /** A first and a last name (letters and a space, at most 12 long) that no user has yet. */
    private synchronized Reply randomNickname(Call call) {
        while (true) {
            String name = FIRST_NAMES[random.nextInt(FIRST_NAMES.length)] + " " + LAST_NAMES[random.nextInt(LAST_NAMES.length)];
            boolean taken = false;
            for (JsonObject user : users.values()) {
                taken |= name.equals(text(user, "nickname"));
            }
            if (!taken || users.size() >= FIRST_NAMES.length * LAST_NAMES.length) {
                return Reply.ok(name);
            }
        }
    }

    private Reply recordEvent(Call call) {
        JsonObject event = new JsonObject();
        for (String key : new String[]{"scene", "event", "index", "int_index", "extend"}) {
            event.addProperty(key, call.param(key));
        }
        if (call.userId != null) {
            event.addProperty("user_id", call.userId);
        }
        events.add(event);
        return Reply.ok(true);
    }

    private static final String DELETION_AGREEMENT = "Deleting the account removes its profile, messages and balance"
            + " when the countdown ends. Until then the request can be withdrawn.";
    private static final String[] DELETION_REASONS = {"I no longer use the app", "I have another account",
            "Privacy concerns", "Other"};

    /**
     * The deletion state of the caller: seconds left while a request is pending, the reasons to
     * choose from (the last one takes a written reason) and the agreement link.
     */
    private synchronized Reply accountStatus(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        JsonObject status = new JsonObject();
        JsonObject user = users.get(call.userId);
        long left = user.has("destroy_at") ? (user.get("destroy_at").getAsLong() - System.currentTimeMillis() + 999) / 1000 : 0;
        if (user.has("destroy_at") && left <= 0) {
            tokens.values().removeIf(id -> id.equals(call.userId));
            return Reply.fail(1103, "this account has been deleted");
        }
        status.addProperty("count_down", Math.max(0, left));
        status.addProperty("msg", "");
        status.addProperty("link", getBaseUrl() + "cancellation/agreement");
        status.addProperty("repeat_msg", "");
        com.google.gson.JsonArray options = new com.google.gson.JsonArray();
        for (int i = 0; i < DELETION_REASONS.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("key", i + 1);
            option.addProperty("value", DELETION_REASONS[i]);
            options.add(option);
        }
        status.add("option", options);
        return Reply.ok(status);
    }

    /**
     * Marks the caller for deletion after deletionDelaySeconds, with the reason (1-based option,
     * desc required for the last one).
     */
    private synchronized Reply destroyAccount(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        String option = call.param("option");
        String desc = call.param("desc");
        int index = option == null ? 0 : Integer.parseInt(option);
        if (index < 1 || index > DELETION_REASONS.length) {
            return Reply.fail(1101, "please choose a reason");
        }
        if (index == DELETION_REASONS.length && (desc == null || desc.isEmpty())) {
            return Reply.fail(1102, "please describe the reason");
        }
        JsonObject user = users.get(call.userId);
        user.addProperty("destroy_at", System.currentTimeMillis() + deletionDelaySeconds * 1000);
        user.addProperty("destroy_option", index);
        user.addProperty("destroy_desc", desc == null ? "" : desc);
        return accountStatus(call);
    }

    /**
     * Withdraws the caller's pending deletion.
     */
    private synchronized Reply rollbackDestroy(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        JsonObject user = users.get(call.userId);
        user.remove("destroy_at");
        user.remove("destroy_option");
        user.remove("destroy_desc");
        return Reply.ok("deletion request withdrawn");
    }

    private synchronized Reply blockUser(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        long other = Long.parseLong(call.param("user_id"));
        List<Long> list = blacklists.computeIfAbsent(call.userId, id -> new ArrayList<>());
        if (!list.contains(other)) {
            list.add(other);
        }
        return Reply.ok(true);
    }

    /**
     * The caller's blocked users (user_id, nickname, icon), in the order they were blocked.
     */
    private synchronized Reply blacklist(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (long other : blacklists.getOrDefault(call.userId, Collections.emptyList())) {
            JsonObject user = users.get(other);
            JsonObject item = new JsonObject();
            item.addProperty("user_id", other);
            item.addProperty("nickname", user == null ? "" : text(user, "nickname"));
            item.addProperty("icon", user == null ? "" : text(user, "icon"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /**
     * code: binds the caller to the user whose own code it is (as inviter); a code no user holds is
     * refused.
     */
    private synchronized Reply bindInviteCode(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        String code = call.param("code") == null ? "" : call.param("code").trim();
        for (JsonObject inviter : users.values()) {
            if (code.equals(inviter.get("user_code").getAsString())) {
                users.get(call.userId).addProperty("invite_user_id", inviter.get("user_id").getAsLong());
                return Reply.ok(true);
            }
        }
        return Reply.fail(400, "The invite code is wrong");
    }

    private synchronized Reply unblockUser(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        Long other = Long.valueOf(call.param("user_id"));
        blacklists.getOrDefault(call.userId, new ArrayList<>()).remove(other);
        return Reply.ok(true);
    }

    /**
     * A new unpaid store order of the caller for recharge package type_id; answers its number.
     */
    private synchronized Reply createGoogleOrder(Call call) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        String typeId = call.param("type_id");
        if (typeId == null || typeId.isEmpty()) {
            return Reply.fail(1200, "package required");
        }
        JsonObject order = newPayOrder(call, "google");
        order.addProperty("type_id", typeId);
        JsonObject dto = new JsonObject();
        dto.addProperty("order_no", text(order, "order_no"));
        return Reply.ok(dto);
    }

    /**
     * Delivery of a store purchase: the order must exist and be unpaid, and the purchase must name
     * it, be purchased and carry its signature (Base64 SHA-256 of the purchase JSON). Only then is
     * the order paid; otherwise it stays unpaid.
     */
    private synchronized Reply googleOrderCallback(Call call) {
        String orderNo = call.param("orderNo");
        JsonObject order = orderNo == null ? null : payOrders.get(orderNo);
        if (order == null) {
            return Reply.fail(1201, "order not found");
        }
        if (!"unpaid".equals(text(order, "status"))) {
            return Reply.fail(1202, "order already delivered");
        }
        String purchaseJson = call.param("purchaseJson");
        String signature = call.param("signture");
        JsonObject purchase;
        try {
            purchase = purchaseJson == null ? null : JsonParser.parseString(purchaseJson).getAsJsonObject();
        } catch (RuntimeException e) {
            purchase = null;
        }
        if (purchase == null || !orderNo.equals(text(purchase, "obfuscatedAccountId"))
                || !"0".equals(text(purchase, "purchaseState")) || signature == null
                || !signature.equals(sha256Base64(purchaseJson))) {
            return Reply.fail(1203, "payment not verified, the order stays unpaid");
        }
        order.addProperty("status", "paid");
        order.addProperty("product_id", text(purchase, "productId"));
        order.addProperty("purchase_token", text(purchase, "purchaseToken"));
        JsonObject dto = new JsonObject();
        dto.addProperty("order_no", orderNo);
        return Reply.ok(dto);
    }

    private Reply recordPayLog(Call call) {
        JsonObject log = new JsonObject();
        for (String key : new String[]{"order_no", "action", "raw_logs"}) {
            log.addProperty(key, call.param(key));
        }
        if (call.userId != null) {
            log.addProperty("user_id", call.userId);
        }
        payLogs.add(log);
        return Reply.ok(true);
    }

    /**
     * A new unpaid order for a gold or VIP package (idName gold_id or vip_id) paid on a web page:
     * answers the page's link. No payment service is connected, so the order stays unpaid.
     */
    private synchronized Reply createPayLink(Call call, String idName) {
        if (call.userId == null) {
            return Reply.fail(401, "login expired, please log in again");
        }
        JsonObject order = newPayOrder(call, "web");
        order.addProperty(idName, call.param(idName));
        order.addProperty("currency", call.param("currency"));
        order.addProperty("payment_type", call.param("payment_type"));
        JsonObject link = new JsonObject();
        link.addProperty("url", getBaseUrl() + "pay/page?order_no=" + text(order, "order_no"));
        return Reply.ok(link);
    }

    private synchronized Reply payPage(Call call) {
        JsonObject order = payOrders.get(call.param("order_no"));
        if (order == null) {
            return Reply.text("Order not found.");
        }
        return Reply.text("Order " + text(order, "order_no") + " is " + text(order, "status")
                + ": no payment service is connected here.");
    }

    private JsonObject newPayOrder(Call call, String kind) {
        String orderNo = String.format("%d%04d", System.currentTimeMillis(), nextOrderSeq++);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", orderNo);
        order.addProperty("kind", kind);
        order.addProperty("user_id", call.userId);
        order.addProperty("status", "unpaid");
        payOrders.put(orderNo, order);
        return order;
    }

    private static String sha256Base64(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return java.util.Base64.getEncoder().encodeToString(digest);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private interface UserSetup {
        void apply(JsonObject user);
    }

    /**
     * The user of an account, made on its first login.
     */
    private long accountUser(String account, UserSetup setup) {
        Long userId = accounts.get(account);
        if (userId != null) {
            return userId;
        }
        long id = nextUserId++;
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("user_code", String.valueOf(id));
        user.addProperty("nickname", "");
        user.addProperty("icon", "");
        user.addProperty("sex", 0);
        user.addProperty("is_vip", 0);
        user.addProperty("is_real", 0);
        user.addProperty("is_self", 0);
        user.addProperty("is_party_girl", 0);
        user.addProperty("is_bind_phone", 0);
        user.addProperty("visitor_count", 0);
        user.addProperty("coin", "0");
        user.addProperty("is_save_audit_icon", 1);
        user.addProperty("is_save_audit_voice", 1);
        user.addProperty("is_save_audit_video", 1);
        user.addProperty("is_complete", 0);
        setup.apply(user);
        users.put(id, user);
        accounts.put(account, id);
        return id;
    }

    private String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    private Reply loginAnswer(long userId, String token) {
        JsonObject user = users.get(userId);
        // A pending deletion still logs in (to withdraw it); a completed one is refused.
        if (user.has("destroy_at") && user.get("destroy_at").getAsLong() <= System.currentTimeMillis()) {
            tokens.values().removeIf(id -> id == userId);
            return Reply.fail(1103, "this account has been deleted");
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("user_id", userId);
        dto.addProperty("token", token);
        dto.addProperty("is_complete", user.get("is_complete").getAsInt());
        return Reply.ok(dto);
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String body = readBody(exchange.getRequestBody());
            JsonObject json = null;
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            } else if (!body.isEmpty()) {
                try {
                    JsonElement parsed = JsonParser.parseString(body);
                    if (parsed.isJsonObject()) {
                        json = parsed.getAsJsonObject();
                    } else if (parsed.isJsonArray()) {
                        // a list sent as the whole body is handed on as {"list": [...]}
                        json = new JsonObject();
                        json.add("list", parsed);
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: only the query parameters count
                }
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            Long userId;
            Endpoint endpoint;
            synchronized (this) {
                userId = token == null ? null : tokens.get(token);
                endpoint = endpoints.get(method + " " + path);
            }
            Call call = new Call(method, path, params, json, token, userId);
            requests.add(call);
            if (endpoint == null) {
                send(exchange, 404, envelope(Reply.fail(404, "no such endpoint: " + method + " /" + path)));
                return;
            }
            Reply reply = endpoint.answer(call);
            if (reply.plainText != null) {
                send(exchange, 200, reply.plainText);
            } else {
                send(exchange, 200, envelope(reply));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(Reply.fail(500, String.valueOf(e))));
        }
    }

    private String envelope(Reply reply) {
        JsonObject out = new JsonObject();
        out.addProperty("code", reply.code);
        out.addProperty("msg", reply.msg);
        JsonElement data;
        if (reply.data == null) {
            data = JsonNull.INSTANCE;
        } else if (reply.data instanceof JsonElement) {
            data = (JsonElement) reply.data;
        } else if (reply.data instanceof String) {
            data = new JsonPrimitive((String) reply.data);
        } else {
            data = gson.toJsonTree(reply.data);
        }
        out.add("data", data);
        return out.toString();
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (text.startsWith("<!DOCTYPE html>") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("backend.port", DEFAULT_PORT);
        BackendServer server = new BackendServer().start(port);
        System.out.println("backend stand-in listening on " + server.getBaseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
