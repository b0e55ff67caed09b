// Stand-in for the app's backend server, the home tab's part: the recommended-user lists (hot,
// following, chinese, city, nearby) in pages of 20, accosting a listed user, searching the users
// by name or by id, and the voice and video matching that pairs two users; with in-memory state
// that the endpoints read and change. The lists are made of the stand-in's one set of users: the
// signed-up ones with a complete profile and those added here. BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class HomeEndpoints {

    /** Users a page holds; a shorter page is the last one. */
    public static final int PAGE_SIZE = 20;

    /** Regions as the app sends them (the phone login's region code), with their names. */
    private static final String[][] REGIONS = {{"US", "United States"}, {"IN", "India"}, {"BR", "Brazil"},
            {"zh-TW", "Taiwan"}, {"PH", "Philippines"}};

    private final BackendServer server;
    /** Who each user has accosted. */
    private final Map<Long, Set<Long>> accosts = new HashMap<>();
    private long nextUserId = 300001;
    /** Who is matching now, by kind ("voice", "video"): user id to the time of the last add or beat. */
    private final Map<String, Map<Long, Long>> matching = new HashMap<>();
    /** The pairs matching has made, by kind: each user to the one paired with. */
    private final Map<String, Map<Long, Long>> paired = new HashMap<>();

    private HomeEndpoints(BackendServer server) {
        this.server = server;
    }

    static HomeEndpoints register(BackendServer server) {
        HomeEndpoints h = new HomeEndpoints(server);
        // 25 girls and 25 boys: a viewer sees the other sex, a full first page and a second of 5.
        for (int i = 0; i < 50; i++) {
            int sex = i % 2 == 0 ? 2 : 1;
            String region = REGIONS[(i / 2) % REGIONS.length][0];
            h.addUser((sex == 2 ? "girl" : "boy") + (i / 2 + 1), sex, region);
        }
        server.handle("GET", "home/list", call -> h.page(call, u -> true));
        server.handle("GET", "home/watch", h::watchList);
        server.handle("GET", "chinese/list", call -> h.page(call, u -> u.get("is_chinese").getAsInt() == 1));
        server.handle("GET", "city/list", h::cityList);
        server.handle("GET", "near/list", h::nearList);
        server.handle("POST", "behavior/accost", h::accost);
        server.handle("GET", "search/list", h::searchList);
        server.handle("POST", "home/search", h::searchById);
        server.handle("GET", "hot_country/list", call -> h.hotCountries());
        for (String kind : new String[]{"voice", "video"}) {
            server.handle("POST", "matching/" + kind + "/add", call -> h.matchAdd(call, kind));
            server.handle("POST", "matching/" + kind + "/quit", call -> h.matchQuit(call, kind));
            server.handle("POST", "matching/" + kind + "/beat", call -> h.matchBeat(call, kind));
        }
        return h;
    }

    /** Adds a user with a complete profile (sex 1 boy, 2 girl; region a code such as "IN"); answers its id. */
    public long addUser(String nickname, int sex, String region) {
        synchronized (server) {
            long id = nextUserId++;
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("user_code", String.valueOf(id));
            user.addProperty("nickname", nickname);
            user.addProperty("icon", "");
            user.addProperty("sex", sex);
            user.addProperty("age", 20 + (int) (id % 10));
            user.addProperty("region", region);
            user.addProperty("is_online", id % 3 == 0 ? 0 : 1);
            user.addProperty("video_coin", sex == 2 ? 60 : 0);
            user.addProperty("is_vip", 0);
            user.addProperty("is_real", 0);
            user.addProperty("is_self", 0);
            user.addProperty("is_bind_phone", 0);
            user.addProperty("visitor_count", 0);
            user.addProperty("coin", "0");
            user.addProperty("is_complete", 1);
            server.putUser(id, user);
            return id;
        }
    }

    /** A copy of a user as the lists show it, or null. */
    public JsonObject listedUser(long id) {
        synchronized (server) {
            JsonObject user = server.storedUser(id);
            return user == null ? null : listEntry(user);
        }
    }

    /** The users the lists are made of (every user with a complete profile, in the order they came), as the lists show them. */
    private List<JsonObject> listed() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject user : server.allUsers()) {
            if (user.has("is_complete") && user.get("is_complete").getAsInt() == 1) out.add(listEntry(user));
        }
        return out;
    }

    /** A user as the lists show them: the stored record with what a list row reads. */
    private static JsonObject listEntry(JsonObject stored) {
        JsonObject user = stored.deepCopy();
        String region = str(user, "region");
        user.addProperty("region", region);
        user.addProperty("region_flag", "");
        user.addProperty("is_chinese", "zh-TW".equals(region) ? 1 : 0);
        for (String name : new String[]{"age", "is_online", "video_coin"}) {
            if (!user.has(name) || user.get(name).isJsonNull()) user.addProperty(name, name.equals("is_online") ? 1 : 0);
        }
        user.addProperty("is_busy", 0);
        user.addProperty("online_status", 0);
        user.addProperty("is_live", 0);
        user.addProperty("home_video_coin", -1);
        user.addProperty("call_video", "");
        return user;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The users userId has accosted. */
    public Set<Long> accostsOf(long userId) {
        synchronized (server) {
            return new HashSet<>(accosts.getOrDefault(userId, new HashSet<>()));
        }
    }

    /** The users the caller follows (the one follow state, behavior/follow's). */
    private BackendServer.Reply watchList(BackendServer.Call call) {
        synchronized (server) {
            Set<Long> followed = call.userId == null ? new HashSet<>()
                    : server.chat.follows().getOrDefault(call.userId, new HashSet<>());
            return page(call, u -> followed.contains(u.get("user_id").getAsLong()));
        }
    }

    /**
     * type "city" (or none): users of the caller's own region, when the caller has one; any other
     * type: users of the region asked for ("All" or none: every region).
     */
    private BackendServer.Reply cityList(BackendServer.Call call) {
        synchronized (server) {
            String type = call.param("type");
            String region;
            if (type == null || type.isEmpty() || "city".equals(type)) {
                JsonObject me = call.userId == null ? null : server.storedUser(call.userId);
                region = me != null && me.has("region") && !me.get("region").isJsonNull() ? me.get("region").getAsString() : null;
            } else {
                region = call.param("region");
            }
            if (region == null || region.isEmpty() || "All".equals(region)) {
                return page(call, u -> true);
            }
            String wanted = region;
            return page(call, u -> wanted.equals(u.get("region").getAsString()));
        }
    }

    /** Needs the caller's position (longitude, latitude); everyone listed counts as near. */
    private BackendServer.Reply nearList(BackendServer.Call call) {
        if (call.param("longitude") == null || call.param("latitude") == null) {
            return BackendServer.Reply.fail(400, "location required");
        }
        return page(call, u -> true);
    }

    /** The country tabs: "All" (selected first), then each region the listed users come from. */
    private BackendServer.Reply hotCountries() {
        synchronized (server) {
            JsonArray list = new JsonArray();
            list.add(country("All", 1));
            Set<String> regions = new java.util.LinkedHashSet<>();
            for (JsonObject user : listed()) {
                if (!user.get("region").getAsString().isEmpty()) regions.add(user.get("region").getAsString());
            }
            for (String region : regions) {
                list.add(country(region, 0));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return BackendServer.Reply.ok(answer);
        }
    }

    private static JsonObject country(String region, int active) {
        JsonObject c = new JsonObject();
        c.addProperty("region", region);
        String name = region;
        for (String[] known : REGIONS) {
            if (known[0].equals(region)) name = known[1];
        }
        c.addProperty("name", name);
        c.addProperty("flag", "");
        c.addProperty("area", "");
        c.addProperty("tag", "");
        c.addProperty("is_active", active);
        return c;
    }

    /** Whether userId is matching now (kind "voice" or "video"). */
    public boolean isMatching(String kind, long userId) {
        synchronized (server) {
            return matching.getOrDefault(kind, new HashMap<>()).containsKey(userId);
        }
    }

    /** The user paired with userId by matching of this kind ("voice" or "video"), or null. */
    public Long pairedWith(String kind, long userId) {
        synchronized (server) {
            return paired.getOrDefault(kind, new HashMap<>()).get(userId);
        }
    }

    /**
     * The caller starts matching, answered true. When another user is matching the same kind, the
     * two are paired (neither matches any longer) and the one who waited is told to call the
     * caller, as the app's matching expects: a "call" notification (video_call_matched or
     * voice_call_matched) from the caller, its content a call of type "force".
     */
    private BackendServer.Reply matchAdd(BackendServer.Call call, String kind) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Map<Long, Long> users = matching.computeIfAbsent(kind, k -> new HashMap<>());
            Map<Long, Long> pairs = paired.computeIfAbsent(kind, k -> new HashMap<>());
            Long partner = pairs.remove(call.userId);
            if (partner != null) {
                pairs.remove(partner);
            }
            Long waiting = null;
            for (Long other : users.keySet()) {
                if (!other.equals(call.userId) && (waiting == null || users.get(other) < users.get(waiting))) waiting = other;
            }
            if (waiting == null) {
                users.put(call.userId, System.currentTimeMillis());
                return BackendServer.Reply.ok(true);
            }
            users.remove(waiting);
            users.remove(call.userId);
            pairs.put(waiting, call.userId);
            pairs.put(call.userId, waiting);
            JsonObject callMsg = new JsonObject();
            callMsg.addProperty("type", "force");
            JsonObject notice = new JsonObject();
            notice.addProperty("cmd_type", "call");
            notice.addProperty("cmd", kind + "_call_matched");
            notice.addProperty("type", "video".equals(kind) ? "2" : "1");
            notice.addProperty("from", String.valueOf(call.userId));
            notice.addProperty("to", String.valueOf(waiting));
            notice.addProperty("content", callMsg.toString());
            tell(String.valueOf(waiting), String.valueOf(call.userId), notice.toString());
            return BackendServer.Reply.ok(true);
        }
    }

    /**
     * A custom notification to the account, through the IM stand-in when that account is the one
     * logged in on it (where the backend runs on its own, without the app, nobody is told).
     */
    static void tell(String account, String fromAccount, String content) {
        try {
            com.netease.nimlib.standin.ImServer im = com.netease.nimlib.standin.ImServer.get();
            if (account.equals(im.getAccount())) {
                im.receiveNotification(fromAccount, content);
            }
        } catch (LinkageError noAndroid) {
            // no IM here
        }
    }

    /** The caller stops matching: no longer recorded. */
    private BackendServer.Reply matchQuit(BackendServer.Call call, String kind) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Map<Long, Long> users = matching.get(kind);
            boolean was = users != null && users.remove(call.userId) != null;
            return BackendServer.Reply.ok(was);
        }
    }

    /**
     * The caller is still matching: the time of its last sign of life is renewed (a screen that
     * comes back after a quit only beats, so a beat records the caller again, unless it has been
     * paired meanwhile).
     */
    private BackendServer.Reply matchBeat(BackendServer.Call call, String kind) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            if (!paired.getOrDefault(kind, new HashMap<>()).containsKey(call.userId)) {
                matching.computeIfAbsent(kind, k -> new HashMap<>()).put(call.userId, System.currentTimeMillis());
            }
            return BackendServer.Reply.ok(true);
        }
    }

    /**
     * Page "page" (1 first) of the listed users of the other sex than the caller (any sex when
     * the caller's is unknown) that pass the filter, each marked accosted / followed for the
     * caller.
     */
    private BackendServer.Reply page(BackendServer.Call call, Predicate<JsonObject> filter) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject me = server.storedUser(call.userId);
            int mySex = me == null || !me.has("sex") ? 0 : me.get("sex").getAsInt();
            int pageNo = 1;
            try {
                pageNo = Math.max(1, Integer.parseInt(call.param("page")));
            } catch (RuntimeException ignored) {
                // no page: the first
            }
            int size = PAGE_SIZE;
            if (call.param("limit") != null) {
                size = Integer.parseInt(call.param("limit"));
            }
            Set<Long> accosted = accosts.getOrDefault(call.userId, new HashSet<>());
            Set<Long> followed = server.chat.follows().getOrDefault(call.userId, new HashSet<>());
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject user : listed()) {
                if (user.get("user_id").getAsLong() == call.userId) continue;
                int sex = user.get("sex").getAsInt();
                if ((mySex == 1 || mySex == 2) && sex == mySex) continue;
                if (filter.test(user)) matching.add(user);
            }
            JsonArray data = new JsonArray();
            for (int i = (pageNo - 1) * size; i < Math.min(matching.size(), pageNo * size); i++) {
                JsonObject user = matching.get(i).deepCopy();
                long id = user.get("user_id").getAsLong();
                user.addProperty("is_accost", accosted.contains(id) ? 1 : 0);
                user.addProperty("is_follow", followed.contains(id) ? 1 : 0);
                data.add(user);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            answer.add("share_config", server.config.shareConfig(call.userId));
            return BackendServer.Reply.ok(answer);
        }
    }

    /**
     * Page "page" (1 first) of the users whose nickname holds "keywords" (any case) or whose id is
     * "keywords", each marked accosted / followed for the caller.
     */
    private BackendServer.Reply searchList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String keywords = call.param("keywords") == null ? "" : call.param("keywords").trim().toLowerCase();
            int pageNo = 1;
            try {
                pageNo = Math.max(1, Integer.parseInt(call.param("page")));
            } catch (RuntimeException ignored) {
                // no page: the first
            }
            Set<Long> accosted = accosts.getOrDefault(call.userId, new HashSet<>());
            Set<Long> followed = server.chat.follows().getOrDefault(call.userId, new HashSet<>());
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject user : listed()) {
                if (keywords.isEmpty()) continue;
                if (user.get("nickname").getAsString().toLowerCase().contains(keywords)
                        || user.get("user_code").getAsString().equals(keywords)) {
                    matching.add(user);
                }
            }
            JsonArray data = new JsonArray();
            for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(matching.size(), pageNo * PAGE_SIZE); i++) {
                JsonObject user = matching.get(i).deepCopy();
                long id = user.get("user_id").getAsLong();
                user.addProperty("is_accost", accosted.contains(id) ? 1 : 0);
                user.addProperty("is_follow", followed.contains(id) ? 1 : 0);
                data.add(user);
            }
            return BackendServer.Reply.ok(data);
        }
    }

    /** The user whose id is search_key: is_find 1 with the user as info, else is_find 0. */
    private BackendServer.Reply searchById(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String key = call.param("search_key") == null ? "" : call.param("search_key").trim();
            JsonObject answer = new JsonObject();
            for (JsonObject user : listed()) {
                if (user.get("user_code").getAsString().equals(key)) {
                    answer.addProperty("msg", "User found");
                    answer.addProperty("is_find", 1);
                    answer.add("info", user.deepCopy());
                    return BackendServer.Reply.ok(answer);
                }
            }
            answer.addProperty("msg", "No user with this ID");
            answer.addProperty("is_find", 0);
            return BackendServer.Reply.ok(answer);
        }
    }

    /** The caller accosts user_id: remembered, answered with the greeting and its gift. */
    private BackendServer.Reply accost(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            long target;
            try {
                target = Long.parseLong(call.param("user_id"));
            } catch (RuntimeException e) {
                return BackendServer.Reply.fail(400, "user_id required");
            }
            accosts.computeIfAbsent(call.userId, k -> new HashSet<>()).add(target);
            JsonObject gift = new JsonObject();
            gift.addProperty("id", 1);
            gift.addProperty("name", "Rose");
            gift.addProperty("image", "");
            gift.addProperty("animation", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("msg", "Hi, nice to meet you!");
            answer.addProperty("accost_from", call.param("accost_from") == null ? 0 : Integer.parseInt(call.param("accost_from")));
            answer.add("gift", gift);
            answer.addProperty("tips_msg", "");
            answer.addProperty("is_real_alert", false);
            answer.addProperty("is_self_alert", false);
            return BackendServer.Reply.ok(answer);
        }
    }
}
