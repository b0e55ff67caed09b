// Stand-in for the app's backend server, part two: the endpoints behind the main screen's
// popups (daily sign-in, quick recharge offers, red packets, coin balance, diamond tips), with
// in-memory state that they read and change. BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public final class PopupEndpoints {

    /** Rewards of the 7-day sign-in cycle: type and amount of day 1..7. */
    private static final String[] DAY_TYPES = {"coin", "coin", "chat_card", "coin", "video_card", "coin", "coin"};
    private static final int[] DAY_AMOUNTS = {10, 20, 1, 30, 1, 40, 100};

    private final BackendServer server;
    /** Dates (yyyy-MM-dd) each user signed in on. */
    private final Map<Long, TreeSet<String>> signDates = new HashMap<>();
    /** Red packets: id to {user_id, coin, opened}. */
    private final Map<Long, JsonObject> redPackets = new HashMap<>();
    private long nextRedPacketId = 1;

    private PopupEndpoints(BackendServer server) {
        this.server = server;
    }

    static PopupEndpoints register(BackendServer server) {
        PopupEndpoints p = new PopupEndpoints(server);
        server.handle("POST", "sign/new", p::signNew);
        server.handle("GET", "sign/list", p::signList);
        server.handle("GET", "recharge/quick", call -> BackendServer.Reply.ok(quickRecharge()));
        server.handle("POST", "red_packet/open", p::openRedPacket);
        server.handle("GET", "info/fields", p::infoFields);
        server.handle("GET", "gift/tip", call -> BackendServer.Reply.ok(diamondTip()));
        server.handle("POST", "set/address", p::setAddress);
        return p;
    }

    /** A new unopened red packet of coin coins for the user; answers its id. */
    public long addRedPacket(long userId, int coin) {
        synchronized (server) {
            JsonObject packet = new JsonObject();
            packet.addProperty("user_id", userId);
            packet.addProperty("coin", coin);
            packet.addProperty("opened", false);
            long id = nextRedPacketId++;
            redPackets.put(id, packet);
            return id;
        }
    }

    /** The dates the user signed in on, oldest first. */
    public TreeSet<String> signDates(long userId) {
        synchronized (server) {
            return new TreeSet<>(signDates.getOrDefault(userId, new TreeSet<>()));
        }
    }

    /**
     * auto_sign 1 signs the caller in for today (once a day; a coin reward is added to the
     * balance); the answer is the 7-day cycle with today's place and what is done.
     */
    private BackendServer.Reply signNew(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            TreeSet<String> dates = signDates.computeIfAbsent(call.userId, k -> new TreeSet<>());
            String today = LocalDate.now().toString();
            if ("1".equals(call.param("auto_sign")) && dates.add(today)) {
                int day = cycleDay(dates, today);
                if ("coin".equals(DAY_TYPES[day - 1])) {
                    addCoins(call.userId, DAY_AMOUNTS[day - 1]);
                }
            }
            return BackendServer.Reply.ok(signInfo(dates, today));
        }
    }

    /** The rewards of one date of the caller's cycle (today when day is absent). */
    private BackendServer.Reply signList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            TreeSet<String> dates = signDates.computeIfAbsent(call.userId, k -> new TreeSet<>());
            String today = LocalDate.now().toString();
            JsonObject info = signInfo(dates, today);
            String date = call.param("day");
            if (date != null) {
                for (var e : info.getAsJsonArray("list")) {
                    JsonObject item = e.getAsJsonObject();
                    if (date.equals(item.get("date").getAsString())) {
                        int day = item.get("day_number").getAsInt();
                        info.add("top_list", topList(day));
                        info.addProperty("title", "Day " + day);
                    }
                }
            }
            return BackendServer.Reply.ok(info);
        }
    }

    /** Opens the caller's red packet once: its coins go to the balance. */
    private BackendServer.Reply openRedPacket(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String id = call.param("red_packet_id");
            JsonObject packet = id == null ? null : redPackets.get(Long.valueOf(id));
            if (packet == null || packet.get("user_id").getAsLong() != call.userId) {
                return BackendServer.Reply.fail(1301, "red packet not found");
            }
            if (packet.get("opened").getAsBoolean()) {
                return BackendServer.Reply.fail(1302, "red packet already opened");
            }
            packet.addProperty("opened", true);
            int coin = packet.get("coin").getAsInt();
            addCoins(call.userId, coin);
            JsonObject dto = new JsonObject();
            dto.addProperty("coin", String.valueOf(coin));
            dto.addProperty("unit", "coins");
            return BackendServer.Reply.ok(dto);
        }
    }

    /** The caller's balance fields (type "property": coin, and the diamonds as raw_total_diamond). */
    private BackendServer.Reply infoFields(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject user = server.storedUser(call.userId);
            JsonObject dto = new JsonObject();
            dto.addProperty("coin", user.get("coin").getAsString());
            dto.addProperty("raw_total_diamond", user.has("diamond") ? user.get("diamond").getAsString() : "0");
            return BackendServer.Reply.ok(dto);
        }
    }

    /** Stores the caller's reported location (latitude, longitude, province, city) on the user. */
    private BackendServer.Reply setAddress(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject user = server.storedUser(call.userId);
            for (String name : new String[]{"latitude", "longitude", "province", "city"}) {
                String value = call.param(name);
                if (value != null) {
                    user.addProperty(name, value);
                }
            }
            return BackendServer.Reply.ok(true);
        }
    }

    private void addCoins(long userId, int amount) {
        JsonObject user = server.storedUser(userId);
        long coin = Long.parseLong(user.get("coin").getAsString()) + amount;
        user.addProperty("coin", String.valueOf(coin));
    }

    /** Place (1..7) of today in the current run of consecutive sign-in days. */
    private static int cycleDay(TreeSet<String> dates, String today) {
        LocalDate d = LocalDate.parse(today);
        if (!dates.contains(today)) {
            d = d.minusDays(1);
        }
        int run = 0;
        while (dates.contains(d.toString())) {
            run++;
            d = d.minusDays(1);
        }
        if (!dates.contains(today)) {
            run++;
        }
        return (run - 1) % 7 + 1;
    }

    private static JsonObject signInfo(TreeSet<String> dates, String today) {
        int todayDay = cycleDay(dates, today);
        LocalDate first = LocalDate.parse(today).minusDays(todayDay - 1);
        JsonArray list = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            String date = first.plusDays(day - 1).toString();
            JsonObject item = new JsonObject();
            item.addProperty("day_number", day);
            item.addProperty("day", String.valueOf(day));
            item.addProperty("date", date);
            item.addProperty("type", DAY_TYPES[day - 1]);
            item.addProperty("cost", "+" + DAY_AMOUNTS[day - 1]);
            item.addProperty("tips", day == 7 ? "Big reward" : "");
            item.addProperty("is_complete", dates.contains(date) ? 1 : 0);
            item.addProperty("no_sign", day < todayDay && !dates.contains(date) ? 1 : 0);
            list.add(item);
        }
        JsonObject info = new JsonObject();
        info.addProperty("start_day", todayDay);
        info.addProperty("title", "");
        info.addProperty("is_complete_today", dates.contains(today));
        info.add("list", list);
        info.add("top_list", topList(todayDay));
        return info;
    }

    private static JsonArray topList(int day) {
        JsonArray top = new JsonArray();
        JsonObject reward = new JsonObject();
        reward.addProperty("type", DAY_TYPES[day - 1]);
        reward.addProperty("title", "+" + DAY_AMOUNTS[day - 1]);
        reward.addProperty("tips", "Day " + day);
        reward.addProperty("des", "");
        reward.addProperty("answer", "Sign in every day to collect this reward.");
        reward.addProperty("question_mark", "coin".equals(DAY_TYPES[day - 1]) ? 0 : 1);
        top.add(reward);
        return top;
    }

    private static JsonObject quickRecharge() {
        JsonArray payment = new JsonArray();
        int[] coins = {60, 300, 980, 1980};
        double[] prices = {0.99, 4.99, 14.99, 29.99};
        for (int i = 0; i < coins.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("title", i == 1 ? "Popular" : "");
            item.addProperty("currency", "$");
            item.addProperty("price", prices[i]);
            item.addProperty("coin", String.valueOf(coins[i]));
            item.addProperty("coin_number", coins[i]);
            item.addProperty("product_id", "coin_" + coins[i]);
            item.addProperty("is_active", i == 1 ? 1 : 0);
            payment.add(item);
        }
        JsonArray types = new JsonArray();
        JsonObject google = new JsonObject();
        google.addProperty("id", 1);
        google.addProperty("title", "Google Pay");
        google.addProperty("payment_type", "Google");
        google.addProperty("img", "");
        google.addProperty("is_active", 1);
        google.addProperty("send_coin", "");
        google.addProperty("is_open_webview", 0);
        types.add(google);
        // a type paid on the stand-in's own web page (mycard_pay/*), which connects no payment service
        JsonObject link = new JsonObject();
        link.addProperty("id", 2);
        link.addProperty("title", "Card payment");
        link.addProperty("payment_type", "MyCard");
        link.addProperty("img", "");
        link.addProperty("is_active", 0);
        link.addProperty("send_coin", "");
        link.addProperty("is_open_webview", 1);
        types.add(link);
        JsonObject dto = new JsonObject();
        dto.addProperty("banner", "");
        dto.addProperty("is_new_user", 0);
        dto.add("payment", payment);
        dto.add("payment_type", types);
        return dto;
    }

    private static JsonObject diamondTip() {
        JsonObject dto = new JsonObject();
        dto.addProperty("title", "Not enough diamonds");
        dto.addProperty("desc", "Play a game to earn diamonds.");
        dto.addProperty("button_msg", "Play");
        return dto;
    }
}
