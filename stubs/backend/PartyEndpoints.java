// Stand-in for the app's backend server, the party part: voice rooms, seats, mic queue, managers, lucky wheel, games, music, the
// owner's room settings (backgrounds, fields sent for review), PKs, with in-memory state that the endpoints read and change. BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PartyEndpoints {

    /** Seats a room has (index 0 to SEATS - 1, as the app numbers them). */
    public static final int SEATS = 10;
    /** Rows a page of a list holds; a shorter page is the last one. */
    public static final int PAGE_SIZE = 20;
    /** Songs one user may keep. */
    public static final int MUSIC_MAX = 50;

    /** Management lists by action type: 0 managers, 1 blacklist, 2 kicked, 3 muted. */
    private static final String[] MANAGE_LISTS = {"room_manager", "black_list", "kick_list", "mute_list"};

    private final BackendServer server;
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final List<JsonObject> games = new ArrayList<>();
    /** The backgrounds an owner may choose for a room. */
    private final List<JsonObject> backgrounds = new ArrayList<>();
    /** Lucky wheel records by user, newest first. */
    private final Map<Long, List<JsonObject>> wheelRecords = new LinkedHashMap<>();
    /** The PKs set up, by their id: the party room, the red and blue teams' user ids, the minutes. */
    private final Map<Integer, JsonObject> pks = new LinkedHashMap<>();
    /** Uploaded songs by user, in play order. */
    private final Map<Long, List<JsonObject>> music = new LinkedHashMap<>();
    private long nextRoomId = 5001;
    private long nextQueueId = 1;
    private long nextMusicId = 1;

    /** One voice room. */
    private static final class Room {
        long id;
        String chatRoomId;
        long ownerId;
        String name;
        /** The announcement: its title and content, as the owner set them. */
        String title = "";
        String announcement = "";
        int isMute;
        int micPattern;
        /** Fields the owner sent for review and their new values, until reviewed. */
        final Map<String, String> review = new LinkedHashMap<>();
        String mgId;
        int liveType;
        boolean closed;
        final JsonObject[] seats = new JsonObject[SEATS];
        final List<JsonObject> queue = new ArrayList<>();
        final Set<Long> online = new LinkedHashSet<>();
        /** Who plays the room's mini-game. */
        final Set<Long> players = new LinkedHashSet<>();
        /** Management lists by action type (see MANAGE_LISTS): user id to its row. */
        final List<Map<Long, JsonObject>> managed = new ArrayList<>();
    }

    private PartyEndpoints(BackendServer server) {
        this.server = server;
    }

    static PartyEndpoints register(BackendServer server) {
        PartyEndpoints p = new PartyEndpoints(server);
        p.games.add(game("1001", "Draw and guess"));
        p.games.add(game("1002", "Ludo"));
        for (int i = 1; i <= 3; i++) {
            JsonObject bg = new JsonObject();
            bg.addProperty("value", i);
            bg.addProperty("icon", "");
            p.backgrounds.add(bg);
        }
        server.handle("GET", "list", p::roomList);
        server.handle("POST", "join_leave_room", p::joinLeave);
        server.handle("POST", "room/layer/info", p::layerInfo);
        server.handle("POST", "close", p::close);
        server.handle("POST", "edit", p::edit);
        server.handle("GET", "get_room_is_close", p::isClose);
        server.handle("GET", "userlist", p::onlineUsers);
        server.handle("POST", "room/nodes", call -> BackendServer.Reply.ok(new JsonArray()));
        server.handle("POST", "microphone/apply", p::apply);
        server.handle("POST", "microphone/queue/users", p::queueUsers);
        server.handle("POST", "microphone/apply/agree", p::agreeApply);
        server.handle("POST", "microphone/leave", p::leaveSeat);
        server.handle("POST", "microphone/queue/empty", p::leaveQueue);
        server.handle("POST", "microphone/own/empty", p::leaveOwnQueue);
        server.handle("POST", "microphone/lock", p::lockSeat);
        server.handle("POST", "microphone/kick", p::kickFromSeat);
        server.handle("POST", "room_manage/set_act", p::setAction);
        server.handle("POST", "room_manage/cancel", p::cancelAction);
        server.handle("GET", "room_manage/list", p::manageList);
        server.handle("GET", "room_manage/option_map", call -> BackendServer.Reply.ok(optionMap()));
        server.handle("GET", "room_manage/bg_icons", p::backgrounds);
        server.handle("GET", "get_edit", p::editInfo);
        server.handle("POST", "edit_audit_field", p::sendForReview);
        server.handle("GET", "check_auditing", p::checkReview);
        server.handle("POST", "turntable/start", p::turnWheel);
        server.handle("GET", "turntable/flow", p::wheelFlow);
        server.handle("GET", "subgame/all", p::allGames);
        server.handle("GET", "subgame/game_list", p::gameRooms);
        server.handle("GET", "music/list", p::musicList);
        server.handle("GET", "music/count", p::musicCount);
        server.handle("POST", "music/save", p::saveMusic);
        server.handle("POST", "music/delete", p::deleteMusic);
        server.handle("POST", "sud/login", p::gameCode);
        server.handle("POST", "sud/userEvent", p::gameEvent);
        server.handle("POST", "sud/createOrder", call -> BackendServer.Reply.ok(true));
        server.handle("GET", "pk/config", call -> BackendServer.Reply.ok(pkConfig()));
        server.handle("POST", "pk/save", p::savePk);
        return p;
    }

    // ---- test hooks ----

    /** Opens a room owned by ownerId, playing mgId (null for none); answers its id. */
    public long addRoom(long ownerId, String name, String mgId) {
        synchronized (server) {
            Room r = new Room();
            r.id = nextRoomId++;
            r.chatRoomId = "cr" + r.id;
            r.ownerId = ownerId;
            r.name = name;
            r.mgId = mgId;
            r.liveType = mgId == null ? 1 : 2;
            for (int i = 0; i < SEATS; i++) {
                r.seats[i] = emptySeat(i);
            }
            for (int i = 0; i < MANAGE_LISTS.length; i++) {
                r.managed.add(new LinkedHashMap<>());
            }
            rooms.put(r.id, r);
            return r.id;
        }
    }

    /** The open room ownerId owns (as the room lists show it), or null. */
    public JsonObject openRoomOf(long ownerId) {
        synchronized (server) {
            for (Room r : rooms.values()) {
                if (r.ownerId == ownerId && !r.closed) return roomJson(r);
            }
            return null;
        }
    }

    /** The seat index userId sits on in the room, or -1. */
    public int seatOf(long roomId, long userId) {
        synchronized (server) {
            Room r = rooms.get(roomId);
            for (int i = 0; r != null && i < SEATS; i++) {
                if (r.seats[i].get("user_id").getAsLong() == userId) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** The user ids waiting in the room's mic queue, in order. */
    public List<Long> queueOf(long roomId) {
        synchronized (server) {
            List<Long> ids = new ArrayList<>();
            for (JsonObject q : rooms.get(roomId).queue) {
                ids.add(q.get("user_id").getAsLong());
            }
            return ids;
        }
    }

    /** The user ids on one management list of the room (0 managers, 1 blacklist, 2 kicked, 3 muted). */
    public Set<Long> managedOf(long roomId, int actionType) {
        synchronized (server) {
            return new LinkedHashSet<>(rooms.get(roomId).managed.get(actionType).keySet());
        }
    }

    /** The owner closed the room. */
    public void closeRoom(long roomId) {
        synchronized (server) {
            shut(rooms.get(roomId));
        }
    }

    /** The value of a room's field sent for review and not yet reviewed, or null. */
    public String reviewOf(long roomId, String field) {
        synchronized (server) {
            return rooms.get(roomId).review.get(field);
        }
    }

    public boolean isClosed(long roomId) {
        synchronized (server) {
            return rooms.get(roomId).closed;
        }
    }

    public boolean isOnline(long roomId, long userId) {
        synchronized (server) {
            return rooms.get(roomId).online.contains(userId);
        }
    }

    /** "id/chat room id" of the room userId owns, or null when the user owns none. */
    public String ownRoomPath(long userId) {
        synchronized (server) {
            for (Room r : rooms.values()) {
                if (r.ownerId == userId) return r.id + "/" + r.chatRoomId;
            }
            return null;
        }
    }

    /** The chat room id of a room. */
    public String chatRoomIdOf(long roomId) {
        synchronized (server) {
            return rooms.get(roomId).chatRoomId;
        }
    }

    /** How many lucky wheel records userId has. */
    public int wheelRecordCount(long userId) {
        synchronized (server) {
            return wheelRecords.getOrDefault(userId, new ArrayList<>()).size();
        }
    }

    /** The titles of the songs userId uploaded, in order. */
    public List<String> musicTitles(long userId) {
        synchronized (server) {
            List<String> titles = new ArrayList<>();
            for (JsonObject m : music.getOrDefault(userId, new ArrayList<>())) {
                titles.add(m.get("title").getAsString());
            }
            return titles;
        }
    }

    // ---- rooms ----

    private BackendServer.Reply roomList(BackendServer.Call call) {
        synchronized (server) {
            int page = intParam(call, "page", 1);
            List<Room> open = new ArrayList<>();
            for (Room r : rooms.values()) {
                if (!r.closed) open.add(r);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(open.size(), page * PAGE_SIZE); i++) {
                list.add(roomJson(open.get(i)));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("page", page);
            return BackendServer.Reply.ok(data);
        }
    }

    /**
     * type "in" joins the room (a missing room, a closed one but for its owner, who opens it again,
     * or a blacklisted user, is refused); "out" leaves it and its seat.
     */
    private BackendServer.Reply joinLeave(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        synchronized (server) {
            Room r = rooms.get(longParam(call, "roomid"));
            boolean reopen = r != null && r.closed && call.userId == r.ownerId && "in".equals(call.param("type"));
            if (r == null || r.closed && !reopen) return BackendServer.Reply.fail(1001, "the party has ended");
            r.closed = false;
            if ("out".equals(call.param("type"))) {
                r.online.remove(call.userId);
                takeOffSeat(r, call.userId);
                removeFromQueue(r, call.userId);
                return BackendServer.Reply.ok(joinJson(r));
            }
            if (r.managed.get(1).containsKey(call.userId) || r.managed.get(2).containsKey(call.userId)) {
                return BackendServer.Reply.fail(1002, "you can't join this party");
            }
            r.online.add(call.userId);
            return BackendServer.Reply.ok(joinJson(r));
        }
    }

    private BackendServer.Reply layerInfo(BackendServer.Call call) {
        synchronized (server) {
            Room r = roomOfChatRoom(call.param("room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            return BackendServer.Reply.ok(joinJson(r));
        }
    }

    /** The owner changes the room's name, announcement, mic settings and live type, also while it is closed. */
    private BackendServer.Reply edit(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            if (call.userId == null || call.userId != r.ownerId) return BackendServer.Reply.fail(403, "no permission");
            if (call.param("room_name") != null && !call.param("room_name").isEmpty()) r.name = call.param("room_name");
            r.isMute = intParam(call, "is_mute", r.isMute);
            r.micPattern = intParam(call, "microphone_pattern", r.micPattern);
            r.liveType = intParam(call, "live_type", r.liveType);
            r.title = call.param("title") != null ? call.param("title") : "";
            r.announcement = call.param("announcement") != null ? call.param("announcement") : "";
            return BackendServer.Reply.ok("");
        }
    }

    /** The room's announcement title and content. */
    public String[] announcementOf(long roomId) {
        synchronized (server) {
            Room r = rooms.get(roomId);
            return new String[]{r.title, r.announcement};
        }
    }

    /** Whether the room's owner muted it (is_mute). */
    public boolean isMuted(long roomId) {
        synchronized (server) {
            return rooms.get(roomId).isMute == 1;
        }
    }

    /** Only the owner closes a room; everyone leaves it. */
    private BackendServer.Reply close(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            if (call.userId == null || call.userId != r.ownerId) return BackendServer.Reply.fail(403, "only the owner can close the party");
            shut(r);
            return BackendServer.Reply.ok(true);
        }
    }

    private void shut(Room r) {
        r.closed = true;
        r.online.clear();
        r.queue.clear();
        for (int i = 0; i < SEATS; i++) r.seats[i] = emptySeat(i);
    }

    // ---- the owner's room settings ----

    private BackendServer.Reply backgrounds(BackendServer.Call call) {
        synchronized (server) {
            JsonArray list = new JsonArray();
            for (JsonObject bg : backgrounds) list.add(bg.deepCopy());
            return BackendServer.Reply.ok(list);
        }
    }

    /** The room's settings as its owner edits them. */
    private BackendServer.Reply editInfo(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            if (call.userId == null || call.userId != r.ownerId) return BackendServer.Reply.fail(403, "no permission");
            JsonObject data = new JsonObject();
            data.addProperty("room_name", r.name);
            data.addProperty("announcement", r.announcement);
            data.addProperty("title", r.title);
            data.addProperty("icon", "");
            data.addProperty("is_mute", r.isMute);
            data.addProperty("microphone_pattern", r.micPattern);
            data.addProperty("live_type", r.liveType);
            return BackendServer.Reply.ok(data);
        }
    }

    /** value is a JSON {field, value} or {field, image}: the owner's new value of that field waits for review. */
    private BackendServer.Reply sendForReview(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            if (call.userId == null || call.userId != r.ownerId) return BackendServer.Reply.fail(403, "no permission");
            JsonObject sent;
            try {
                sent = JsonParser.parseString(call.param("value")).getAsJsonObject();
            } catch (RuntimeException e) {
                return BackendServer.Reply.fail(400, "bad value");
            }
            JsonElement value = sent.has("value") ? sent.get("value") : sent.get("image");
            if (!sent.has("field") || value == null || value.isJsonNull()) return BackendServer.Reply.fail(400, "bad value");
            r.review.put(sent.get("field").getAsString(), value.getAsString());
            return BackendServer.Reply.ok("");
        }
    }

    /** Fails while the room's field waits for review. */
    private BackendServer.Reply checkReview(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            if (r.review.containsKey(call.param("field"))) return BackendServer.Reply.fail(1003, "under review");
            return BackendServer.Reply.ok(false);
        }
    }

    /** Whether the room is open (is_online 1), as the Me tab's party row reads it before joining. */
    private BackendServer.Reply isClose(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            JsonObject data = new JsonObject();
            data.addProperty("user_id", call.userId);
            data.addProperty("is_online", r == null || r.closed ? 0 : 1);
            return BackendServer.Reply.ok(data);
        }
    }

    private BackendServer.Reply onlineUsers(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            JsonArray users = new JsonArray();
            if (r != null) {
                for (long id : r.online) users.add(userCard(id));
            }
            JsonObject data = new JsonObject();
            data.add("user_list", users);
            return BackendServer.Reply.ok(data);
        }
    }

    // ---- seats and mic queue ----

    /** The owner and managers take the seat at once; anyone else waits in the queue. */
    private BackendServer.Reply apply(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        synchronized (server) {
            Room r = roomOfChatRoom(call.param("room_id"));
            if (r == null || r.closed) return BackendServer.Reply.fail(1001, "the party has ended");
            if (seatIndex(r, call.userId) >= 0) return BackendServer.Reply.fail(1003, "you are on a seat already");
            if (call.userId == r.ownerId || r.managed.get(0).containsKey(call.userId)) {
                int index = intParam(call, "index", -1);
                if (!sit(r, call.userId, index)) return BackendServer.Reply.fail(1004, "no free seat");
                notice(r, "seat");
                return BackendServer.Reply.ok(true);
            }
            for (JsonObject q : r.queue) {
                if (q.get("user_id").getAsLong() == call.userId) return BackendServer.Reply.ok(false);
            }
            JsonObject q = userCard(call.userId);
            q.addProperty("id", nextQueueId++);
            q.addProperty("index", intParam(call, "index", -1));
            r.queue.add(q);
            notice(r, "queue");
            return BackendServer.Reply.ok(false);
        }
    }

    private BackendServer.Reply queueUsers(BackendServer.Call call) {
        synchronized (server) {
            Room r = roomOfChatRoom(call.param("room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            int page = intParam(call, "page", 1);
            JsonArray queue = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(r.queue.size(), page * PAGE_SIZE); i++) {
                queue.add(r.queue.get(i).deepCopy());
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", r.queue.size());
            data.add("queue", queue);
            return BackendServer.Reply.ok(data);
        }
    }

    /** The owner or a manager lets the queued user "to" onto the seat asked for (-1: the first free one). */
    private BackendServer.Reply agreeApply(BackendServer.Call call) {
        synchronized (server) {
            Room r = roomOfChatRoom(call.param("room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            if (!canManage(r, call.userId)) return BackendServer.Reply.fail(403, "no permission");
            long to = longParam(call, "to");
            JsonObject asked = r.queue.stream().filter(q -> q.get("user_id").getAsLong() == to).findFirst().orElse(null);
            if (!removeFromQueue(r, to)) return BackendServer.Reply.fail(1005, "the user is no longer waiting");
            if (!sit(r, to, asked.get("index").getAsInt())) return BackendServer.Reply.fail(1004, "no free seat");
            notice(r, "seat");
            return BackendServer.Reply.ok(true);
        }
    }

    private BackendServer.Reply leaveSeat(BackendServer.Call call) {
        synchronized (server) {
            Room r = roomOfChatRoom(call.param("room_id"));
            if (r == null || call.userId == null) return BackendServer.Reply.fail(1001, "the party has ended");
            boolean left = takeOffSeat(r, call.userId);
            notice(r, "seat");
            return BackendServer.Reply.ok(left);
        }
    }

    private BackendServer.Reply leaveQueue(BackendServer.Call call) {
        synchronized (server) {
            Room r = roomOfChatRoom(call.param("room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            return BackendServer.Reply.ok(removeFromQueue(r, longParam(call, "user_id")));
        }
    }

    private BackendServer.Reply leaveOwnQueue(BackendServer.Call call) {
        synchronized (server) {
            Room r = roomOfChatRoom(call.param("room_id"));
            if (r == null || call.userId == null) return BackendServer.Reply.fail(1001, "the party has ended");
            return BackendServer.Reply.ok(removeFromQueue(r, call.userId));
        }
    }

    private BackendServer.Reply lockSeat(BackendServer.Call call) {
        synchronized (server) {
            Room r = roomOfChatRoom(call.param("room_id"));
            int index = intParam(call, "index", -1);
            if (r == null || index < 0 || index >= SEATS) return BackendServer.Reply.fail(400, "no such seat");
            if (!canManage(r, call.userId)) return BackendServer.Reply.fail(403, "no permission");
            r.seats[index].addProperty("lock", intParam(call, "lock", 0));
            return BackendServer.Reply.ok(true);
        }
    }

    private BackendServer.Reply kickFromSeat(BackendServer.Call call) {
        synchronized (server) {
            Room r = roomOfChatRoom(call.param("room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            if (!canManage(r, call.userId)) return BackendServer.Reply.fail(403, "no permission");
            takeOffSeat(r, longParam(call, "user_id"));
            notice(r, "seat");
            return BackendServer.Reply.ok("");
        }
    }

    // ---- managers ----

    /** action_type 0 manager (owner only), 1 blacklist, 2 kick, 3 mute; opt_value the duration chosen. */
    private BackendServer.Reply setAction(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            int type = intParam(call, "action_type", -1);
            if (r == null || type < 0 || type >= MANAGE_LISTS.length) return BackendServer.Reply.fail(400, "bad request");
            if (type == 0 ? call.userId == null || call.userId != r.ownerId : !canManage(r, call.userId)) {
                return BackendServer.Reply.fail(403, "no permission");
            }
            long userId = longParam(call, "user_id");
            JsonObject row = userCard(userId);
            JsonObject op = server.user(call.userId);
            row.addProperty("op_nickname", op == null || !op.has("nickname") ? "" : op.get("nickname").getAsString());
            row.addProperty("limit_deadline", intParam(call, "opt_value", 0) == 0 ? "" : call.param("opt_value"));
            r.managed.get(type).put(userId, row);
            if (type == 1 || type == 2) {
                r.online.remove(userId);
                takeOffSeat(r, userId);
                removeFromQueue(r, userId);
            }
            return BackendServer.Reply.ok("Done");
        }
    }

    private BackendServer.Reply cancelAction(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            int type = intParam(call, "action_type", -1);
            if (r == null || type < 0 || type >= MANAGE_LISTS.length) return BackendServer.Reply.fail(400, "bad request");
            if (type == 0 ? call.userId == null || call.userId != r.ownerId : !canManage(r, call.userId)) {
                return BackendServer.Reply.fail(403, "no permission");
            }
            r.managed.get(type).remove(longParam(call, "user_id"));
            return BackendServer.Reply.ok("Removed");
        }
    }

    private BackendServer.Reply manageList(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_room_id"));
            if (r == null) return BackendServer.Reply.fail(1001, "the party has ended");
            JsonObject data = new JsonObject();
            for (int i = 0; i < MANAGE_LISTS.length; i++) {
                JsonArray list = new JsonArray();
                for (JsonObject row : r.managed.get(i).values()) list.add(row.deepCopy());
                JsonObject holder = new JsonObject();
                holder.add("list", list);
                data.add(MANAGE_LISTS[i], holder);
            }
            return BackendServer.Reply.ok(data);
        }
    }

    private static JsonObject optionMap() {
        JsonObject data = new JsonObject();
        for (String kind : new String[]{"mute", "kick"}) {
            JsonArray options = new JsonArray();
            int[] minutes = {10, 60, 1440};
            for (int m : minutes) {
                JsonObject o = new JsonObject();
                o.addProperty("type", kind.equals("mute") ? 3 : 2);
                o.addProperty("value", m);
                o.addProperty("desc", m < 60 ? m + " min" : m / 60 + " h");
                options.add(o);
            }
            data.add(kind, options);
        }
        return data;
    }

    // ---- lucky wheel ----

    /** A turn of wheel "type" with "number" spins: stored as a record with what it won. */
    private BackendServer.Reply turnWheel(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        synchronized (server) {
            JsonObject record = new JsonObject();
            record.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            record.addProperty("type", call.param("type") == null ? "1" : call.param("type"));
            record.addProperty("number", call.param("number") == null ? "1" : call.param("number"));
            JsonArray reward = new JsonArray();
            JsonObject gift = new JsonObject();
            gift.addProperty("gift_image", "");
            gift.addProperty("num", Math.max(1, intParam(call, "number", 1)));
            reward.add(gift);
            record.add("reward", reward);
            wheelRecords.computeIfAbsent(call.userId, k -> new ArrayList<>()).add(0, record);
            return BackendServer.Reply.ok(true);
        }
    }

    private BackendServer.Reply wheelFlow(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        synchronized (server) {
            int page = intParam(call, "page", 1);
            int size = intParam(call, "size", PAGE_SIZE);
            List<JsonObject> records = wheelRecords.getOrDefault(call.userId, new ArrayList<>());
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) {
                list.add(records.get(i).deepCopy());
            }
            return BackendServer.Reply.ok(list);
        }
    }

    // ---- games ----

    private BackendServer.Reply allGames(BackendServer.Call call) {
        synchronized (server) {
            JsonArray list = new JsonArray();
            for (JsonObject g : games) list.add(g.deepCopy());
            JsonObject data = new JsonObject();
            data.add("banner_game_list", list);
            return BackendServer.Reply.ok(data);
        }
    }

    /** The open rooms playing game mg_id, a page at a time. */
    private BackendServer.Reply gameRooms(BackendServer.Call call) {
        synchronized (server) {
            String mgId = call.param("mg_id");
            int page = intParam(call, "page", 1);
            List<Room> playing = new ArrayList<>();
            for (Room r : rooms.values()) {
                if (!r.closed && r.mgId != null && r.mgId.equals(mgId)) playing.add(r);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(playing.size(), page * PAGE_SIZE); i++) {
                Room r = playing.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("party_room_id", r.id);
                row.addProperty("bg_icon", "");
                row.addProperty("heat", "0");
                row.addProperty("user_num", String.valueOf(r.online.size()));
                row.addProperty("user_num_new", String.valueOf(r.online.size()));
                row.addProperty("user_num_icon", "");
                row.addProperty("owner_nickname", nickname(r.ownerId));
                JsonArray pics = new JsonArray();
                for (long id : r.online) {
                    JsonObject u = new JsonObject();
                    u.addProperty("id", String.valueOf(id));
                    u.addProperty("icon", "");
                    pics.add(u);
                }
                row.add("user_pic_list", pics);
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("mg_game_list", list);
            data.addProperty("page", page);
            data.addProperty("page_size", PAGE_SIZE);
            return BackendServer.Reply.ok(data);
        }
    }

    /** The mini-game code of the signed-in user (the game SDK logs in with it). */
    private BackendServer.Reply gameCode(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        JsonObject data = new JsonObject();
        data.addProperty("code", "mg-" + call.userId);
        return BackendServer.Reply.ok(data);
    }

    /**
     * A game room's events (event_type): room_info answers the room's game and players, user_in
     * adds the user to the players, user_ready answers whether the user can play; the rest are noted.
     */
    private BackendServer.Reply gameEvent(BackendServer.Call call) {
        synchronized (server) {
            Room r = rooms.get(longParam(call, "party_id"));
            if (r == null || r.closed) return BackendServer.Reply.fail(1001, "the party has ended");
            String type = call.param("event_type");
            if ("user_in".equals(type) && call.userId != null) {
                r.players.add(call.userId);
            }
            if ("user_ready".equals(type)) {
                JsonObject check = new JsonObject();
                check.addProperty("title", r.name);
                check.addProperty("des", "");
                check.addProperty("button_confirm", "OK");
                check.addProperty("is_recharge", 0);
                return BackendServer.Reply.ok(check);
            }
            JsonObject info = new JsonObject();
            info.addProperty("mg_id", r.mgId == null ? "" : r.mgId);
            info.addProperty("title", r.name);
            info.addProperty("status", r.players.isEmpty() ? "WATING" : "PLAYING");
            info.addProperty("diamond", "0");
            info.addProperty("game_diamond", "0");
            info.addProperty("all_user_num", r.online.size());
            info.addProperty("player_num", r.players.size());
            JsonArray users = new JsonArray();
            for (long id : r.players) {
                JsonObject u = new JsonObject();
                u.addProperty("user_id", id);
                users.add(u);
            }
            info.add("users", users);
            return BackendServer.Reply.ok(info);
        }
    }

    /** Whether the room's game has userId among its players. */
    public boolean isPlaying(long roomId, long userId) {
        synchronized (server) {
            return rooms.get(roomId).players.contains(userId);
        }
    }

    // ---- PK ----

    private static JsonObject pkConfig() {
        JsonArray durations = new JsonArray();
        for (int minute : new int[]{5, 15, 30}) {
            JsonObject d = new JsonObject();
            d.addProperty("minute", minute);
            d.addProperty("text", "min");
            durations.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("pk_duration", durations);
        return data;
    }

    /** The owner or a manager sets up a PK of the room's users, red against blue, each side at least one. */
    private BackendServer.Reply savePk(BackendServer.Call call) {
        synchronized (server) {
            Room r = call.json == null ? null : rooms.get(longParam(call, "party_id"));
            if (r == null || r.closed) return BackendServer.Reply.fail(1001, "the party has ended");
            if (!canManage(r, call.userId)) return BackendServer.Reply.fail(403, "no permission");
            JsonArray red = call.json.getAsJsonArray("red");
            JsonArray blue = call.json.getAsJsonArray("blue");
            if (red == null || blue == null || red.size() == 0 || blue.size() == 0) return BackendServer.Reply.fail(400, "each team needs a member");
            int id = pks.size() + 1;
            JsonObject pk = call.json.deepCopy();
            pk.addProperty("party_id", r.id);
            pks.put(id, pk);
            JsonObject data = new JsonObject();
            data.addProperty("pk_info_id", id);
            return BackendServer.Reply.ok(data);
        }
    }

    // ---- music ----

    private BackendServer.Reply musicList(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        synchronized (server) {
            JsonArray list = new JsonArray();
            for (JsonObject m : music.getOrDefault(call.userId, new ArrayList<>())) {
                JsonObject song = m.deepCopy();
                // a song is stored under its storage key; the list answers where it is played from
                String path = song.has("path") && !song.get("path").isJsonNull() ? song.get("path").getAsString() : "";
                if (!path.isEmpty() && !path.contains("://")) song.addProperty("path", server.getBaseUrl() + "media/" + path);
                list.add(song);
            }
            JsonObject data = new JsonObject();
            data.add("music_list", list);
            data.addProperty("qua_url", server.getBaseUrl());
            return BackendServer.Reply.ok(data);
        }
    }

    private BackendServer.Reply musicCount(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        synchronized (server) {
            JsonObject data = new JsonObject();
            data.addProperty("upload_music_num", MUSIC_MAX - music.getOrDefault(call.userId, new ArrayList<>()).size());
            data.addProperty("music_max_count", MUSIC_MAX);
            return BackendServer.Reply.ok(data);
        }
    }

    /** The body is the list of songs (as {"list": [...]} or the songs' fields under "data"). */
    private BackendServer.Reply saveMusic(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        synchronized (server) {
            JsonArray songs = call.json == null ? null
                    : call.json.has("list") && call.json.get("list").isJsonArray() ? call.json.getAsJsonArray("list")
                    : call.json.has("data") && call.json.get("data").isJsonArray() ? call.json.getAsJsonArray("data") : null;
            if (songs == null) return BackendServer.Reply.fail(400, "no songs");
            List<JsonObject> mine = music.computeIfAbsent(call.userId, k -> new ArrayList<>());
            if (mine.size() + songs.size() > MUSIC_MAX) return BackendServer.Reply.fail(1006, "too many songs");
            for (JsonElement e : songs) {
                JsonObject song = e.getAsJsonObject().deepCopy();
                song.addProperty("id", String.valueOf(nextMusicId++));
                song.addProperty("status", 1);
                mine.add(song);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", mine.size());
            return BackendServer.Reply.ok(data);
        }
    }

    private BackendServer.Reply deleteMusic(BackendServer.Call call) {
        if (call.userId == null) return BackendServer.Reply.fail(401, "login expired, please log in again");
        synchronized (server) {
            Set<String> ids = new LinkedHashSet<>();
            if (call.json != null && call.json.has("ids")) {
                for (JsonElement e : call.json.getAsJsonArray("ids")) ids.add(e.getAsString());
            }
            List<JsonObject> mine = music.computeIfAbsent(call.userId, k -> new ArrayList<>());
            mine.removeIf(m -> ids.contains(m.get("id").getAsString()));
            JsonObject data = new JsonObject();
            data.addProperty("count", mine.size());
            return BackendServer.Reply.ok(data);
        }
    }

    // ---- helpers ----

    private Room roomOfChatRoom(String chatRoomId) {
        for (Room r : rooms.values()) {
            if (r.chatRoomId.equals(chatRoomId) || String.valueOf(r.id).equals(chatRoomId)) return r;
        }
        return null;
    }

    private boolean canManage(Room r, Long userId) {
        return userId != null && (userId == r.ownerId || r.managed.get(0).containsKey(userId));
    }

    private int seatIndex(Room r, long userId) {
        for (int i = 0; i < SEATS; i++) {
            if (r.seats[i].get("user_id").getAsLong() == userId) return i;
        }
        return -1;
    }

    /** Seats userId on index, or on the first free unlocked seat when index is -1; false when none is free. */
    private boolean sit(Room r, long userId, int index) {
        int chosen = -1;
        if (index >= 0 && index < SEATS) {
            if (r.seats[index].get("status").getAsInt() == 0 && r.seats[index].get("lock").getAsInt() == 0) chosen = index;
        } else {
            for (int i = 0; i < SEATS && chosen < 0; i++) {
                if (r.seats[i].get("status").getAsInt() == 0 && r.seats[i].get("lock").getAsInt() == 0) chosen = i;
            }
        }
        if (chosen < 0) return false;
        JsonObject seat = r.seats[chosen];
        seat.addProperty("status", 1);
        seat.addProperty("user_id", userId);
        seat.addProperty("nickname", nickname(userId));
        seat.addProperty("icon", "");
        return true;
    }

    private boolean takeOffSeat(Room r, long userId) {
        int index = seatIndex(r, userId);
        if (index < 0) return false;
        int lock = r.seats[index].get("lock").getAsInt();
        r.seats[index] = emptySeat(index);
        r.seats[index].addProperty("lock", lock);
        return true;
    }

    /**
     * Tells the room's chat room that its seats or its mic queue ("seat", "queue") changed, through
     * the IM stand-in (where the backend runs on its own, without the app, nobody is told).
     */
    private static void notice(Room r, String what) {
        JsonObject content = new JsonObject();
        content.addProperty("cmd_type", "party");
        content.addProperty("cmd", what + "_change");
        content.addProperty("party_room_id", r.id);
        try {
            com.netease.nimlib.standin.ImServer.get().receiveRoom(r.chatRoomId, String.valueOf(r.ownerId),
                    com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.notification, content.toString());
        } catch (LinkageError noAndroid) {
            // no IM here
        }
    }

    private boolean removeFromQueue(Room r, long userId) {
        return r.queue.removeIf(q -> q.get("user_id").getAsLong() == userId);
    }

    private static JsonObject emptySeat(int index) {
        JsonObject seat = new JsonObject();
        seat.addProperty("index", index);
        seat.addProperty("status", 0);
        seat.addProperty("user_id", 0);
        seat.addProperty("nickname", "");
        seat.addProperty("icon", "");
        seat.addProperty("lock", 0);
        return seat;
    }

    private JsonObject roomJson(Room r) {
        JsonObject room = new JsonObject();
        room.addProperty("id", r.id);
        room.addProperty("room_id", r.chatRoomId);
        room.addProperty("live_type", r.liveType);
        room.addProperty("user_id", r.ownerId);
        room.addProperty("room_name", r.name);
        room.addProperty("title", r.title);
        room.addProperty("desc", r.announcement);
        room.addProperty("is_mute", r.isMute);
        room.addProperty("microphone_pattern", r.micPattern);
        room.addProperty("icon", "");
        room.addProperty("heat", String.valueOf(r.online.size()));
        room.addProperty("room_code", r.id);
        room.addProperty("room_code_pretty", 0);
        room.addProperty("hour_rank", 0);
        return room;
    }

    private JsonObject joinJson(Room r) {
        JsonObject data = new JsonObject();
        data.add("room", roomJson(r));
        JsonObject owner = new JsonObject();
        owner.addProperty("user_id", r.ownerId);
        owner.addProperty("nickname", nickname(r.ownerId));
        owner.addProperty("icon", "");
        data.add("user", owner);
        JsonArray seats = new JsonArray();
        for (int i = 0; i < SEATS; i++) seats.add(r.seats[i].deepCopy());
        data.add("microphone", seats);
        return data;
    }

    private JsonObject userCard(long userId) {
        JsonObject user = server.user(userId);
        JsonObject card = new JsonObject();
        card.addProperty("user_id", userId);
        card.addProperty("nickname", nickname(userId));
        card.addProperty("icon", user != null && user.has("icon") ? user.get("icon").getAsString() : "");
        card.addProperty("sex", user != null && user.has("sex") ? user.get("sex").getAsInt() : 1);
        card.addProperty("age", user != null && user.has("age") ? user.get("age").getAsString() : "");
        card.addProperty("is_vip", 0);
        return card;
    }

    private String nickname(long userId) {
        JsonObject user = server.user(userId);
        return user != null && user.has("nickname") ? user.get("nickname").getAsString() : "user" + userId;
    }

    private static JsonObject game(String mgId, String name) {
        JsonObject g = new JsonObject();
        g.addProperty("mg_id", mgId);
        g.addProperty("name", name);
        g.addProperty("pic", "");
        return g;
    }

    private static int intParam(BackendServer.Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static long longParam(BackendServer.Call call, String name) {
        try {
            return Long.parseLong(call.param(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
