// Stand-in for the app's backend server, the mine part II: income, exchange, records, guard, VIP, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE_SIZE = 20;
    /** Recharge packages: coins and price (USD). */
    private static final int[] PACKAGE_COINS = {60, 300, 980, 1980};
    private static final double[] PACKAGE_PRICES = {0.99, 4.99, 14.99, 29.99};
    /**
     * The exchange shop: id, type, what is paid, what is got. diamond_coin pays diamonds for coins,
     * coin_diamond pays coins for diamonds.
     */
    private static final Object[][] SHOP = {
            {1, "diamond_coin", 100, 10},
            {2, "diamond_coin", 500, 50},
            {3, "diamond_coin", 1000, 100},
            {4, "coin_diamond", 10, 100},
    };

    private final BackendServer server;
    /** Per user: book name (coin, diamond, diamond_coin, coin_diamond, ...) to its entries, newest first. */
    private final Map<Long, Map<String, List<JsonObject>>> books = new HashMap<>();
    /** Guard relations by id: {guard_id, from, to, days, active}; a released or replaced one stays, inactive. */
    private final Map<Long, JsonObject> guards = new LinkedHashMap<>();
    private long nextGuardId = 1;
    /** Per user: the payee of the last withdrawal {name, account, identity, phone}. */
    private final Map<Long, JsonObject> payees = new HashMap<>();

    private WalletEndpoints(BackendServer server) {
        this.server = server;
    }

    static WalletEndpoints register(BackendServer server) {
        WalletEndpoints endpoints = new WalletEndpoints(server);
        server.handle("GET", "payment/new", endpoints::paymentList);
        server.handle("GET", "info/integral", endpoints::integral);
        server.handle("GET", "shopping", endpoints::shopping);
        server.handle("GET", "convert/check", endpoints::convertCheck);
        server.handle("POST", "convert/diamond_interchange_coin", endpoints::interchange);
        server.handle("GET", "convert/diamond_interchange_coin/record", call -> endpoints.records(call, call.param("type")));
        server.handle("GET", "flow/coin/list", call -> endpoints.records(call, call.param("type") == null || call.param("type").isEmpty() ? "coin" : call.param("type")));
        server.handle("GET", "flow/list", call -> endpoints.records(call, "revenue"));
        server.handle("GET", "convert/record", call -> endpoints.records(call, "convert"));
        server.handle("GET", "item_card/flow", call -> endpoints.records(call, "item_card"));
        server.handle("GET", "flow/musical_note/list", call -> endpoints.records(call, "musical_note"));
        server.handle("GET", "convert/musical_note/record", call -> endpoints.records(call, "musical_note_convert"));
        server.handle("GET", "guardian/get_guard_price", endpoints::guardPrice);
        server.handle("POST", "guardian/go_guard", endpoints::goGuard);
        server.handle("POST", "guardian/guard_secure", endpoints::releaseGuard);
        server.handle("GET", "guardian/guarding_me_person", endpoints::guardOfMe);
        server.handle("GET", "guardian/guarding_person_list", endpoints::guardedByMe);
        server.handle("GET", "guardian/guarding_me_person_history", endpoints::guardHistory);
        server.handle("GET", "vip/new", endpoints::vipOffer);
        server.handle("POST", "convert", endpoints::pointsForCoins);
        server.handle("POST", "convert/withdraw", endpoints::withdraw);
        server.handle("POST", "convert/rmb", endpoints::withdraw);
        server.handle("GET", "info/withdraw", endpoints::withdrawInfo);
        server.handle("GET", "info/note_value", endpoints::noteValue);
        server.handle("GET", "convert/confirm", endpoints::confirmNotes);
        server.handle("POST", "convert/musical_note_coin", endpoints::notesForCoins);
        return endpoints;
    }

    // ---- state, for the start command and tests ----

    /** Copies of the user's entries in a book (coin, diamond, diamond_coin, ...), newest first. */
    public List<JsonObject> entries(long userId, String book) {
        synchronized (server) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : bookOf(userId, book)) {
                out.add(e.deepCopy());
            }
            return out;
        }
    }

    /** Adds an entry to the user's book: title, change (signed text) and the balance after it. */
    public void addEntry(long userId, String book, String title, String cost, String balance) {
        synchronized (server) {
            JsonObject e = new JsonObject();
            e.addProperty("title", title);
            e.addProperty("cost", cost);
            e.addProperty("cost_balance", balance);
            e.addProperty("coin", balance);
            e.addProperty("integral", cost);
            e.addProperty("status", 1);
            e.addProperty("type", book);
            e.addProperty("from_type", book);
            e.addProperty("created_at", LocalDateTime.now().format(TIME));
            bookOf(userId, book).add(0, e);
        }
    }

    private List<JsonObject> bookOf(long userId, String book) {
        return books.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(book, k -> new ArrayList<>());
    }

    // ---- endpoints ----

    /** The coin packages and whether the caller never paid before. */
    private BackendServer.Reply paymentList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonArray payment = new JsonArray();
            for (int i = 0; i < PACKAGE_COINS.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("title", i == 1 ? "Popular" : "");
                item.addProperty("image", "");
                item.addProperty("currency", "$");
                item.addProperty("price", PACKAGE_PRICES[i]);
                item.addProperty("price_usd", PACKAGE_PRICES[i]);
                item.addProperty("coin", String.valueOf(PACKAGE_COINS[i]));
                item.addProperty("coin_number", PACKAGE_COINS[i]);
                item.addProperty("product_id", "coin_" + PACKAGE_COINS[i]);
                item.addProperty("is_active", 0);
                payment.add(item);
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("first_pay_desc", "");
            dto.addProperty("is_new_user", 0);
            dto.add("payment", payment);
            return BackendServer.Reply.ok(dto);
        }
    }

    /** VIP packages: id, title, months, price and original price (USD). */
    private static final Object[][] VIP_PACKAGES = {
            {101, "1 month", 1, 9.99, 12.99},
            {102, "3 months", 3, 24.99, 38.97},
            {103, "12 months", 12, 79.99, 155.88},
    };
    /** The privileges every VIP package gives: title and description. */
    private static final String[][] VIP_PRIVILEGES = {
            {"VIP badge", "A badge beside your name"},
            {"Avatar frames", "Wear the VIP avatar frames"},
            {"Free greetings", "Greet more people each day"},
    };

    /** How long the VIP offer takes to answer (a slow network), in milliseconds. */
    private volatile long vipOfferDelay;

    public void setVipOfferDelay(long millis) {
        vipOfferDelay = millis;
    }

    /** The VIP offer: its packages (the first one chosen), each with the privileges it gives. */
    private BackendServer.Reply vipOffer(BackendServer.Call call) {
        if (vipOfferDelay > 0) {
            try {
                Thread.sleep(vipOfferDelay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        JsonArray shopping = new JsonArray();
        for (int i = 0; i < VIP_PACKAGES.length; i++) {
            Object[] p = VIP_PACKAGES[i];
            JsonObject item = new JsonObject();
            item.addProperty("id", (int) p[0]);
            item.addProperty("title", (String) p[1]);
            item.addProperty("image", "");
            item.addProperty("currency", "$");
            item.addProperty("price", (double) p[3]);
            item.addProperty("ori_price", (double) p[4]);
            item.addProperty("price_usd", (double) p[3]);
            item.addProperty("product_id", "vip_" + p[2] + "m");
            item.addProperty("is_active", i == 0 ? 1 : 0);
            JsonArray privilege = new JsonArray();
            for (String[] v : VIP_PRIVILEGES) {
                JsonObject row = new JsonObject();
                row.addProperty("title", v[0]);
                row.addProperty("desc", v[1]);
                row.addProperty("img", "");
                row.addProperty("icon", "");
                privilege.add(row);
            }
            item.add("privilege", privilege);
            shopping.add(item);
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("vip_discount_left_time", 0);
        dto.addProperty("privilege_title", "VIP privileges");
        dto.addProperty("is_show_origin", 1);
        dto.addProperty("is_new_user", 0);
        dto.add("shopping", shopping);
        return BackendServer.Reply.ok(dto);
    }

    /** Notes paid for one coin in the notes shop, and the least and most coins one exchange gets. */
    private static final int NOTES_PER_COIN = 10;
    private static final int NOTES_MIN_COINS = 10;
    private static final int NOTES_MAX_COINS = 500;

    /** Sets the user's notes balance. */
    public void setNotes(long userId, int notes) {
        synchronized (server) {
            server.storedUser(userId).addProperty("note_value", String.valueOf(notes));
        }
    }

    /** The caller's notes, the coins they buy, and the shop's rules. */
    private BackendServer.Reply noteValue(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            BigDecimal notes = amount(user, "note_value");
            JsonObject dto = new JsonObject();
            dto.addProperty("note_value", notes.toPlainString());
            dto.addProperty("coin", String.valueOf(notes.intValue() / NOTES_PER_COIN));
            JsonObject rules = new JsonObject();
            rules.addProperty("title", "Rules\n");
            rules.addProperty("content", NOTES_PER_COIN + " notes buy 1 coin; one exchange gets " + NOTES_MIN_COINS
                    + " to " + NOTES_MAX_COINS + " coins.");
            rules.addProperty("minimum_exchange", NOTES_MIN_COINS);
            rules.addProperty("maximum_exchange", NOTES_MAX_COINS);
            dto.add("note_rules", rules);
            return BackendServer.Reply.ok(dto);
        }
    }

    /** type musical:note:coin, value the coins wanted: what they cost in notes. */
    private BackendServer.Reply confirmNotes(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int value;
        try {
            value = Integer.parseInt(call.param("value"));
        } catch (RuntimeException e) {
            return BackendServer.Reply.fail(400, "bad parameters");
        }
        if (!"musical:note:coin".equals(call.param("type")) || value < NOTES_MIN_COINS || value > NOTES_MAX_COINS) {
            return BackendServer.Reply.fail(1304, "this exchange is not allowed");
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("value", value);
        dto.addProperty("cost", value * NOTES_PER_COIN);
        return BackendServer.Reply.ok(dto);
    }

    /** value the coins wanted: pays their notes and adds the coins; fails when the notes are too few. */
    private BackendServer.Reply notesForCoins(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int value;
            try {
                value = Integer.parseInt(call.param("value"));
            } catch (RuntimeException e) {
                return BackendServer.Reply.fail(400, "bad parameters");
            }
            if (value < NOTES_MIN_COINS || value > NOTES_MAX_COINS) {
                return BackendServer.Reply.fail(1304, "this exchange is not allowed");
            }
            BigDecimal cost = BigDecimal.valueOf((long) value * NOTES_PER_COIN);
            if (amount(user, "note_value").compareTo(cost) < 0) {
                return BackendServer.Reply.fail(1305, "not enough notes");
            }
            BigDecimal notes = amount(user, "note_value").subtract(cost);
            BigDecimal coins = amount(user, "coin").add(BigDecimal.valueOf(value));
            user.addProperty("note_value", notes.toPlainString());
            user.addProperty("coin", coins.toPlainString());
            String title = "Exchanged " + cost + " notes for " + value + " coins";
            addEntry(call.userId, "musical_note", title, "-" + cost, notes.toPlainString());
            addEntry(call.userId, "musical_note_convert", title, "+" + value, coins.toPlainString());
            addEntry(call.userId, "coin", title, "+" + value, coins.toPlainString());
            return BackendServer.Reply.ok(true);
        }
    }

    /** The caller's balances: coins, diamonds, points. */
    private BackendServer.Reply integral(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("coin", amount(user, "coin").toPlainString());
            dto.addProperty("raw_total_diamond", amount(user, "diamond").toPlainString());
            dto.addProperty("integral", amount(user, "integral").toPlainString());
            dto.addProperty("rmb", amount(user, "integral").divide(BigDecimal.valueOf(100)).toPlainString());
            dto.addProperty("note_value", "0");
            return BackendServer.Reply.ok(dto);
        }
    }

    /** The exchange items of a shop type (coin_diamond: the diamond/coin exchange). */
    private BackendServer.Reply shopping(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        JsonArray list = new JsonArray();
        if ("coin_diamond".equals(call.param("type"))) {
            for (Object[] item : SHOP) {
                list.add(shopItem(item));
            }
        }
        for (Object[] item : POINTS_SHOP) {
            if (item[1].equals(call.param("type"))) {
                list.add(pointsShopItem(item));
            }
        }
        return BackendServer.Reply.ok(list);
    }

    /**
     * The points shop: id, type, points paid, what is got (coins for type coin, dollars for type
     * rmb, a withdrawal).
     */
    private static final Object[][] POINTS_SHOP = {
            {11, "coin", 100, 10},
            {12, "coin", 500, 55},
            {21, "rmb", 1000, 10},
            {22, "rmb", 5000, 50},
    };

    private static Object[] pointsItem(int id) {
        for (Object[] item : POINTS_SHOP) {
            if ((int) item[0] == id) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject pointsShopItem(Object[] item) {
        boolean coin = "coin".equals(item[1]);
        JsonObject dto = new JsonObject();
        dto.addProperty("id", (int) item[0]);
        dto.addProperty("type", (String) item[1]);
        dto.addProperty("image", "");
        dto.addProperty("cost", coin ? item[3] + " coins" : "$" + item[3]);
        dto.addProperty("integral", item[2] + " points");
        dto.addProperty("integral_number", (int) item[2]);
        return dto;
    }

    /** type_id of a coin item of the points shop: pays its points and adds its coins; false when the points are too few. */
    private BackendServer.Reply pointsForCoins(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Object[] item;
            try {
                item = pointsItem(Integer.parseInt(call.param("type_id")));
            } catch (RuntimeException e) {
                item = null;
            }
            if (item == null || !"coin".equals(item[1])) {
                return BackendServer.Reply.fail(1301, "no such exchange item");
            }
            BigDecimal pay = BigDecimal.valueOf((int) item[2]);
            if (amount(user, "integral").compareTo(pay) < 0) {
                return BackendServer.Reply.ok(false);
            }
            BigDecimal points = amount(user, "integral").subtract(pay);
            BigDecimal coins = amount(user, "coin").add(BigDecimal.valueOf((int) item[3]));
            user.addProperty("integral", points.toPlainString());
            user.addProperty("coin", coins.toPlainString());
            String title = "Exchanged " + pay + " points for " + item[3] + " coins";
            addEntry(call.userId, "convert", title, "-" + pay, points.toPlainString());
            addEntry(call.userId, "coin", title, "+" + item[3], coins.toPlainString());
            return BackendServer.Reply.ok(true);
        }
    }

    /**
     * type_id of a withdrawal item, and the payee (withdraw: name, account, identity, phone; the
     * ones saved before when absent): pays its points and records the withdrawal.
     */
    private BackendServer.Reply withdraw(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Object[] item;
            try {
                item = pointsItem(Integer.parseInt(call.param("type_id")));
            } catch (RuntimeException e) {
                item = null;
            }
            if (item == null || !"rmb".equals(item[1])) {
                return BackendServer.Reply.fail(1301, "no such withdrawal item");
            }
            JsonObject payee = call.json != null && call.json.has("withdraw") && call.json.get("withdraw").isJsonObject()
                    ? call.json.getAsJsonObject("withdraw") : payees.get(call.userId);
            if (payee == null || text(payee, "account").isEmpty() || text(payee, "name").isEmpty()) {
                return BackendServer.Reply.fail(1302, "please fill in the payee's name and account");
            }
            BigDecimal pay = BigDecimal.valueOf((int) item[2]);
            if (amount(user, "integral").compareTo(pay) < 0) {
                return BackendServer.Reply.fail(1303, "not enough points");
            }
            payees.put(call.userId, payee.deepCopy());
            BigDecimal points = amount(user, "integral").subtract(pay);
            user.addProperty("integral", points.toPlainString());
            addEntry(call.userId, "withdraw", "Withdrawal of $" + item[3] + " to " + text(payee, "account"), "-" + pay, points.toPlainString());
            return BackendServer.Reply.ok("Withdrawal submitted, it will arrive within 3 working days", "");
        }
    }

    /** The payee the caller withdrew to last (null when none). */
    private BackendServer.Reply withdrawInfo(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject payee = payees.get(call.userId);
            return BackendServer.Reply.ok(payee == null ? null : payee.deepCopy());
        }
    }

    private static JsonObject shopItem(Object[] item) {
        boolean diamondToCoin = "diamond_coin".equals(item[1]);
        JsonObject dto = new JsonObject();
        dto.addProperty("id", (int) item[0]);
        dto.addProperty("type", (String) item[1]);
        dto.addProperty("image", "");
        dto.addProperty("cost", item[3] + (diamondToCoin ? " coins" : " diamonds"));
        dto.addProperty("integral", item[2] + (diamondToCoin ? " diamonds" : " coins"));
        dto.addProperty("integral_number", (int) item[2]);
        dto.addProperty("diamond", diamondToCoin ? (int) item[2] : (int) item[3]);
        return dto;
    }

    private static Object[] shopItem(String type, int id) {
        for (Object[] item : SHOP) {
            if ((int) item[0] == id && item[1].equals(type)) {
                return item;
            }
        }
        return null;
    }

    /** Whether the caller may exchange now: is_lock 1 with the reason when not. */
    private BackendServer.Reply convertCheck(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject dto = new JsonObject();
            String type = call.param("type");
            boolean empty = "diamond_coin".equals(type) ? amount(user, "diamond").signum() <= 0
                    : "coin_diamond".equals(type) && amount(user, "coin").signum() <= 0;
            dto.addProperty("is_lock", empty ? 1 : 0);
            dto.addProperty("is_lock_msg", empty ? ("diamond_coin".equals(type) ? "You have no diamonds to exchange." : "You have no coins to exchange.") : "");
            return BackendServer.Reply.ok(dto);
        }
    }

    /**
     * type diamond_coin or coin_diamond, type_id the item: pays its price from one balance and adds
     * what it gives to the other; false when the balance is too low. Each exchange is written to
     * the exchange book of its type and to the coin and diamond books.
     */
    private BackendServer.Reply interchange(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String type = call.param("type");
            Object[] item;
            try {
                item = shopItem(type, Integer.parseInt(call.param("type_id")));
            } catch (RuntimeException e) {
                item = null;
            }
            if (item == null) {
                return BackendServer.Reply.fail(1301, "no such exchange item");
            }
            boolean diamondToCoin = "diamond_coin".equals(type);
            String payField = diamondToCoin ? "diamond" : "coin";
            String getField = diamondToCoin ? "coin" : "diamond";
            BigDecimal pay = BigDecimal.valueOf((int) item[2]);
            BigDecimal get = BigDecimal.valueOf((int) item[3]);
            if (amount(user, payField).compareTo(pay) < 0) {
                return BackendServer.Reply.ok(false);
            }
            BigDecimal payBalance = amount(user, payField).subtract(pay);
            BigDecimal getBalance = amount(user, getField).add(get);
            user.addProperty(payField, payBalance.toPlainString());
            user.addProperty(getField, getBalance.toPlainString());
            String title = diamondToCoin ? "Exchanged " + pay + " diamonds for " + get + " coins"
                    : "Exchanged " + pay + " coins for " + get + " diamonds";
            addEntry(call.userId, type, title, "+" + get, diamondToCoin ? coinText(user) : amount(user, "diamond").toPlainString());
            addEntry(call.userId, payField, title, "-" + pay, payBalance.toPlainString());
            addEntry(call.userId, getField, title, "+" + get, getBalance.toPlainString());
            return BackendServer.Reply.ok(true);
        }
    }

    private static String coinText(JsonObject user) {
        return amount(user, "coin").toPlainString();
    }

    /** One page (page, 20 a page) of the caller's book, grouped by day: [{header, children}]. */
    private BackendServer.Reply records(BackendServer.Call call, String book) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int page;
            try {
                page = Math.max(1, Integer.parseInt(call.param("page")));
            } catch (RuntimeException e) {
                page = 1;
            }
            List<JsonObject> all = book == null ? new ArrayList<>() : bookOf(call.userId, book);
            int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
            int to = Math.min(all.size(), from + PAGE_SIZE);
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject e : all.subList(from, to)) {
                String day = e.get("created_at").getAsString().substring(0, 10);
                days.computeIfAbsent(day, k -> new JsonArray()).add(e.deepCopy());
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, JsonArray> day : days.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("header", day.getKey());
                group.add("children", day.getValue());
                groups.add(group);
            }
            return BackendServer.Reply.ok(groups);
        }
    }

    private static BigDecimal amount(JsonObject user, String field) {
        JsonElement e = user.get(field);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(e.getAsString());
        } catch (NumberFormatException ex) {
            return BigDecimal.ZERO;
        }
    }

    // ---- guard ----

    /** The active guard relation of the user (who guards them), or null. */
    public JsonObject guardOf(long userId) {
        synchronized (server) {
            for (JsonObject g : guards.values()) {
                if (g.get("active").getAsBoolean() && g.get("to").getAsLong() == userId) {
                    return g.deepCopy();
                }
            }
            return null;
        }
    }

    private JsonObject activeGuardOf(long userId) {
        for (JsonObject g : guards.values()) {
            if (g.get("active").getAsBoolean() && g.get("to").getAsLong() == userId) {
                return g;
            }
        }
        return null;
    }

    private JsonObject userBrief(long userId, String idName) {
        JsonObject user = server.storedUser(userId);
        JsonObject brief = new JsonObject();
        brief.addProperty(idName, String.valueOf(userId));
        brief.addProperty("icon", user == null ? "" : text(user, "icon"));
        brief.addProperty("nickname", user == null ? "" : text(user, "nickname"));
        return brief;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** What guarding to_user_id costs the caller, and who guards them now. */
    private BackendServer.Reply guardPrice(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            long to;
            try {
                to = Long.parseLong(call.param("to_user_id"));
            } catch (RuntimeException e) {
                return BackendServer.Reply.fail(1001, "to_user_id required");
            }
            if (server.storedUser(to) == null) {
                return BackendServer.Reply.fail(1501, "no such user");
            }
            int[] price = server.chargeDress.guardCoinsAndDays(to);
            JsonObject guard = activeGuardOf(to);
            JsonObject dto = new JsonObject();
            dto.addProperty("status", guard == null ? 0 : 1);
            dto.addProperty("status_tip", "");
            dto.addProperty("if_has_guarder", guard == null ? 0 : 1);
            dto.addProperty("tip", guard == null ? "Nobody guards this user yet" : "This user has a guard");
            JsonObject coin = new JsonObject();
            coin.addProperty("coin", String.valueOf(price[0]));
            coin.addProperty("guard_days", price[1]);
            dto.add("coin_info", coin);
            if (guard != null) {
                JsonObject ship = new JsonObject();
                ship.add("to_user_info", userBrief(to, "to_user_id"));
                ship.add("from_user_info", userBrief(guard.get("from").getAsLong(), "from_user_id"));
                dto.add("guard_ship", ship);
            }
            return BackendServer.Reply.ok(dto);
        }
    }

    /**
     * to_user_id, guard_do_type (1 a new guard, 2 replacing the one there is): the caller pays the
     * guardian price and guards the user for its days; -2 when the coins are too few.
     */
    private BackendServer.Reply goGuard(BackendServer.Call call) {
        synchronized (server) {
            JsonObject me = call.userId == null ? null : server.storedUser(call.userId);
            if (me == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            long to;
            try {
                to = Long.parseLong(call.param("to_user_id"));
            } catch (RuntimeException e) {
                return BackendServer.Reply.fail(1001, "to_user_id required");
            }
            if (to == call.userId) {
                return BackendServer.Reply.fail(1502, "you can't guard yourself");
            }
            if (server.storedUser(to) == null) {
                return BackendServer.Reply.fail(1501, "no such user");
            }
            JsonObject current = activeGuardOf(to);
            if (current != null && current.get("from").getAsLong() == call.userId) {
                return BackendServer.Reply.fail(1503, "you already guard this user");
            }
            int[] price = server.chargeDress.guardCoinsAndDays(to);
            BigDecimal coins = amount(me, "coin");
            if (coins.compareTo(BigDecimal.valueOf(price[0])) < 0) {
                return BackendServer.Reply.fail(-2, "not enough coins");
            }
            if (price[0] > 0) {
                BigDecimal left = coins.subtract(BigDecimal.valueOf(price[0]));
                me.addProperty("coin", left.toPlainString());
                addEntry(call.userId, "coin", "Guard", "-" + price[0], left.toPlainString());
            }
            if (current != null) {
                current.addProperty("active", false);
            }
            JsonObject g = new JsonObject();
            long id = nextGuardId++;
            g.addProperty("guard_id", id);
            g.addProperty("from", call.userId);
            g.addProperty("to", to);
            g.addProperty("days", price[1]);
            g.addProperty("active", true);
            guards.put(id, g);
            return BackendServer.Reply.ok(true);
        }
    }

    /** guard_id: the caller stops guarding that user. */
    private BackendServer.Reply releaseGuard(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject g;
            try {
                g = guards.get(Long.parseLong(call.param("guard_id")));
            } catch (RuntimeException e) {
                g = null;
            }
            if (g == null || !g.get("active").getAsBoolean() || g.get("from").getAsLong() != call.userId) {
                return BackendServer.Reply.fail(1504, "no such guard relation");
            }
            g.addProperty("active", false);
            return BackendServer.Reply.ok(true);
        }
    }

    /** Who guards the caller now (null when nobody). */
    private BackendServer.Reply guardOfMe(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject g = activeGuardOf(call.userId);
            if (g == null) {
                return BackendServer.Reply.ok(null);
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("guard_id", g.get("guard_id").getAsLong());
            dto.addProperty("residue_days", g.get("days").getAsInt());
            JsonObject from = userBrief(g.get("from").getAsLong(), "from_user_id");
            from.addProperty("from_user_id", g.get("from").getAsLong());
            dto.add("from_user_info", from);
            JsonObject toInfo = userBrief(call.userId, "to_user_id");
            dto.add("to_user_info", toInfo);
            return BackendServer.Reply.ok(dto);
        }
    }

    /** The users the caller guards now. */
    private BackendServer.Reply guardedByMe(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonArray list = new JsonArray();
            if (page(call) == 1) {
                for (JsonObject g : guards.values()) {
                    if (g.get("active").getAsBoolean() && g.get("from").getAsLong() == call.userId) {
                        list.add(guardRow(g, g.get("to").getAsLong()));
                    }
                }
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /** The users who guarded the caller before, newest first. */
    private BackendServer.Reply guardHistory(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonArray list = new JsonArray();
            if (page(call) == 1) {
                List<JsonObject> all = new ArrayList<>(guards.values());
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject g = all.get(i);
                    if (!g.get("active").getAsBoolean() && g.get("to").getAsLong() == call.userId) {
                        JsonObject row = guardRow(g, g.get("from").getAsLong());
                        row.addProperty("from_user_id", g.get("from").getAsLong());
                        list.add(row);
                    }
                }
            }
            return BackendServer.Reply.ok(list);
        }
    }

    private JsonObject guardRow(JsonObject g, long otherId) {
        JsonObject other = server.storedUser(otherId);
        JsonObject row = new JsonObject();
        row.addProperty("guard_id", g.get("guard_id").getAsLong());
        row.addProperty("to_user_id", g.get("to").getAsLong());
        row.addProperty("residue_days", g.get("days").getAsInt());
        row.addProperty("icon", other == null ? "" : text(other, "icon"));
        row.addProperty("nickname", other == null ? "" : text(other, "nickname"));
        row.addProperty("sex", other == null || !other.has("sex") ? 0 : other.get("sex").getAsInt());
        row.addProperty("age", 0);
        JsonObject from = new JsonObject();
        JsonObject fromUser = server.storedUser(g.get("from").getAsLong());
        from.addProperty("icon", fromUser == null ? "" : text(fromUser, "icon"));
        from.addProperty("nickname", fromUser == null ? "" : text(fromUser, "nickname"));
        row.add("from_user_info", from);
        return row;
    }

    private static int page(BackendServer.Call call) {
        try {
            return Math.max(1, Integer.parseInt(call.param("page")));
        } catch (RuntimeException e) {
            return 1;
        }
    }
}
