// Stand-in for the app's backend server, the family part: families, members, join rules, blacklists, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FamilyEndpoints {

    /** Rows a page of a list holds. */
    public static final int PAGE_SIZE = 20;
    /** Roles in a family: the master, an admin, a member. */
    public static final int ROLE_MASTER = 1;
    public static final int ROLE_MEMBER = 3;

    private final BackendServer server;
    /** Families by id, in order of creation. */
    private final Map<Integer, JsonObject> families = new LinkedHashMap<>();
    /** Each family's members: user id to role. */
    private final Map<Integer, Map<Long, Integer>> members = new HashMap<>();
    /** Each family's blacklist, in order of adding. */
    private final Map<Integer, Set<Long>> blacklists = new HashMap<>();
    /** Each family's join rule ({type, rules}). */
    private final Map<Integer, JsonObject> joinRules = new HashMap<>();
    /** Who asked to join each family and waits. */
    private final Map<Integer, Set<Long>> applications = new HashMap<>();
    /** The @-mentions each user has received, newest first. */
    private final Map<Long, List<JsonObject>> mentions = new HashMap<>();
    /** Each user's friends (user id to intimacy), the people a card can be shared with. */
    private final Map<Long, Map<Long, Double>> friends = new HashMap<>();
    /** Recruiting red packets by id: {id, family_id, coin, des, expiration_time}, in order of posting. */
    private final Map<Integer, JsonObject> recruits = new LinkedHashMap<>();
    private int nextFamilyId = 10001;
    private int nextRecruitId = 1;
    private int nextMentionId = 1;

    private FamilyEndpoints(BackendServer server) {
        this.server = server;
    }

    static FamilyEndpoints register(BackendServer server) {
        FamilyEndpoints f = new FamilyEndpoints(server);
        server.handle("POST", "family/create", f::create);
        server.handle("GET", "family/search", f::search);
        server.handle("GET", "family/detail", f::detail);
        server.handle("POST", "family/apply", f::apply);
        server.handle("GET", "family/join_rule", f::joinRule);
        server.handle("POST", "family/join_rule", f::saveJoinRule);
        server.handle("GET", "family/config", call -> BackendServer.Reply.ok(config()));
        server.handle("POST", "family/black", f::black);
        server.handle("GET", "family/black/list", f::blackList);
        server.handle("GET", "family/ait/list", f::aitList);
        server.handle("POST", "family/ait/clear", f::clearAit);
        server.handle("GET", "share/user_list", f::shareList);
        server.handle("GET", "family/recruit/list", f::recruitList);
        server.handle("POST", "family/red_packet/open", f::openRecruit);
        server.handle("GET", "chatroom/members", f::chatRoomMembers);
        return f;
    }

    // ---- state, for the start command and tests ----

    /** Makes a family with userId as its master (as family/create does); answers its id. */
    public int createFamily(long userId, String name, String icon) {
        synchronized (server) {
            int id = nextFamilyId++;
            JsonObject family = new JsonObject();
            family.addProperty("family_id", id);
            family.addProperty("family_name", name);
            family.addProperty("icon", icon == null ? "" : icon);
            family.addProperty("intro", "");
            family.addProperty("tid", String.valueOf(id));
            family.addProperty("all_prestige", "0");
            families.put(id, family);
            Map<Long, Integer> roles = new LinkedHashMap<>();
            roles.put(userId, ROLE_MASTER);
            members.put(id, roles);
            JsonObject rule = new JsonObject();
            rule.addProperty("type", 0);
            joinRules.put(id, rule);
            return id;
        }
    }

    /** A copy of the family, or null. */
    public JsonObject family(int familyId) {
        synchronized (server) {
            JsonObject family = families.get(familyId);
            return family == null ? null : family.deepCopy();
        }
    }

    /** The family userId belongs to, or 0. */
    public int familyOf(long userId) {
        synchronized (server) {
            for (Map.Entry<Integer, Map<Long, Integer>> e : members.entrySet()) {
                if (e.getValue().containsKey(userId)) {
                    return e.getKey();
                }
            }
            return 0;
        }
    }

    /** The members of a family, user id to role. */
    public Map<Long, Integer> members(int familyId) {
        synchronized (server) {
            return new LinkedHashMap<>(members.getOrDefault(familyId, new HashMap<>()));
        }
    }

    /** A copy of the family's join rule. */
    public JsonObject joinRule(int familyId) {
        synchronized (server) {
            JsonObject rule = joinRules.get(familyId);
            return rule == null ? null : rule.deepCopy();
        }
    }

    /** The family's blacklist. */
    public Set<Long> blacklist(int familyId) {
        synchronized (server) {
            return new LinkedHashSet<>(blacklists.getOrDefault(familyId, new LinkedHashSet<>()));
        }
    }

    /** Who waits to be let into the family. */
    public Set<Long> applications(int familyId) {
        synchronized (server) {
            return new LinkedHashSet<>(applications.getOrDefault(familyId, new LinkedHashSet<>()));
        }
    }

    /**
     * fromUserId @-mentions toUserId in the family chat with content (what the chat sends when a
     * message names a member); answers the mention's id.
     */
    public int mention(long fromUserId, long toUserId, String content) {
        synchronized (server) {
            JsonObject from = server.storedUser(fromUserId);
            JsonObject row = new JsonObject();
            int id = nextMentionId++;
            row.addProperty("id", id);
            row.addProperty("user_id", fromUserId);
            row.addProperty("nickname", from == null ? "" : str(from, "nickname"));
            row.addProperty("icon", from == null ? "" : str(from, "icon"));
            row.addProperty("sex", from == null || !from.has("sex") ? 0 : from.get("sex").getAsInt());
            row.addProperty("age", from == null ? "" : str(from, "age"));
            row.addProperty("content", content);
            row.addProperty("created_at", System.currentTimeMillis() / 1000);
            mentions.computeIfAbsent(toUserId, k -> new ArrayList<>()).add(0, row);
            return id;
        }
    }

    /** The mentions toUserId has not cleared yet. */
    public int mentionCount(long toUserId) {
        synchronized (server) {
            return mentions.getOrDefault(toUserId, new ArrayList<>()).size();
        }
    }

    /** userId and friendId are friends with this intimacy (both ways). */
    public void addFriend(long userId, long friendId, double intimacy) {
        synchronized (server) {
            friends.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(friendId, intimacy);
            friends.computeIfAbsent(friendId, k -> new LinkedHashMap<>()).put(userId, intimacy);
        }
    }

    /**
     * The family puts out a recruiting red packet of coin coins with a greeting (what its master
     * posts); answers the packet's id.
     */
    public int recruit(int familyId, int coin, String des) {
        synchronized (server) {
            int id = nextRecruitId++;
            JsonObject packet = new JsonObject();
            packet.addProperty("id", id);
            packet.addProperty("family_id", familyId);
            packet.addProperty("coin", coin);
            packet.addProperty("des", des);
            packet.addProperty("expiration_time", "");
            recruits.put(id, packet);
            return id;
        }
    }

    // ---- endpoints ----

    /** The recruiting red packets still open, a page at a time, each with its family. */
    private BackendServer.Reply recruitList(BackendServer.Call call) {
        int page = Math.max(1, intParam(call, "page"));
        synchronized (server) {
            List<JsonObject> all = new ArrayList<>(recruits.values());
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                JsonObject packet = all.get(i);
                int familyId = packet.get("family_id").getAsInt();
                JsonObject family = families.get(familyId);
                JsonObject row = packet.deepCopy();
                row.addProperty("tid", Long.parseLong(str(family, "tid")));
                row.addProperty("tname", str(family, "family_name"));
                row.addProperty("icon", str(family, "icon"));
                row.addProperty("intro", str(family, "intro"));
                row.addProperty("prestige", str(family, "all_prestige"));
                row.addProperty("user_count", members.get(familyId).size());
                JsonObject level = new JsonObject();
                level.addProperty("level", 1);
                level.addProperty("icon", "");
                row.add("family_level", level);
                rows.add(row);
            }
            return BackendServer.Reply.ok(rows);
        }
    }

    /** Opening a recruiting red packet gives the viewer its coins and makes them a member; it is then gone. */
    private BackendServer.Reply openRecruit(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int id = intParam(call, "id");
        synchronized (server) {
            JsonObject packet = recruits.get(id);
            if (packet == null) {
                return BackendServer.Reply.fail(404, "The red packet is gone");
            }
            if (familyOf(call.userId) != 0) {
                return BackendServer.Reply.fail(400, "You are already in a family");
            }
            recruits.remove(id);
            members.get(packet.get("family_id").getAsInt()).put(call.userId, ROLE_MEMBER);
            JsonObject user = server.storedUser(call.userId);
            long coin = user.has("coin") ? Long.parseLong(str(user, "coin")) : 0;
            user.addProperty("coin", String.valueOf(coin + packet.get("coin").getAsInt()));
            return BackendServer.Reply.ok(true);
        }
    }

    private BackendServer.Reply create(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        String name = call.param("family_name");
        if (name == null || name.trim().isEmpty()) {
            return BackendServer.Reply.fail(400, "family name required");
        }
        synchronized (server) {
            if (familyOf(call.userId) != 0) {
                return BackendServer.Reply.fail(400, "You are already in a family");
            }
            for (JsonObject family : families.values()) {
                if (str(family, "family_name").equalsIgnoreCase(name.trim())) {
                    return BackendServer.Reply.fail(400, "This family name is taken");
                }
            }
            int id = createFamily(call.userId, name.trim(), call.param("icon"));
            return BackendServer.Reply.ok(view(id, call.userId));
        }
    }

    private BackendServer.Reply search(BackendServer.Call call) {
        String keyword = call.param("keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            return BackendServer.Reply.fail(400, "keyword required");
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        synchronized (server) {
            for (JsonObject family : families.values()) {
                if (String.valueOf(family.get("family_id").getAsInt()).equals(k)
                        || str(family, "family_name").toLowerCase(Locale.ROOT).contains(k)) {
                    JsonObject found = new JsonObject();
                    found.addProperty("family_id", family.get("family_id").getAsInt());
                    return BackendServer.Reply.ok(found);
                }
            }
        }
        return BackendServer.Reply.fail(404, "No family found");
    }

    /** Family 0 is the caller's own family. */
    private BackendServer.Reply detail(BackendServer.Call call) {
        int id = intParam(call, "family_id");
        synchronized (server) {
            if (id == 0 && call.userId != null) {
                id = familyOf(call.userId);
            }
            if (!families.containsKey(id)) {
                return BackendServer.Reply.fail(404, "The family does not exist");
            }
            return BackendServer.Reply.ok(view(id, call.userId));
        }
    }

    /** Join rule type 0 lets anyone in at once; any other type keeps the request for review. */
    private BackendServer.Reply apply(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int id = intParam(call, "family_id");
        synchronized (server) {
            if (!families.containsKey(id)) {
                return BackendServer.Reply.fail(404, "The family does not exist");
            }
            if (familyOf(call.userId) != 0) {
                return BackendServer.Reply.fail(400, "You are already in a family");
            }
            if (blacklists.getOrDefault(id, new LinkedHashSet<>()).contains(call.userId)) {
                return BackendServer.Reply.fail(403, "You cannot join this family");
            }
            if (joinRules.get(id).get("type").getAsInt() == 0) {
                members.get(id).put(call.userId, ROLE_MEMBER);
                return BackendServer.Reply.ok(true);
            }
            applications.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(call.userId);
            return BackendServer.Reply.ok(false);
        }
    }

    private BackendServer.Reply joinRule(BackendServer.Call call) {
        int id = myFamily(call);
        if (id == 0) {
            return BackendServer.Reply.fail(400, "You are not in a family");
        }
        synchronized (server) {
            return BackendServer.Reply.ok(joinRules.get(id).deepCopy());
        }
    }

    private BackendServer.Reply saveJoinRule(BackendServer.Call call) {
        int id = myFamily(call);
        if (id == 0) {
            return BackendServer.Reply.fail(400, "You are not in a family");
        }
        JsonObject body = call.json;
        if (body == null || !body.has("type")) {
            return BackendServer.Reply.fail(400, "type required");
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("type", body.get("type").getAsInt());
        JsonElement rules = body.get("rules");
        if (rules != null && rules.isJsonObject()) {
            rule.add("rules", rules.deepCopy());
        }
        synchronized (server) {
            joinRules.put(id, rule);
        }
        return BackendServer.Reply.ok(true);
    }

    private static JsonObject config() {
        JsonObject config = new JsonObject();
        JsonArray boy = new JsonArray();
        JsonArray girl = new JsonArray();
        for (int i = 0; i <= 20; i++) {
            boy.add(String.valueOf(i));
            girl.add(String.valueOf(i));
        }
        config.add("boy_rich_level", boy);
        config.add("girl_charm_level", girl);
        return config;
    }

    /** type 1 puts user_id on the family's blacklist (and out of the family), 0 takes them off. */
    private BackendServer.Reply black(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int id = intParam(call, "family_id");
        long userId = Long.parseLong(call.param("user_id"));
        int type = intParam(call, "type");
        synchronized (server) {
            Integer role = members.getOrDefault(id, new HashMap<>()).get(call.userId);
            if (role == null || role == ROLE_MEMBER) {
                return BackendServer.Reply.fail(403, "Only the family's managers can do this");
            }
            Set<Long> list = blacklists.computeIfAbsent(id, k -> new LinkedHashSet<>());
            if (type == 1) {
                list.add(userId);
                members.get(id).remove(userId);
            } else {
                list.remove(userId);
            }
        }
        return BackendServer.Reply.ok(true);
    }

    private BackendServer.Reply blackList(BackendServer.Call call) {
        int id = intParam(call, "family_id");
        int page = Math.max(1, intParam(call, "page"));
        JsonArray rows = new JsonArray();
        synchronized (server) {
            List<Long> list = new ArrayList<>(blacklists.getOrDefault(id, new LinkedHashSet<>()));
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
                rows.add(userRow(list.get(i)));
            }
        }
        return BackendServer.Reply.ok(rows);
    }

    private BackendServer.Reply aitList(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int page = Math.max(1, intParam(call, "page"));
        JsonArray rows = new JsonArray();
        synchronized (server) {
            List<JsonObject> list = mentions.getOrDefault(call.userId, new ArrayList<>());
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
                rows.add(list.get(i).deepCopy());
            }
        }
        return BackendServer.Reply.ok(rows);
    }

    /** Clears the viewer's mentions up to and including id (the newest one shown). */
    private BackendServer.Reply clearAit(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int id = intParam(call, "id");
        synchronized (server) {
            mentions.getOrDefault(call.userId, new ArrayList<>()).removeIf(m -> m.get("id").getAsInt() <= id);
        }
        return BackendServer.Reply.ok(true);
    }

    /** The viewer's friends, with the card of the viewer's family ("apply_family"). */
    private BackendServer.Reply shareList(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int page = Math.max(1, intParam(call, "page"));
        JsonObject data = new JsonObject();
        synchronized (server) {
            int id = familyOf(call.userId);
            if (id != 0 && "apply_family".equals(call.param("type"))) {
                JsonObject family = families.get(id);
                JsonObject send = new JsonObject();
                send.addProperty("id", id);
                send.addProperty("content", str(family, "family_name"));
                send.addProperty("image_url", str(family, "icon"));
                send.addProperty("invite_intimacy_limit", 0);
                send.addProperty("invite_intimacy_title", "Invite friends");
                send.addProperty("invite_intimacy_message", "");
                data.add("send", send);
            }
            JsonArray rows = new JsonArray();
            List<Map.Entry<Long, Double>> list = new ArrayList<>(friends.getOrDefault(call.userId, new LinkedHashMap<>()).entrySet());
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
                JsonObject row = userRow(list.get(i).getKey());
                row.addProperty("intimacy_value", list.get(i).getValue());
                rows.add(row);
            }
            data.add("list", rows);
        }
        return BackendServer.Reply.ok(data);
    }

    // ---- helpers ----

    /** A page of the members of the family whose chat room is rid, with their roles. */
    private BackendServer.Reply chatRoomMembers(BackendServer.Call call) {
        String rid = call.param("rid");
        int page = Math.max(1, intParam(call, "page"));
        synchronized (server) {
            JsonArray list = new JsonArray();
            for (JsonObject family : families.values()) {
                if (!str(family, "tid").equals(rid)) {
                    continue;
                }
                List<Map.Entry<Long, Integer>> roles = new ArrayList<>(members.get(family.get("family_id").getAsInt()).entrySet());
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(roles.size(), page * PAGE_SIZE); i++) {
                    JsonObject row = userRow(roles.get(i).getKey());
                    row.addProperty("role_id", roles.get(i).getValue());
                    list.add(row);
                }
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /** The family as its pages show it, with the viewer's role (0 for none) and its members. */
    private JsonObject view(int id, Long viewer) {
        JsonObject family = families.get(id).deepCopy();
        Map<Long, Integer> roles = members.get(id);
        family.addProperty("user_count", roles.size());
        family.addProperty("role_id", viewer == null ? 0 : roles.getOrDefault(viewer, 0));
        JsonObject level = new JsonObject();
        level.addProperty("level", 1);
        level.addProperty("icon", "");
        family.add("family_level", level);
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Integer> e : roles.entrySet()) {
            JsonObject row = userRow(e.getKey());
            row.addProperty("role_id", e.getValue());
            list.add(row);
        }
        family.add("members", list);
        return family;
    }

    private JsonObject userRow(long userId) {
        JsonObject user = server.storedUser(userId);
        if (user == null) {
            user = server.home.listedUser(userId);
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("nickname", user == null ? "" : str(user, "nickname"));
        row.addProperty("icon", user == null ? "" : str(user, "icon"));
        row.addProperty("sex", user == null || !user.has("sex") ? 0 : user.get("sex").getAsInt());
        row.addProperty("age", user == null ? "" : str(user, "age"));
        return row;
    }

    private int myFamily(BackendServer.Call call) {
        return call.userId == null ? 0 : familyOf(call.userId);
    }

    private static int intParam(BackendServer.Call call, String name) {
        String value = call.param(name);
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
