// Stand-in for the app's backend server, part three: what the mine tab reads besides the user
// record (info/my) and the sign-in cycle (PopupEndpoints): the blind-date room that a menu row
// creates (a party room's open state is PartyEndpoints'), plus the wallet, VIP and count fields
// of the stored user that info/my answers with; the greetings a user sends when accosting
// (text, picture and voice, quick/message/*) and their menu (user/quick); profile edits
// (info/data) and the avatar (info/icon); the profile photos (info/picture/*); secret photos
// (close_friend/picture/*) and unlocking another user's with coins (familiar/*); the friend,
// following and fan lists (watch/list, from the follows of behavior/follow); who viewed the user
// (visitors/list); the real-person check and the real-name check (info/self, party/self), reviewed from
// what was submitted; the interest tags (tag, tag/set).
// BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class MineEndpoints {

    private final BackendServer server;
    /** Blind-date rooms made so far: id to {blind_date_room_id, channel_name, tid, room_token, owner}. */
    private final Map<Integer, JsonObject> blindDateRooms = new HashMap<>();
    private int nextBlindDateRoomId = 1;
    /** Greetings per user, in the order added: {id, type, text, title, url, time, is_show}. */
    private final Map<Long, List<JsonObject>> greetings = new HashMap<>();
    private int nextGreetingId = 1;
    /** Secret photos per user, in the order added: {id, image, is_show, created_at}. */
    private final Map<Long, List<JsonObject>> secretPhotos = new HashMap<>();
    private int nextSecretPhotoId = 1;
    /** Who viewed each user's profile, latest first (visitor ids). */
    private final Map<Long, List<Long>> visitors = new HashMap<>();
    /** Real-person checks submitted, per user: {status (0 reviewing, 1 passed, 2 failed), icon, image_self, icon_or_self, content}. */
    private final Map<Long, JsonObject> realChecks = new HashMap<>();
    /** Real-name checks submitted, per user: {status (0 reviewing, 1 passed, 2 failed), realname, identity, image_identity_up, image_identity_down}. */
    private final Map<Long, JsonObject> selfChecks = new HashMap<>();
    /** The interest tags a user may choose: groups {title, limit, tags (id, name)}. */
    private static final Object[][] TAG_GROUPS = {
            {"Hobbies", 3, new String[]{"Music", "Travel", "Cooking", "Reading"}},
            {"Personality", 2, new String[]{"Outgoing", "Calm", "Funny"}}};
    /** The tag ids each user chose. */
    private final Map<Long, Set<Integer>> chosenTags = new HashMap<>();
    /** Profile photos per user (image keys), in the order shown. */
    private final Map<Long, List<String>> profilePhotos = new HashMap<>();
    /** Whose secret photos each user unlocked with coins. */
    private final Map<Long, Set<Long>> unlockedSecretPhotos = new HashMap<>();
    /** The coins that unlock another user's secret photos. */
    static final int UNLOCK_PHOTO_COIN = 50;
    /** The most profile photos a user keeps. */
    private static final int MAX_PROFILE_PHOTOS = 9;

    private MineEndpoints(BackendServer server) {
        this.server = server;
    }

    static MineEndpoints register(BackendServer server) {
        MineEndpoints m = new MineEndpoints(server);
        server.handle("POST", "live/blind_date/create", m::createBlindDateRoom);
        server.handle("POST", "info/data", m::updateProfile);
        server.handle("GET", "close_friend/picture/edit", m::mySecretPhotos);
        server.handle("POST", "close_friend/picture/save", m::saveSecretPhoto);
        server.handle("POST", "close_friend/picture/delete", m::deleteSecretPhotos);
        server.handle("GET", "watch/list", m::peopleList);
        server.handle("GET", "visitors/list", m::visitorList);
        server.handle("GET", "info/they", m::otherUserInfo);
        server.handle("GET", "user/quick", m::greetingMenu);
        server.handle("GET", "quick/message/list", m::greetingList);
        server.handle("POST", "quick/message/add", m::addGreeting);
        server.handle("POST", "quick/message/update", m::updateGreeting);
        server.handle("POST", "quick/message/delete", m::deleteGreetings);
        server.handle("GET", "info/auth", m::authState);
        server.handle("GET", "check/real", m::realCheckState);
        server.handle("GET", "check/self", m::selfCheckState);
        server.handle("POST", "info/real", m::submitRealCheck);
        server.handle("POST", "info/self", call -> m.submitSelfCheck(call, false));
        server.handle("POST", "party/self", call -> m.submitSelfCheck(call, true));
        server.handle("GET", "tag", m::tags);
        server.handle("POST", "tag/set", m::setTags);
        server.handle("GET", "info/level", m::level);
        server.handle("POST", "info/voice", m::saveVoiceSign);
        server.handle("POST", "info/icon", m::saveIcon);
        server.handle("GET", "info/picture/my", call -> m.profilePhotoList(call, call.userId));
        server.handle("GET", "info/picture/they", call -> m.profilePhotoList(call, m.targetOf(call, "user_id")));
        server.handle("GET", "info/picture/edit", m::profilePhotoEdit);
        server.handle("POST", "info/picture/once", m::addProfilePhoto);
        server.handle("POST", "info/picture/delete", m::deleteProfilePhoto);
        server.handle("POST", "info/picture/sort", m::sortProfilePhotos);
        server.handle("GET", "close_friend/picture/my", call -> m.secretPhotosOf(call, call.userId, true));
        server.handle("GET", "close_friend/picture/they", call -> m.secretPhotosOf(call, m.targetOf(call, "user_id"), false));
        server.handle("GET", "close_friend/picture/they/all", call -> m.secretPhotosOf(call, m.targetOf(call, "user_id"), true));
        server.handle("GET", "familiar/get_unlock_photo_coin", m::unlockPhotoPrice);
        server.handle("POST", "familiar/unlock_photo", m::unlockPhotos);
        return m;
    }

    // ---- state, for the start command and tests ----

    /** Sets the user's balances: coins, diamonds (income) and points; null leaves one as it is. */
    public void setWallet(long userId, String coin, String diamond, String integral) {
        synchronized (server) {
            JsonObject user = server.storedUser(userId);
            if (coin != null) {
                user.addProperty("coin", coin);
            }
            if (diamond != null) {
                user.addProperty("diamond", diamond);
            }
            if (integral != null) {
                user.addProperty("integral", integral);
            }
        }
    }

    /** Makes the user a VIP with the given card text, or (vipCard null) no VIP. */
    public void setVip(long userId, String vipCard) {
        synchronized (server) {
            JsonObject user = server.storedUser(userId);
            user.addProperty("is_vip", vipCard != null ? 1 : 0);
            user.addProperty("vip_card", vipCard);
        }
    }

    /** Makes the user a party girl (her greetings then wait for the real-name self check) or not. */
    public void setPartyGirl(long userId, boolean partyGirl) {
        synchronized (server) {
            server.storedUser(userId).addProperty("is_party_girl", partyGirl ? 1 : 0);
        }
    }

    /** Sets the user's friend, following, fan and visitor counts. */
    public void setCounts(long userId, int friends, int following, int fans, int visitors) {
        synchronized (server) {
            JsonObject user = server.storedUser(userId);
            user.addProperty("friend_number", friends);
            user.addProperty("watch_number", following);
            user.addProperty("fans_number", fans);
            user.addProperty("visitor_count", visitors);
        }
    }

    /** A copy of a blind-date room made through live/blind_date/create, or null. */
    public JsonObject blindDateRoom(int roomId) {
        synchronized (server) {
            JsonObject room = blindDateRooms.get(roomId);
            return room == null ? null : room.deepCopy();
        }
    }

    /** Copies of the user's greetings of a type ("text", "picture", "voice"), in the order added. */
    public List<JsonObject> greetings(long userId, String type) {
        synchronized (server) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : greetings.getOrDefault(userId, new ArrayList<>())) {
                if (g.get("type").getAsString().equals(type)) {
                    out.add(g.deepCopy());
                }
            }
            return out;
        }
    }

    /** Copies of the user's secret photos, in the order added. */
    public List<JsonObject> secretPhotos(long userId) {
        synchronized (server) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : secretPhotos.getOrDefault(userId, new ArrayList<>())) {
                out.add(p.deepCopy());
            }
            return out;
        }
    }

    /** visitorId viewed userId's profile (the latest view first, one row a visitor). */
    public void addVisitor(long userId, long visitorId) {
        synchronized (server) {
            List<Long> list = visitors.computeIfAbsent(userId, k -> new ArrayList<>());
            list.remove(visitorId);
            list.add(0, visitorId);
            server.storedUser(userId).addProperty("visitor_count", list.size());
        }
    }

    /** Copies of the user's profile photos (image keys), in the order shown. */
    public List<String> profilePhotos(long userId) {
        synchronized (server) {
            return new ArrayList<>(profilePhotos.getOrDefault(userId, new ArrayList<>()));
        }
    }

    // ---- endpoints ----

    /** A new blind-date room of the caller named room_name, with its channel and token. */
    private BackendServer.Reply createBlindDateRoom(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int id = nextBlindDateRoomId++;
            JsonObject room = new JsonObject();
            room.addProperty("blind_date_room_id", id);
            room.addProperty("channel_name", "blind_date_" + id);
            room.addProperty("tid", String.valueOf(id));
            room.addProperty("room_token", UUID.randomUUID().toString().replace("-", ""));
            room.addProperty("room_name", call.param("room_name"));
            room.addProperty("owner", call.userId);
            blindDateRooms.put(id, room);
            return BackendServer.Reply.ok(room.deepCopy());
        }
    }

    /** Profile fields a user may change through info/data. */
    private static final String[] PROFILE_FIELDS = {"nickname", "job", "desc", "birthday", "height", "weight",
            "income", "hometown", "emotion", "region", "area"};

    /** Changes the caller's profile fields that are sent (JSON or form). */
    private BackendServer.Reply updateProfile(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject user = server.storedUser(call.userId);
            for (String field : PROFILE_FIELDS) {
                String value = call.param(field);
                if (value != null) {
                    user.addProperty(field, value);
                }
            }
            return BackendServer.Reply.ok("");
        }
    }

    /** The greeting menu: one row per kind, with how many the caller has, linking to its screen. */
    private BackendServer.Reply greetingMenu(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String[][] kinds = {
                    {"text", "Text greetings", "youyuan://accost_setting_customize"},
                    {"picture", "Picture greetings", "youyuan://accost_setting_pic"},
                    {"voice", "Voice greetings", "youyuan://accost_setting_audio"}};
            JsonArray nav = new JsonArray();
            for (String[] kind : kinds) {
                int count = greetings(call.userId, kind[0]).size();
                JsonObject row = new JsonObject();
                row.addProperty("title", kind[1]);
                row.addProperty("url", kind[2]);
                row.addProperty("complete_msg", count == 0 ? "Not set" : count + " added");
                row.addProperty("complete_msg_color", count == 0 ? "#FF999999" : "#FF4CAF50");
                nav.add(row);
            }
            JsonObject dto = new JsonObject();
            dto.add("nav", nav);
            return BackendServer.Reply.ok(dto);
        }
    }

    /** The caller's greetings of the type asked for (text when none). */
    private BackendServer.Reply greetingList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String type = call.param("type") == null ? "text" : call.param("type");
            JsonArray list = new JsonArray();
            for (JsonObject g : greetings(call.userId, type)) {
                list.add(g);
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /** Adds a greeting {type, data: {text | url, title, time}} of the caller; at most 9 a type. */
    private BackendServer.Reply addGreeting(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String type = call.param("type");
            if (type == null || call.json == null || !call.json.has("data") || !call.json.get("data").isJsonObject()) {
                return BackendServer.Reply.fail(400, "missing greeting");
            }
            if (greetings(call.userId, type).size() >= 9) {
                return BackendServer.Reply.fail(400, "at most 9 greetings");
            }
            JsonObject g = new JsonObject();
            g.addProperty("id", nextGreetingId++);
            g.addProperty("type", type);
            g.addProperty("is_show", 1);
            copyGreetingFields(call.json.getAsJsonObject("data"), g);
            greetings.computeIfAbsent(call.userId, k -> new ArrayList<>()).add(g);
            return BackendServer.Reply.ok(true);
        }
    }

    /** Changes the caller's greeting id to the data sent. */
    private BackendServer.Reply updateGreeting(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String id = call.param("id");
            for (JsonObject g : greetings.getOrDefault(call.userId, new ArrayList<>())) {
                if (id != null && g.get("id").getAsString().equals(id)) {
                    if (call.json.has("data") && call.json.get("data").isJsonObject()) {
                        copyGreetingFields(call.json.getAsJsonObject("data"), g);
                    }
                    return BackendServer.Reply.ok(true);
                }
            }
            return BackendServer.Reply.fail(404, "no such greeting");
        }
    }

    /** Deletes the caller's greetings whose ids are sent. */
    private BackendServer.Reply deleteGreetings(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            if (call.json == null || !call.json.has("ids") || !call.json.get("ids").isJsonArray()) {
                return BackendServer.Reply.fail(400, "missing ids");
            }
            Set<Integer> ids = new HashSet<>();
            for (JsonElement e : call.json.getAsJsonArray("ids")) {
                ids.add(e.getAsInt());
            }
            greetings.getOrDefault(call.userId, new ArrayList<>()).removeIf(g -> ids.contains(g.get("id").getAsInt()));
            return BackendServer.Reply.ok(true);
        }
    }

    private static void copyGreetingFields(JsonObject data, JsonObject g) {
        for (String field : new String[]{"text", "title", "url", "time"}) {
            if (data.has(field) && !data.get(field).isJsonNull()) {
                g.add(field, data.get(field).deepCopy());
            }
        }
    }

    /** A page (page, page_size) of the caller's secret photos, newest first, with the total. */
    private BackendServer.Reply mySecretPhotos(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            List<JsonObject> all = new ArrayList<>(secretPhotos.getOrDefault(call.userId, new ArrayList<>()));
            java.util.Collections.reverse(all);
            int page = call.param("page") == null ? 1 : Math.max(1, Integer.parseInt(call.param("page")));
            int size = call.param("page_size") == null ? 50 : Math.max(1, Integer.parseInt(call.param("page_size")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(all.get(i).deepCopy());
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("title", "Secret photos");
            dto.add("list", list);
            dto.addProperty("total", all.size());
            return BackendServer.Reply.ok(dto);
        }
    }

    /** Adds the uploaded image (its storage key) as a secret photo of the caller. */
    private BackendServer.Reply saveSecretPhoto(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String image = call.param("image");
            if (image == null || image.isEmpty()) {
                return BackendServer.Reply.fail(400, "missing image");
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", nextSecretPhotoId++);
            photo.addProperty("image", image);
            photo.addProperty("is_show", 1);
            photo.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date()));
            secretPhotos.computeIfAbsent(call.userId, k -> new ArrayList<>()).add(photo);
            return BackendServer.Reply.ok(true);
        }
    }

    /** Deletes the caller's secret photos whose ids are sent, comma separated (id). */
    private BackendServer.Reply deleteSecretPhotos(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String ids = call.param("id");
            if (ids == null || ids.isEmpty()) {
                return BackendServer.Reply.fail(400, "missing id");
            }
            Set<String> gone = new HashSet<>(java.util.Arrays.asList(ids.split(",")));
            boolean removed = secretPhotos.getOrDefault(call.userId, new ArrayList<>())
                    .removeIf(p -> gone.contains(p.get("id").getAsString()));
            return BackendServer.Reply.ok(removed);
        }
    }

    /** type friend (both follow), watch (the caller follows) or fans (follow the caller): their users. */
    private BackendServer.Reply peopleList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String type = call.param("type") == null ? "watch" : call.param("type");
            Map<Long, Set<Long>> follows = server.chat.follows();
            Set<Long> mine = follows.getOrDefault(call.userId, new HashSet<>());
            JsonArray list = new JsonArray();
            for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) {
                // fans: e follows the caller
                if (type.equals("fans") && e.getValue().contains(call.userId)) {
                    list.add(person(e.getKey()));
                }
            }
            if (!type.equals("fans")) {
                for (Long target : mine) {
                    boolean back = follows.getOrDefault(target, new HashSet<>()).contains(call.userId);
                    if (type.equals("watch") || back) {
                        list.add(person(target));
                    }
                }
            }
            return BackendServer.Reply.ok(list);
        }
    }

    private JsonObject person(long userId) {
        JsonObject user = server.storedUser(userId);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("nickname", user != null && user.has("nickname") ? user.get("nickname").getAsString() : "");
        row.addProperty("icon", user != null && user.has("icon") && !user.get("icon").isJsonNull() ? user.get("icon").getAsString() : "");
        return row;
    }

    /** Another user's record (user_id) as the caller sees it: with is_follow; the caller becomes one of that user's visitors. */
    private BackendServer.Reply otherUserInfo(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            long target = Long.parseLong(call.param("user_id"));
            JsonObject user = server.storedUser(target);
            if (user == null) {
                return BackendServer.Reply.fail(404, "user not found");
            }
            JsonObject info = user.deepCopy();
            info.addProperty("is_follow", server.chat.isFollowing(call.userId, target) ? 1 : 0);
            // her open party room: the profile's entry joins it (live_type 2, a party; 1 is a live stream)
            JsonObject room = server.party.openRoomOf(target);
            if (room != null) {
                info.addProperty("live_type", 2);
                info.addProperty("is_live", 1);
                JsonObject party = new JsonObject();
                party.addProperty("id", room.get("id").getAsLong());
                info.add("play_party", party);
            }
            if (target != call.userId) {
                addVisitor(target, call.userId);
            }
            return BackendServer.Reply.ok(info);
        }
    }

    /** A page (20 a page) of the caller's visitors, latest first. */
    private BackendServer.Reply visitorList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int page = call.param("page") == null ? 1 : Math.max(1, Integer.parseInt(call.param("page")));
            List<Long> all = visitors.getOrDefault(call.userId, new ArrayList<>());
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 20; i < Math.min(all.size(), page * 20); i++) {
                JsonObject row = person(all.get(i));
                row.addProperty("from_user_id", all.get(i));
                JsonObject user = server.storedUser(all.get(i));
                row.addProperty("is_vip_new", user != null && user.has("is_vip") ? user.get("is_vip").getAsInt() : 0);
                list.add(row);
            }
            JsonObject dto = new JsonObject();
            dto.add("list", list);
            dto.addProperty("total", all.size());
            return BackendServer.Reply.ok(dto);
        }
    }

    // ---- the avatar and profile photos ----

    /** The user a call asks about (param name); absent or 0 is the caller. */
    private Long targetOf(BackendServer.Call call, String name) {
        String id = call.param(name);
        return id == null || id.isEmpty() || id.equals("0") ? call.userId : Long.valueOf(id);
    }

    /** Form icon (the uploaded avatar's key): the caller's avatar from now on; answers it. */
    private BackendServer.Reply saveIcon(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String icon = call.param("icon");
            if (icon == null || icon.isEmpty()) {
                return BackendServer.Reply.fail(400, "missing icon");
            }
            server.storedUser(call.userId).addProperty("icon", icon);
            return BackendServer.Reply.ok(icon);
        }
    }

    /** The user's profile photos (image keys) in their order; limit (0 or absent: all). */
    private BackendServer.Reply profilePhotoList(BackendServer.Call call, Long userId) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            if (server.storedUser(userId) == null) {
                return BackendServer.Reply.fail(404, "user not found");
            }
            List<String> all = profilePhotos.getOrDefault(userId, new ArrayList<>());
            int limit = call.param("limit") == null ? 0 : Integer.parseInt(call.param("limit"));
            JsonArray list = new JsonArray();
            for (int i = 0; i < all.size() && (limit <= 0 || i < limit); i++) {
                list.add(all.get(i));
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /** The caller's profile photos as the photo editor lists them: {url, show}. */
    private BackendServer.Reply profilePhotoEdit(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonArray list = new JsonArray();
            for (String image : profilePhotos.getOrDefault(call.userId, new ArrayList<>())) {
                JsonObject photo = new JsonObject();
                photo.addProperty("url", image);
                photo.addProperty("show", 1);
                list.add(photo);
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /** Form image (an uploaded key): one more profile photo of the caller, at most 9. */
    private BackendServer.Reply addProfilePhoto(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String image = call.param("image");
            if (image == null || image.isEmpty()) {
                return BackendServer.Reply.fail(400, "missing image");
            }
            List<String> photos = profilePhotos.computeIfAbsent(call.userId, k -> new ArrayList<>());
            if (photos.size() >= MAX_PROFILE_PHOTOS) {
                return BackendServer.Reply.fail(400, "at most " + MAX_PROFILE_PHOTOS + " photos");
            }
            photos.add(image);
            return BackendServer.Reply.ok(true);
        }
    }

    /** Form image: removes that profile photo of the caller; answers whether it was there. */
    private BackendServer.Reply deleteProfilePhoto(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            return BackendServer.Reply.ok(profilePhotos.getOrDefault(call.userId, new ArrayList<>()).remove(call.param("image")));
        }
    }

    /** Form images: the caller's profile photos, comma separated, in their new order. */
    private BackendServer.Reply sortProfilePhotos(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String images = call.param("images");
            List<String> photos = profilePhotos.getOrDefault(call.userId, new ArrayList<>());
            List<String> order = images == null || images.isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(images.split(","));
            if (order.size() != photos.size() || !new HashSet<>(order).equals(new HashSet<>(photos))) {
                return BackendServer.Reply.fail(400, "the order must hold each photo once");
            }
            profilePhotos.put(call.userId, new ArrayList<>(order));
            return BackendServer.Reply.ok(true);
        }
    }

    // ---- secret photos seen by others, unlocked with coins ----

    /**
     * The owner's secret photos with their title and the explanation; all (the full set) only for
     * the owner and those who unlocked them.
     */
    private BackendServer.Reply secretPhotosOf(BackendServer.Call call, Long owner, boolean all) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            if (server.storedUser(owner) == null) {
                return BackendServer.Reply.fail(404, "user not found");
            }
            if (all && !owner.equals(call.userId) && !unlockedSecretPhotos.getOrDefault(call.userId, new HashSet<>()).contains(owner)) {
                return BackendServer.Reply.fail(403, "unlock the secret photos first");
            }
            List<JsonObject> photos = new ArrayList<>(secretPhotos.getOrDefault(owner, new ArrayList<>()));
            java.util.Collections.reverse(photos);
            JsonArray list = new JsonArray();
            for (JsonObject photo : photos) {
                list.add(photo.deepCopy());
            }
            JsonObject question = new JsonObject();
            question.addProperty("title", "What are secret photos?");
            question.addProperty("des", "Photos only close friends see: reach intimacy 300 with their owner, or unlock them with "
                    + UNLOCK_PHOTO_COIN + " coins.");
            JsonObject dto = new JsonObject();
            dto.addProperty("title", "Secret photos");
            dto.addProperty("des", photos.size() + " secret photos");
            dto.add("question", question);
            dto.add("list", list);
            dto.addProperty("total", photos.size());
            return BackendServer.Reply.ok(dto);
        }
    }

    /** to_user_id: what unlocking that user's secret photos costs the caller. */
    private BackendServer.Reply unlockPhotoPrice(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject owner = server.storedUser(targetOf(call, "to_user_id"));
            if (owner == null) {
                return BackendServer.Reply.fail(404, "user not found");
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("tip", "Unlock all of " + owner.get("nickname").getAsString() + "'s secret photos for "
                    + UNLOCK_PHOTO_COIN + " coins");
            dto.addProperty("user_intimacy", 0);
            dto.addProperty("need_coin", UNLOCK_PHOTO_COIN);
            return BackendServer.Reply.ok(dto);
        }
    }

    /** to_user_id, pay_coin (the price): the caller pays the coins and sees that user's secret photos; -2 when the coins are too few. */
    private BackendServer.Reply unlockPhotos(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Long owner = targetOf(call, "to_user_id");
            if (server.storedUser(owner) == null || owner.equals(call.userId)) {
                return BackendServer.Reply.fail(404, "user not found");
            }
            if (!String.valueOf(UNLOCK_PHOTO_COIN).equals(call.param("pay_coin"))) {
                return BackendServer.Reply.fail(400, "the price is " + UNLOCK_PHOTO_COIN + " coins");
            }
            JsonObject user = server.storedUser(call.userId);
            java.math.BigDecimal coins = new java.math.BigDecimal(user.get("coin").getAsString());
            if (coins.compareTo(java.math.BigDecimal.valueOf(UNLOCK_PHOTO_COIN)) < 0) {
                return BackendServer.Reply.fail(-2, "not enough coins");
            }
            coins = coins.subtract(java.math.BigDecimal.valueOf(UNLOCK_PHOTO_COIN));
            user.addProperty("coin", coins.toPlainString());
            unlockedSecretPhotos.computeIfAbsent(call.userId, k -> new HashSet<>()).add(owner);
            server.wallet.addEntry(call.userId, "coin", "Secret photos unlocked", "-" + UNLOCK_PHOTO_COIN, coins.toPlainString());
            return BackendServer.Reply.ok(true);
        }
    }

    // ---- real-person check ----

    /** The real-person check the user submitted (a copy), or null. */
    public JsonObject realCheck(long userId) {
        synchronized (server) {
            JsonObject check = realChecks.get(userId);
            return check == null ? null : check.deepCopy();
        }
    }

    /** The real-name check the user submitted (a copy), or null. */
    public JsonObject selfCheck(long userId) {
        synchronized (server) {
            JsonObject check = selfChecks.get(userId);
            return check == null ? null : check.deepCopy();
        }
    }

    /**
     * Ends the review of the user's submitted check, when one waits: the selfie is compared with
     * the avatar sent with it, so a check with a selfie and an avatar passes (the user is then a
     * real person, with that avatar) and one without an avatar fails.
     */
    private void review(long userId) {
        JsonObject check = realChecks.get(userId);
        if (check == null || check.get("status").getAsInt() != 0) {
            return;
        }
        String icon = check.get("icon").getAsString();
        if (icon.isEmpty()) {
            check.addProperty("status", 2);
            check.addProperty("content", "Set a profile photo of yourself, then take the selfie again");
            tellReviewed(userId, "not-real");
            return;
        }
        check.addProperty("status", 1);
        JsonObject user = server.storedUser(userId);
        user.addProperty("is_real", 1);
        user.addProperty("icon", icon);
        tellReviewed(userId, "real");
    }

    /** Which checks the caller has passed: is_real (real person) and is_self (real name), 1 = passed. */
    private BackendServer.Reply authState(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            review(call.userId);
            JsonObject check = realChecks.get(call.userId);
            JsonObject dto = new JsonObject();
            dto.addProperty("is_real", check != null && check.get("status").getAsInt() == 1 ? 1 : 0);
            reviewSelf(call.userId);
            dto.addProperty("is_self", selfChecks.containsKey(call.userId) && selfChecks.get(call.userId).get("status").getAsInt() == 1 ? 1 : 0);
            return BackendServer.Reply.ok(dto);
        }
    }

    /** The caller's real-person check: status -1 not submitted, 0 reviewing, 1 passed, 2 failed; a waiting check is reviewed when next looked at. */
    private BackendServer.Reply realCheckState(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            review(call.userId);
            JsonObject check = realChecks.get(call.userId);
            if (check != null) {
                return BackendServer.Reply.ok(check.deepCopy());
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("status", -1);
            dto.addProperty("icon_or_self", 0);
            return BackendServer.Reply.ok(dto);
        }
    }

    /** The caller's real-name (ID card) check: status -1 not submitted, 0 reviewing, 1 passed, 2 failed; a waiting check is reviewed when next looked at. */
    private BackendServer.Reply selfCheckState(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            reviewSelf(call.userId);
            JsonObject dto = new JsonObject();
            dto.addProperty("status", selfChecks.containsKey(call.userId) ? selfChecks.get(call.userId).get("status").getAsInt() : -1);
            dto.addProperty("icon_or_self", 0);
            return BackendServer.Reply.ok(dto);
        }
    }

    /**
     * A real-name check: the ID card's two photos (info/self, answered true) or the name and number
     * typed in (party/self, answered {status, msg, pass}); it waits for review (reviewSelf()).
     */
    private BackendServer.Reply submitSelfCheck(BackendServer.Call call, boolean typed) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject check = new JsonObject();
            check.addProperty("status", 0);
            for (String name : new String[]{"realname", "identity", "image_identity_up", "image_identity_down"}) {
                check.addProperty(name, call.param(name) == null ? "" : call.param(name));
            }
            selfChecks.put(call.userId, check);
            if (!typed) {
                return BackendServer.Reply.ok(true);
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("status", 0);
            dto.addProperty("msg", "");
            dto.addProperty("pass", true);
            return BackendServer.Reply.ok(dto);
        }
    }

    /** Reviews a waiting real-name check: passed with both card photos or a name and number, failed without. */
    private void reviewSelf(long userId) {
        JsonObject check = selfChecks.get(userId);
        if (check == null || check.get("status").getAsInt() != 0) {
            return;
        }
        boolean card = !check.get("image_identity_up").getAsString().isEmpty() && !check.get("image_identity_down").getAsString().isEmpty();
        boolean typed = !check.get("realname").getAsString().isEmpty() && !check.get("identity").getAsString().isEmpty();
        check.addProperty("status", card || typed ? 1 : 2);
        server.storedUser(userId).addProperty("is_self", card || typed ? 1 : 0);
        tellReviewed(userId, card || typed ? "self" : "not-self");
    }

    /** A review has ended: the user's app is told (the IM's "event" command), and reloads the user's record. */
    private static void tellReviewed(long userId, String type) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        JsonObject notice = new JsonObject();
        notice.addProperty("cmd_type", "event");
        notice.addProperty("content", event.toString());
        HomeEndpoints.tell(String.valueOf(userId), "0", notice.toString());
    }

    // ---- interest tags ----

    /** The tag groups with the caller's choices marked (is_select) and counted (select). */
    private BackendServer.Reply tags(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Set<Integer> chosen = chosenTags.getOrDefault(call.userId, new HashSet<>());
            JsonArray groups = new JsonArray();
            int id = 1;
            for (Object[] g : TAG_GROUPS) {
                JsonObject group = new JsonObject();
                group.addProperty("title", (String) g[0]);
                group.addProperty("limit", (Integer) g[1]);
                JsonArray list = new JsonArray();
                int select = 0;
                for (String name : (String[]) g[2]) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("id", id);
                    tag.addProperty("name", name);
                    tag.addProperty("is_select", chosen.contains(id) ? 1 : 0);
                    select += chosen.contains(id++) ? 1 : 0;
                    list.add(tag);
                }
                group.addProperty("select", select);
                group.add("list", list);
                groups.add(group);
            }
            return BackendServer.Reply.ok(groups);
        }
    }

    /** Form tag_id (chosen ids, comma separated): the caller's tags from now on, named in the record's tag_list. */
    private BackendServer.Reply setTags(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Set<Integer> chosen = new HashSet<>();
            for (String id : (call.param("tag_id") == null ? "" : call.param("tag_id")).split(",")) {
                if (!id.trim().isEmpty()) {
                    chosen.add(Integer.parseInt(id.trim()));
                }
            }
            JsonArray names = new JsonArray();
            int id = 1;
            for (Object[] g : TAG_GROUPS) {
                for (String name : (String[]) g[2]) {
                    if (chosen.contains(id++)) {
                        names.add(name);
                    }
                }
            }
            chosenTags.put(call.userId, chosen);
            server.storedUser(call.userId).add("tag_list", names);
            return BackendServer.Reply.ok(true);
        }
    }

    /** Form icon (the avatar) and image (the selfie, an uploaded key): the check waits for review (review()). */
    private BackendServer.Reply submitRealCheck(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String image = call.param("image");
            if (image == null || image.isEmpty()) {
                return BackendServer.Reply.fail(1001, "a photo is required");
            }
            JsonObject check = new JsonObject();
            check.addProperty("status", 0);
            check.addProperty("icon", call.param("icon") == null ? "" : call.param("icon"));
            check.addProperty("image_self", image);
            check.addProperty("icon_or_self", 0);
            realChecks.put(call.userId, check);
            return BackendServer.Reply.ok(true);
        }
    }

    // ---- levels and the voice signature ----

    /** The highest wealth or charm level. */
    private static final int MAX_LEVEL = 60;

    /** The value a level starts at: 100 times its square. */
    private static long levelStart(int level) {
        return 100L * level * level;
    }

    /** Sets the user's wealth ("rich") or charm value; the level follows from it. */
    public void setLevelValue(long userId, String type, long value) {
        synchronized (server) {
            JsonObject user = server.storedUser(userId);
            JsonObject levels = user.has("levels") && user.get("levels").isJsonObject() ? user.getAsJsonObject("levels") : new JsonObject();
            int level = 0;
            while (level < MAX_LEVEL && levelStart(level + 1) <= value) {
                level++;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("level", String.valueOf(level));
            entry.addProperty("name", "LV" + level);
            entry.addProperty("value", String.valueOf(value));
            levels.add(type, entry);
            user.add("levels", levels);
        }
    }

    /** Lets the user record a voice signature (is_save_audit_voice), or not, with the refusal message. */
    public void setVoiceSignAllowed(long userId, boolean allowed, String refusal) {
        synchronized (server) {
            JsonObject user = server.storedUser(userId);
            user.addProperty("is_save_audit_voice", allowed ? 1 : 0);
            user.addProperty("limit_audit_voice_msg", refusal);
        }
    }

    /** The caller's wealth or charm level (type rich or charm): level, max, total value and what the next level needs more. */
    private BackendServer.Reply level(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String type = call.param("type");
            if (!"rich".equals(type) && !"charm".equals(type)) {
                return BackendServer.Reply.fail(400, "unknown level type");
            }
            JsonObject user = server.storedUser(call.userId);
            JsonObject entry = user.has("levels") && user.getAsJsonObject("levels").has(type) ? user.getAsJsonObject("levels").getAsJsonObject(type) : null;
            int level = entry == null ? 0 : entry.get("level").getAsInt();
            long total = entry == null ? 0 : entry.get("value").getAsLong();
            JsonObject dto = new JsonObject();
            dto.addProperty("level", level);
            dto.addProperty("max", MAX_LEVEL);
            dto.addProperty("total", total);
            dto.addProperty("diff", level >= MAX_LEVEL ? 0 : levelStart(level + 1) - total);
            return BackendServer.Reply.ok(dto);
        }
    }

    /** Form voice (the uploaded clip's key) and voice_time (seconds): kept as the caller's voice signature waiting for review. */
    private BackendServer.Reply saveVoiceSign(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String voice = call.param("voice");
            if (voice == null || voice.isEmpty()) {
                return BackendServer.Reply.fail(400, "missing voice");
            }
            JsonObject user = server.storedUser(call.userId);
            user.addProperty("audit_voice", voice);
            user.addProperty("audit_voice_time", call.param("voice_time"));
            return BackendServer.Reply.ok("Submitted, it shows once reviewed", true);
        }
    }
}
