// Stand-in for the app's backend server, part three: what the mine tab reads besides the user
// record (info/my) and the sign-in cycle (PopupEndpoints): the blind-date room that a menu row
// creates and the open/closed state of party rooms that a menu row joins, plus the wallet, VIP and
// count fields of the stored user that info/my answers with. BackendServer registers them.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class MineEndpoints {

    private final BackendServer server;
    /** Party rooms that are open now (ids). */
    private final Set<Long> openPartyRooms = new HashSet<>();
    /** Blind-date rooms made so far: id to {blind_date_room_id, channel_name, tid, room_token, owner}. */
    private final Map<Integer, JsonObject> blindDateRooms = new HashMap<>();
    private int nextBlindDateRoomId = 1;

    private MineEndpoints(BackendServer server) {
        this.server = server;
    }

    static MineEndpoints register(BackendServer server) {
        MineEndpoints m = new MineEndpoints(server);
        server.handle("POST", "live/blind_date/create", m::createBlindDateRoom);
        server.handle("GET", "get_room_is_close", m::roomIsClose);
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

    /** Opens (true) or closes a party room. */
    public void setPartyRoomOpen(long roomId, boolean open) {
        synchronized (server) {
            if (open) {
                openPartyRooms.add(roomId);
            } else {
                openPartyRooms.remove(roomId);
            }
        }
    }

    /** A copy of a blind-date room made through live/blind_date/create, or null. */
    public JsonObject blindDateRoom(int roomId) {
        synchronized (server) {
            JsonObject room = blindDateRooms.get(roomId);
            return room == null ? null : room.deepCopy();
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

    /** Whether the party room party_room_id is open (is_online 1) for the caller to join. */
    private BackendServer.Reply roomIsClose(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String roomId = call.param("party_room_id");
            JsonObject dto = new JsonObject();
            dto.addProperty("user_id", call.userId);
            dto.addProperty("is_online", roomId != null && openPartyRooms.contains(Long.parseLong(roomId)) ? 1 : 0);
            return BackendServer.Reply.ok(dto);
        }
    }
}
