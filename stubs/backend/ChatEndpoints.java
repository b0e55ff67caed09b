// Stand-in for the app's backend server, the chat tab's part: intimacy and online state of the
// caller's conversation partners, with in-memory state that tests and the start command set.
// BackendServer registers it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ChatEndpoints {

    private final BackendServer server;
    /** Intimacy between two users, keyed by the smaller and the larger id. */
    private final Map<String, Integer> intimacy = new HashMap<>();
    /** Users who are online. */
    private final Set<String> online = new HashSet<>();

    private ChatEndpoints(BackendServer server) {
        this.server = server;
    }

    static ChatEndpoints register(BackendServer server) {
        ChatEndpoints c = new ChatEndpoints(server);
        server.handle("GET", "intimacy/list", c::intimacyList);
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
}
