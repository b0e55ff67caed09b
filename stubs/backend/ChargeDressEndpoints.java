// Stand-in for the app's backend server, one part: the endpoints behind the price settings
// (message/voice/video prices and switches, guardian price) and the item cards and dress-ups
// (avatar frames, chat bubbles), with in-memory state per user that they read and change.
// BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChargeDressEndpoints {

    /** The price settings a user has, one per charge type: type and its country (tab title). */
    private static final int[] CHARGE_TYPES = {1, 2};
    private static final String[] CHARGE_COUNTRIES = {"Local", "Overseas"};
    /** The price fields of info/setChargeNew and the switches. */
    private static final List<String> PRICE_FIELDS = Arrays.asList("msg_coin", "voice_coin", "video_coin", "home_video_coin");
    private static final List<String> SWITCH_FIELDS = Arrays.asList("is_voice", "is_video");
    /** The coin amounts each price can be set to (home video also takes -1, the default). */
    private static final int[] MSG_COINS = {0, 10, 20, 50};
    private static final int[] CALL_COINS = {0, 30, 60, 100, 200};
    private static final int[] HOME_VIDEO_COINS = {-1, 0, 20, 50};
    /** Guardian prices: price_coin_id, coin; and the guard lengths in days. */
    private static final int[][] GUARD_COINS = {{1, 0}, {2, 100}, {3, 300}, {4, 1000}};
    private static final String[] GUARD_DAYS = {"7", "15", "30"};

    /** Dress-up tabs: type and name; type 99 holds the item cards, which are shown, not worn. */
    private static final int ITEM_CARD_TYPE = 99;
    private static final int FRAME_TYPE = 1;
    private static final int BUBBLE_TYPE = 2;

    private final BackendServer server;
    /** Per user: charge type to its settings (a ChargeInfoDto). */
    private final Map<Long, Map<Integer, JsonObject>> charges = new HashMap<>();
    /** Per user: charge type to the guardian price {price_coin_id, guard_days}. */
    private final Map<Long, Map<Integer, int[]>> guardPrices = new HashMap<>();
    /** Per user: dress-up type to the id of the material in use (absent: none). */
    private final Map<Long, Map<Integer, Integer>> activeMaterials = new HashMap<>();
    /** The materials of each type: id to {title, expire_desc}. */
    private final Map<Integer, Map<Integer, String[]>> materials = new LinkedHashMap<>();

    private ChargeDressEndpoints(BackendServer server) {
        this.server = server;
        Map<Integer, String[]> frames = new LinkedHashMap<>();
        frames.put(101, new String[]{"Golden frame", "Permanent"});
        frames.put(102, new String[]{"Star frame", "Permanent"});
        frames.put(103, new String[]{"Heart frame", "30 days left"});
        materials.put(FRAME_TYPE, frames);
        Map<Integer, String[]> bubbles = new LinkedHashMap<>();
        bubbles.put(201, new String[]{"Blue bubble", "Permanent"});
        bubbles.put(202, new String[]{"Pink bubble", "7 days left"});
        materials.put(BUBBLE_TYPE, bubbles);
        Map<Integer, String[]> cards = new LinkedHashMap<>();
        cards.put(991, new String[]{"Chat card", "x3"});
        cards.put(992, new String[]{"Video card", "x1"});
        materials.put(ITEM_CARD_TYPE, cards);
    }

    static ChargeDressEndpoints register(BackendServer server) {
        ChargeDressEndpoints s = new ChargeDressEndpoints(server);
        server.handle("GET", "info/chargeNew", s::chargeInfoList);
        server.handle("GET", "chargeNew", s::chargeItems);
        server.handle("POST", "info/setChargeNew", s::setCharge);
        server.handle("GET", "guardian/priceNew", s::guardianPrice);
        server.handle("POST", "guardian/set_price_new", s::setGuardianPrice);
        server.handle("GET", "vip/config", s::vipConfig);
        server.handle("GET", "vip_material_all", s::materialList);
        server.handle("POST", "vip/config", s::setMaterial);
        return s;
    }

    /** A copy of the user's price settings of the charge type, or null. */
    public JsonObject chargeInfo(long userId, int type) {
        synchronized (server) {
            JsonObject info = chargesOf(userId).get(type);
            return info == null ? null : info.deepCopy();
        }
    }

    /** The id of the material the user has in use for the dress-up type, or 0. */
    public int activeMaterial(long userId, int type) {
        synchronized (server) {
            return activeMaterials.getOrDefault(userId, new HashMap<>()).getOrDefault(type, 0);
        }
    }

    private Map<Integer, JsonObject> chargesOf(long userId) {
        return charges.computeIfAbsent(userId, k -> {
            Map<Integer, JsonObject> map = new LinkedHashMap<>();
            for (int i = 0; i < CHARGE_TYPES.length; i++) {
                JsonObject info = new JsonObject();
                info.addProperty("type", CHARGE_TYPES[i]);
                info.addProperty("country", CHARGE_COUNTRIES[i]);
                info.addProperty("msg_coin", 0);
                info.addProperty("voice_coin", 30);
                info.addProperty("video_coin", 60);
                info.addProperty("home_video_coin", -1);
                info.addProperty("is_voice", 1);
                info.addProperty("is_video", 1);
                info.addProperty("desc", "These prices apply to calls and messages from " + CHARGE_COUNTRIES[i].toLowerCase() + " users.");
                info.addProperty("url", "");
                map.put(CHARGE_TYPES[i], info);
            }
            return map;
        });
    }

    private BackendServer.Reply chargeInfoList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonArray list = new JsonArray();
            for (JsonObject info : chargesOf(call.userId).values()) {
                list.add(info.deepCopy());
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /** The price options of each kind; the type is that of the settings being edited. */
    private BackendServer.Reply chargeItems(BackendServer.Call call) {
        JsonObject dto = new JsonObject();
        dto.add("msg", options(MSG_COINS, " coins/message"));
        dto.add("voice", options(CALL_COINS, " coins/min"));
        dto.add("video", options(CALL_COINS, " coins/min"));
        dto.add("home_video", options(HOME_VIDEO_COINS, " coins/min"));
        return BackendServer.Reply.ok(dto);
    }

    private static JsonArray options(int[] coins, String unit) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < coins.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("name", coins[i] == -1 ? "Default" : coins[i] == 0 ? "Free" : coins[i] + unit);
            item.addProperty("coin", coins[i]);
            item.addProperty("level", i);
            list.add(item);
        }
        return list;
    }

    private static boolean offered(String field, int value) {
        int[] coins = "msg_coin".equals(field) ? MSG_COINS : "home_video_coin".equals(field) ? HOME_VIDEO_COINS : CALL_COINS;
        for (int coin : coins) {
            if (coin == value) {
                return true;
            }
        }
        return false;
    }

    /** field (a price or a switch), value, type: stores the value; answers true. */
    private BackendServer.Reply setCharge(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String field = call.param("field");
            JsonObject info;
            int value;
            try {
                info = chargesOf(call.userId).get(Integer.parseInt(call.param("type")));
                value = Integer.parseInt(call.param("value"));
            } catch (NumberFormatException e) {
                return BackendServer.Reply.fail(400, "bad parameters");
            }
            if (info == null) {
                return BackendServer.Reply.fail(1401, "unknown charge type");
            }
            if (PRICE_FIELDS.contains(field)) {
                if (!offered(field, value)) {
                    return BackendServer.Reply.fail(1402, "this price is not offered");
                }
            } else if (SWITCH_FIELDS.contains(field)) {
                if (value != 0 && value != 1) {
                    return BackendServer.Reply.fail(1402, "a switch is 0 or 1");
                }
            } else {
                return BackendServer.Reply.fail(1403, "unknown field");
            }
            info.addProperty(field, value);
            return BackendServer.Reply.ok(true);
        }
    }

    /** The guardian price the user set for charge type 1: {coins, days}. */
    int[] guardCoinsAndDays(long userId) {
        synchronized (server) {
            int[] price = guardPriceOf(userId, 1);
            for (int[] c : GUARD_COINS) {
                if (c[0] == price[0]) {
                    return new int[]{c[1], price[1]};
                }
            }
            return new int[]{0, price[1]};
        }
    }

    private int[] guardPriceOf(long userId, int type) {
        return guardPrices.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(type, k -> new int[]{1, 7});
    }

    private static String coinNote(int coin) {
        return coin == 0 ? "Free" : coin + " coins";
    }

    /** The guardian price of the charge type: the choices and the user's own. */
    private BackendServer.Reply guardianPrice(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int type;
            try {
                type = Integer.parseInt(call.param("type"));
            } catch (NumberFormatException e) {
                return BackendServer.Reply.fail(400, "bad parameters");
            }
            int[] own = guardPriceOf(call.userId, type);
            JsonObject bean = new JsonObject();
            bean.addProperty("if_can_mod", true);
            JsonArray coinArr = new JsonArray();
            String ownNote = "";
            for (int[] c : GUARD_COINS) {
                JsonObject item = new JsonObject();
                item.addProperty("coin", c[1]);
                item.addProperty("price_coin_id", c[0]);
                item.addProperty("note", coinNote(c[1]));
                coinArr.add(item);
                if (c[0] == own[0]) {
                    ownNote = coinNote(c[1]);
                }
            }
            bean.add("coin_arr", coinArr);
            JsonArray days = new JsonArray();
            for (String d : GUARD_DAYS) {
                days.add(d);
            }
            bean.add("days_arr", days);
            JsonObject userPrice = new JsonObject();
            userPrice.addProperty("guard_days", own[1]);
            userPrice.addProperty("price_coin_id", own[0]);
            userPrice.addProperty("coin_note", ownNote);
            bean.add("user_price", userPrice);
            return BackendServer.Reply.ok(bean);
        }
    }

    /** JSON body {price_coin_id, day, type}: stores the user's guardian price. */
    private BackendServer.Reply setGuardianPrice(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int id;
            int day;
            int type;
            try {
                id = Integer.parseInt(call.param("price_coin_id"));
                day = Integer.parseInt(call.param("day"));
                type = Integer.parseInt(call.param("type"));
            } catch (NumberFormatException e) {
                return BackendServer.Reply.fail(400, "bad parameters");
            }
            boolean known = false;
            for (int[] c : GUARD_COINS) {
                known |= c[0] == id;
            }
            if (!known || !Arrays.asList(GUARD_DAYS).contains(String.valueOf(day))) {
                return BackendServer.Reply.fail(1404, "this guardian price is not offered");
            }
            int[] own = guardPriceOf(call.userId, type);
            own[0] = id;
            own[1] = day;
            return BackendServer.Reply.ok(new JsonObject());
        }
    }

    /** The materials in use (frame and bubble) and the dress-up tabs. */
    private BackendServer.Reply vipConfig(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Map<Integer, Integer> active = activeMaterials.getOrDefault(call.userId, new HashMap<>());
            JsonObject config = new JsonObject();
            config.addProperty("picture_frame", active.getOrDefault(FRAME_TYPE, 0));
            config.addProperty("chat_bubble", active.getOrDefault(BUBBLE_TYPE, 0));
            JsonArray navs = new JsonArray();
            navs.add(nav("Avatar frames", FRAME_TYPE));
            navs.add(nav("Chat bubbles", BUBBLE_TYPE));
            navs.add(nav("Item cards", ITEM_CARD_TYPE));
            config.add("navs", navs);
            return BackendServer.Reply.ok(config);
        }
    }

    private static JsonObject nav(String name, int type) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("type", type);
        return item;
    }

    /** The user's materials of one type, each marked when in use. */
    private BackendServer.Reply materialList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int type;
            try {
                type = Integer.parseInt(call.param("type"));
            } catch (NumberFormatException e) {
                return BackendServer.Reply.fail(400, "bad parameters");
            }
            int active = activeMaterial(call.userId, type);
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String[]> m : materials.getOrDefault(type, new LinkedHashMap<>()).entrySet()) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", m.getKey());
                bean.addProperty("title", m.getValue()[0]);
                bean.addProperty("url", "");
                bean.addProperty("svg_name", "");
                bean.addProperty("svg_link", "");
                bean.addProperty("expire_desc", m.getValue()[1]);
                bean.addProperty("is_active", m.getKey() == active ? 1 : 0);
                list.add(bean);
            }
            JsonObject data = new JsonObject();
            data.addProperty("des", type == ITEM_CARD_TYPE ? "A chat card pays for one message or one minute of a call." : "");
            data.add("list", list);
            return BackendServer.Reply.ok(data);
        }
    }

    /** type, material_id: puts the material in use for its type (item cards are not worn). */
    private BackendServer.Reply setMaterial(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int type;
            int id;
            try {
                type = Integer.parseInt(call.param("type"));
                id = Integer.parseInt(call.param("material_id"));
            } catch (NumberFormatException e) {
                return BackendServer.Reply.fail(400, "bad parameters");
            }
            if (type == ITEM_CARD_TYPE || !materials.getOrDefault(type, new LinkedHashMap<>()).containsKey(id)) {
                return BackendServer.Reply.fail(1405, "this material can't be used");
            }
            activeMaterials.computeIfAbsent(call.userId, k -> new HashMap<>()).put(type, id);
            return BackendServer.Reply.ok(true);
        }
    }
}
