// Stand-in for the app's backend server, the chat tab's part: intimacy and online state of the
// caller's conversation partners, the intimacy levels with one partner, friend groups (three named groups a user, members, pins),
// following, the call history, the chat backgrounds two users chose, the gift bags users drop and their couple tasks, with in-memory state that tests and the start command set.
// BackendServer registers it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatEndpoints {

    private final BackendServer server;
    /** Intimacy between two users, keyed by the smaller and the larger id. */
    private final Map<String, Integer> intimacy = new HashMap<>();
    /** Users who are online. */
    private final Set<String> online = new HashSet<>();

    /** The names of each user's three friend groups. */
    private final Map<Long, List<String>> groupNames = new HashMap<>();
    /** Each user's friend groups: group index -> member id -> pinned. */
    private final Map<Long, Map<Integer, Map<Long, Boolean>>> groups = new HashMap<>();
    /** Who each user follows. */
    private final Map<Long, Set<Long>> follows = new HashMap<>();
    /** The calls made, oldest first. */
    private final List<JsonObject> calls = new ArrayList<>();
    /** Greetings (first messages) users sent to others, oldest first. */
    private final List<JsonObject> greetings = new ArrayList<>();

    /** The gift bags a user can drop (gift/bag): id, price in coins, then gift id and number of each gift. */
    private static final int[][] GIFT_BAGS = {{1, 300, 1, 10, 2, 5}, {2, 1000, 4, 10, 6, 5}};
    /** Gift bags dropped: {user_id, gift_bag_id, rule, time_type, coin}, oldest first. */
    private final List<JsonObject> droppedBags = new ArrayList<>();
    /** Each user's couple tasks: task id -> status (0 in progress, 1 reward ready, 2 taken). */
    private final Map<Long, Map<Integer, Integer>> coupleTasks = new HashMap<>();

    private ChatEndpoints(BackendServer server) {
        this.server = server;
    }

    static ChatEndpoints register(BackendServer server) {
        ChatEndpoints c = new ChatEndpoints(server);
        server.handle("GET", "intimacy/list", c::intimacyList);
        server.handle("GET", "info/intimacy", c::intimacyInfo);
        server.handle("GET", "chat_group/member/list", c::groupMembers);
        server.handle("POST", "chat_group/member/add", call -> c.changeMember(call, "add"));
        server.handle("POST", "chat_group/member/remove", call -> c.changeMember(call, "remove"));
        server.handle("POST", "chat_group/member/top", call -> c.changeMember(call, "top"));
        server.handle("POST", "chat_group/member/untop", call -> c.changeMember(call, "untop"));
        server.handle("POST", "chat_group/update", c::renameGroups);
        server.handle("GET", "behavior/follow", c::isFollowing);
        server.handle("POST", "behavior/follow", c::toggleFollow);
        server.handle("GET", "call/list", c::callList);
        server.handle("GET", "intimacy/list_new", c::intimacyPartners);
        server.handle("GET", "msg/list", call -> c.greetingList(call, false));
        server.handle("GET", "bestboy/list", call -> c.greetingList(call, true));
        c.registerBackgrounds();
        server.handle("GET", "gift/bag", c::giftBags);
        server.handle("POST", "gift/bag/send", c::sendGiftBag);
        server.handle("POST", "couple/task/receive", c::receiveCoupleTask);
        return c;
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "|" + b : b + "|" + a;
    }

    /** Sets the intimacy between two users (ids as text). */
    public void setIntimacy(String userA, String userB, int value) {
        synchronized (server) {
            intimacy.put(pair(userA, userB), value);
        }
    }

    /** Marks a user online or offline. */
    public void setOnline(String userId, boolean isOnline) {
        synchronized (server) {
            if (isOnline) {
                online.add(userId);
            } else {
                online.remove(userId);
            }
        }
    }

    /**
     * ids: comma-separated user ids; the answer has one entry per id with its online state and
     * its intimacy with the caller.
     */
    private BackendServer.Reply intimacyList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String me = String.valueOf(call.userId);
            JsonArray list = new JsonArray();
            String ids = call.param("ids");
            if (ids != null) {
                for (String id : ids.split(",")) {
                    id = id.trim();
                    if (id.isEmpty()) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("user_id", id);
                    item.addProperty("is_online", online.contains(id));
                    item.addProperty("intimacy_val", intimacy.getOrDefault(pair(me, id), 0));
                    list.add(item);
                }
            }
            return BackendServer.Reply.ok(list);
        }
    }
    /** The intimacy a level needs, from level 1 up; level 0 is below the first. */
    private static final int[] LEVEL_INTIMACY = {10, 100, 500, 2000, 10000};

    /**
     * The caller's intimacy with user_id: its value, the level it reaches, and every level with
     * what it needs.
     */
    private BackendServer.Reply intimacyInfo(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String other = call.param("user_id");
            int value = intimacy.getOrDefault(pair(String.valueOf(call.userId), other == null ? "" : other), 0);
            int level = 0;
            JsonArray levels = new JsonArray();
            for (int i = 0; i < LEVEL_INTIMACY.length; i++) {
                if (value >= LEVEL_INTIMACY[i]) {
                    level = i + 1;
                }
                JsonObject item = new JsonObject();
                item.addProperty("level", i + 1);
                item.addProperty("status", 0);
                item.addProperty("title", "Level " + (i + 1));
                item.addProperty("tips", "Intimacy " + LEVEL_INTIMACY[i]);
                levels.add(item);
            }
            JsonObject info = new JsonObject();
            info.addProperty("intimacy_number", String.valueOf(value));
            info.addProperty("level", level);
            info.addProperty("message_title", "Level " + level);
            info.addProperty("desc", "Chat and send gifts to raise the intimacy level.");
            info.add("intimacy_config", levels);
            return BackendServer.Reply.ok(info);
        }
    }

    /** The names of the user's three groups (default names until renamed). */
    public List<String> groupNames(long userId) {
        synchronized (server) {
            return new ArrayList<>(groupNames.getOrDefault(userId, Arrays.asList("Group 1", "Group 2", "Group 3")));
        }
    }

    /** The members of the user's group index, each with whether it is pinned. */
    public Map<Long, Boolean> groupMembers(long userId, int index) {
        synchronized (server) {
            return new LinkedHashMap<>(group(userId, index));
        }
    }

    /** Who each user follows (copies), for the mine tab's people lists. */
    Map<Long, Set<Long>> follows() {
        synchronized (server) {
            Map<Long, Set<Long>> copy = new HashMap<>();
            follows.forEach((user, targets) -> copy.put(user, new HashSet<>(targets)));
            return copy;
        }
    }

    /** Whether userId follows targetId. */
    public boolean isFollowing(long userId, long targetId) {
        synchronized (server) {
            return follows.getOrDefault(userId, new HashSet<>()).contains(targetId);
        }
    }

    /** A call from one user to another (callType 1 voice, 2 video), as the call service logs it. */
    public void addCall(long fromUserId, long toUserId, int callType) {
        synchronized (server) {
            JsonObject c = new JsonObject();
            c.addProperty("from_user_id", fromUserId);
            c.addProperty("to_user_id", toUserId);
            c.addProperty("call_type", callType);
            c.addProperty("time", System.currentTimeMillis());
            calls.add(c);
        }
    }

    private Map<Long, Boolean> group(long userId, int index) {
        return groups.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(index, k -> new LinkedHashMap<>());
    }

    /** group_index: the caller's group; each member with name, avatar and sort (1 = pinned). */
    private BackendServer.Reply groupMembers(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int index = Integer.parseInt(call.param("group_index"));
            JsonArray list = new JsonArray();
            for (Map.Entry<Long, Boolean> member : group(call.userId, index).entrySet()) {
                JsonObject user = server.user(member.getKey());
                JsonObject item = new JsonObject();
                item.addProperty("user_id", String.valueOf(member.getKey()));
                item.addProperty("nickname", text(user, "nickname"));
                item.addProperty("icon", text(user, "icon"));
                item.addProperty("is_vip", 0);
                item.addProperty("is_vip_new", 0);
                item.addProperty("sort", member.getValue() ? 1 : 0);
                list.add(item);
            }
            return BackendServer.Reply.ok(list);
        }
    }

    private static String text(JsonObject user, String field) {
        return user != null && user.has(field) && !user.get(field).isJsonNull() ? user.get(field).getAsString() : "";
    }

    /**
     * group_index, member_user_id: add puts the member into that group (out of the others),
     * remove takes it out, top and untop pin and unpin it there.
     */
    private BackendServer.Reply changeMember(BackendServer.Call call, String op) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int index = Integer.parseInt(call.param("group_index"));
            long member = Long.parseLong(call.param("member_user_id"));
            Map<Long, Boolean> group = group(call.userId, index);
            switch (op) {
                case "add":
                    for (Map<Long, Boolean> other : groups.get(call.userId).values()) {
                        other.remove(member);
                    }
                    group.put(member, false);
                    break;
                case "remove":
                    group.remove(member);
                    break;
                default:
                    if (!group.containsKey(member)) {
                        return BackendServer.Reply.fail(1, "not in this group");
                    }
                    group.put(member, op.equals("top"));
            }
            return BackendServer.Reply.ok(true);
        }
    }

    /** group_name_0..2: the new names of the caller's groups. */
    private BackendServer.Reply renameGroups(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            groupNames.put(call.userId, new ArrayList<>(Arrays.asList(
                    call.param("group_name_0"), call.param("group_name_1"), call.param("group_name_2"))));
            return BackendServer.Reply.ok(true);
        }
    }

    /** user_id: whether the caller follows that user. */
    private BackendServer.Reply isFollowing(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            return BackendServer.Reply.ok(isFollowing(call.userId, Long.parseLong(call.param("user_id"))));
        }
    }

    /** user_id: follows that user, or unfollows one already followed; answers whether followed now. */
    private BackendServer.Reply toggleFollow(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            long target = Long.parseLong(call.param("user_id"));
            Set<Long> mine = follows.computeIfAbsent(call.userId, k -> new HashSet<>());
            boolean followed = mine.add(target);
            if (!followed) {
                mine.remove(target);
            }
            return BackendServer.Reply.ok(followed);
        }
    }

    /** page: the caller's calls, newest first, 20 a page, each as seen by the caller. */
    private BackendServer.Reply callList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
            List<JsonObject> mine = new ArrayList<>();
            for (int i = calls.size() - 1; i >= 0; i--) {
                JsonObject c = calls.get(i);
                long from = c.get("from_user_id").getAsLong();
                long to = c.get("to_user_id").getAsLong();
                if (from != call.userId && to != call.userId) {
                    continue;
                }
                JsonObject item = c.deepCopy();
                boolean isFrom = from == call.userId;
                JsonObject other = server.user(isFrom ? to : from);
                item.addProperty("is_from", isFrom);
                item.addProperty("user_nickname", text(other, "nickname"));
                item.addProperty("user_icon", text(other, "icon"));
                item.addProperty("is_vip_new", 0);
                item.addProperty("is_tag", isFrom);
                item.addProperty("desc", (c.get("call_type").getAsInt() == 2 ? "Video call" : "Voice call")
                        + (isFrom ? " (outgoing)" : " (incoming)"));
                item.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US)
                        .format(new java.util.Date(c.get("time").getAsLong())));
                mine.add(item);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
                list.add(mine.get(i));
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /** A greeting from one user to another, as the accost service records it. */
    public void addGreeting(long fromUserId, long toUserId, String content) {
        synchronized (server) {
            JsonObject g = new JsonObject();
            g.addProperty("from_user_id", fromUserId);
            g.addProperty("to_user_id", toUserId);
            g.addProperty("content", content);
            g.addProperty("time", System.currentTimeMillis() / 1000);
            greetings.add(g);
        }
    }

    /** page: the caller's partners with intimacy above 0, closest first, 20 a page. */
    private BackendServer.Reply intimacyPartners(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
            String me = String.valueOf(call.userId);
            List<Map.Entry<String, Integer>> mine = new ArrayList<>();
            for (Map.Entry<String, Integer> e : intimacy.entrySet()) {
                String[] ids = e.getKey().split("\\|");
                if (e.getValue() > 0 && (ids[0].equals(me) || ids[1].equals(me))) {
                    mine.add(Map.entry(ids[0].equals(me) ? ids[1] : ids[0], e.getValue()));
                }
            }
            mine.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("contactId", mine.get(i).getKey());
                item.addProperty("intimacy_val", mine.get(i).getValue());
                item.addProperty("is_online", online.contains(mine.get(i).getKey()));
                list.add(item);
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /**
     * page: the greetings the caller received, newest first, 20 a page, each with its sender;
     * vipOnly keeps those of VIP senders (the high-quality list).
     */
    private BackendServer.Reply greetingList(BackendServer.Call call, boolean vipOnly) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
            List<JsonObject> mine = new ArrayList<>();
            for (int i = greetings.size() - 1; i >= 0; i--) {
                JsonObject g = greetings.get(i);
                if (g.get("to_user_id").getAsLong() != call.userId) {
                    continue;
                }
                long from = g.get("from_user_id").getAsLong();
                JsonObject sender = server.user(from);
                boolean vip = sender != null && sender.has("is_vip") && !sender.get("is_vip").isJsonNull()
                        && sender.get("is_vip").getAsInt() == 1;
                if (vipOnly && !vip) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("to_user_id", from);
                item.addProperty("to_user_nickname", text(sender, "nickname"));
                item.addProperty("to_user_icon", text(sender, "icon"));
                item.addProperty("msg_content", g.get("content").getAsString());
                item.addProperty("created_at", g.get("time").getAsLong());
                item.addProperty("is_online", online.contains(String.valueOf(from)) ? 1 : 0);
                item.addProperty("is_vip", vip ? 1 : 0);
                mine.add(item);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
                list.add(mine.get(i));
            }
            return BackendServer.Reply.ok(list);
        }
    }

    // ---- chat backgrounds (chat/bg/config, chat/bg/set) ----

    /** The backgrounds offered: id, then its colour (the picture is one of that colour). */
    private static final Object[][] BACKGROUNDS = {{1, 0xFF7FB8E6}, {2, 0xFFF2A7C3}, {3, 0xFF9BD39B}};
    /** The background each user chose for the chat with another: "user|to_user" -> background id. */
    private final Map<String, Integer> chosenBackgrounds = new HashMap<>();

    private void registerBackgrounds() {
        server.handle("POST", "chat/bg/config", this::backgroundList);
        server.handle("POST", "chat/bg/set", this::setBackground);
    }

    /** The id of the background the user chose for the chat with toUserId, or 0. */
    public int chosenBackground(long userId, String toUserId) {
        synchronized (server) {
            return chosenBackgrounds.getOrDefault(userId + "|" + toUserId, 0);
        }
    }

    /** A background's picture: a small PNG of its colour, inline as a data URL (the stand-in serves no files). */
    private static String picture(int argb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, argb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** to_user_id: the backgrounds for the caller's chat with that user, the chosen one used = 1. */
    private BackendServer.Reply backgroundList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int chosen = chosenBackground(call.userId, call.param("to_user_id"));
            JsonArray list = new JsonArray();
            for (Object[] background : BACKGROUNDS) {
                JsonObject item = new JsonObject();
                item.addProperty("id", (int) background[0]);
                item.addProperty("bg", picture((int) background[1]));
                item.addProperty("cover", picture((int) background[1]));
                item.addProperty("used", chosen == (int) background[0] ? 1 : 0);
                list.add(item);
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /** to_user_id, id, used: used 1 makes that background the caller's for the chat, 0 drops it. */
    private BackendServer.Reply setBackground(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int id = Integer.parseInt(call.param("id"));
            boolean known = false;
            for (Object[] background : BACKGROUNDS) {
                known |= (int) background[0] == id;
            }
            if (!known) {
                return BackendServer.Reply.fail(1, "no such background");
            }
            String key = call.userId + "|" + call.param("to_user_id");
            if ("1".equals(call.param("used"))) {
                chosenBackgrounds.put(key, id);
            } else {
                chosenBackgrounds.remove(key, id);
            }
            return BackendServer.Reply.ok(true);
        }
    }

    /** The gift bags dropped, oldest first. */
    public List<JsonObject> droppedBags() {
        synchronized (server) {
            return new ArrayList<>(droppedBags);
        }
    }

    /** Sets the status of a user's couple task (0 in progress, 1 reward ready, 2 taken). */
    public void setCoupleTask(long userId, int taskId, int status) {
        synchronized (server) {
            coupleTasks.computeIfAbsent(userId, k -> new HashMap<>()).put(taskId, status);
        }
    }

    /** The gift bags on offer, each with its price, the number of gifts and the gifts. */
    private BackendServer.Reply giftBags(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonArray list = new JsonArray();
            for (int[] bag : GIFT_BAGS) {
                JsonObject item = new JsonObject();
                item.addProperty("id", bag[0]);
                item.addProperty("coin", bag[1]);
                JsonArray gifts = new JsonArray();
                int num = 0;
                for (int i = 2; i < bag.length; i += 2) {
                    JsonObject gift = server.gifts.giftOf(bag[i]);
                    gift.addProperty("number", bag[i + 1]);
                    gifts.add(gift);
                    num += bag[i + 1];
                }
                item.addProperty("num", num);
                item.add("gift", gifts);
                list.add(item);
            }
            return BackendServer.Reply.ok(list);
        }
    }

    /**
     * gift_bag_id, rule (0 anyone, 1 men, 2 women), time_type (minutes until it opens): the bag's
     * price is taken from the caller's coins (refused when they don't cover it) and the drop kept.
     */
    private BackendServer.Reply sendGiftBag(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int[] bag = null;
            for (int[] b : GIFT_BAGS) {
                if (String.valueOf(b[0]).equals(call.param("gift_bag_id"))) {
                    bag = b;
                }
            }
            if (bag == null) {
                return BackendServer.Reply.fail(1001, "no such gift bag");
            }
            JsonObject me = server.storedUser(call.userId);
            long coin = Long.parseLong(me.get("coin").getAsString());
            if (coin < bag[1]) {
                return BackendServer.Reply.fail(1401, "not enough coins");
            }
            me.addProperty("coin", String.valueOf(coin - bag[1]));
            JsonObject drop = new JsonObject();
            drop.addProperty("user_id", call.userId);
            drop.addProperty("gift_bag_id", bag[0]);
            drop.addProperty("rule", call.param("rule"));
            drop.addProperty("time_type", call.param("time_type"));
            drop.addProperty("coin", bag[1]);
            droppedBags.add(drop);
            return BackendServer.Reply.ok(true);
        }
    }

    /** task_id: the caller's couple task whose reward is ready is taken; any other is refused. */
    private BackendServer.Reply receiveCoupleTask(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Map<Integer, Integer> tasks = coupleTasks.getOrDefault(call.userId, new HashMap<>());
            Integer task;
            try {
                task = Integer.valueOf(call.param("task_id"));
            } catch (NumberFormatException e) {
                task = null;
            }
            if (task == null || tasks.getOrDefault(task, 0) != 1) {
                return BackendServer.Reply.fail(1001, "this reward can't be taken");
            }
            tasks.put(task, 2);
            return BackendServer.Reply.ok(true);
        }
    }
}
