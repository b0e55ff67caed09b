// Stand-in for the app's backend server, the call part: call invitations, call state and records, evaluations, with in-memory state that the endpoints read and
// change. A call costs the caller the callee's price a minute (the callee's price settings), paid from the caller's coins as each
// minute starts. The IM server hands it the call commands it carries (im/callback). BackendServer registers them.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CallEndpoints {

    private final BackendServer server;
    /** The calls made, by call id: caller, callee, type, the states reported, accept, evaluation. */
    private final Map<String, JsonObject> calls = new LinkedHashMap<>();
    /** Every call event reported (status, face, inquiry reply, log), in order. */
    private final List<JsonObject> events = new ArrayList<>();
    private long nextCallId = 500001;

    private CallEndpoints(BackendServer server) {
        this.server = server;
    }

    static CallEndpoints register(BackendServer server) {
        CallEndpoints endpoints = new CallEndpoints(server);
        server.handle("POST", "behavior/before_call_check", endpoints::beforeCallCheck);
        server.handle("POST", "behavior/before_call_accept_check", endpoints::beforeAcceptCheck);
        server.handle("POST", "behavior/accost_before_call_accept_check", endpoints::beforeAcceptCheck);
        server.handle("GET", "call_check_coin", endpoints::checkCoin);
        server.handle("POST", "call/accept", endpoints::accept);
        server.handle("POST", "call/system/accept", endpoints::systemAccept);
        server.handle("POST", "call/status", call -> endpoints.event(call, "status"));
        server.handle("POST", "call/face", call -> endpoints.event(call, "face"));
        server.handle("POST", "call/inquiry/reply", call -> endpoints.event(call, "inquiry_reply"));
        server.handle("POST", "call/log", call -> endpoints.event(call, "log"));
        server.handle("POST", "call/evaluate", endpoints::evaluate);
        server.handle("POST", "im/callback", endpoints::imCallback);
        return endpoints;
    }

    /** The callee's price a minute for a call of this type (1 voice, 2 video), from the callee's price settings. */
    private int price(String callee, int type) {
        JsonObject charge = server.chargeDress.chargeInfo(Long.parseLong(callee), 1);
        return charge == null ? 0 : charge.get(type == 2 ? "video_coin" : "voice_coin").getAsInt();
    }

    /** The user's coins; a user the server doesn't know has none. */
    private long coins(String userId) {
        JsonObject user = server.user(Long.parseLong(userId));
        return user == null || !user.has("coin") ? 0 : Long.parseLong(user.get("coin").getAsString());
    }

    /**
     * user_id: the callee. Each kind of call is open while the caller's coins pay the callee's
     * first minute; a locked one says to recharge.
     */
    private synchronized BackendServer.Reply beforeCallCheck(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        String callee = call.param("user_id");
        long coins = coins(String.valueOf(call.userId));
        JsonObject list = new JsonObject();
        JsonObject error = new JsonObject();
        for (int type : new int[]{2, 1}) {
            String kind = type == 2 ? "video" : "voice";
            int price = price(callee, type);
            String desc = price + " coins/min";
            JsonObject entry = new JsonObject();
            entry.addProperty("is_lock", coins < price);
            entry.addProperty("title", (type == 2 ? "Video call " : "Voice call ") + desc);
            entry.addProperty("desc", desc);
            list.add(kind, entry);
            if (coins < price) {
                JsonObject refusal = new JsonObject();
                refusal.addProperty("cmd_type", "direct_recharge");
                refusal.addProperty("msg", "Not enough coins for a " + kind + " call (" + desc + ")");
                error.add(kind, refusal);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        if (error.size() > 0) {
            data.add("error", error);
        }
        data.addProperty("is_self_alert", false);
        data.addProperty("is_real_alert", false);
        return BackendServer.Reply.ok(data);
    }

    /** call_id: 1 while the caller's coins pay the callee's first minute, else 3 (the call can't go on). */
    private synchronized BackendServer.Reply beforeAcceptCheck(BackendServer.Call call) {
        JsonObject record = call.param("call_id") == null ? null : calls.get(call.param("call_id"));
        JsonObject data = new JsonObject();
        data.addProperty("talk_status", record == null
                || coins(record.get("from").getAsString()) >= price(record.get("to").getAsString(), record.get("type").getAsInt()) ? 1 : 3);
        return BackendServer.Reply.ok(data);
    }

    /**
     * The call's coin state: seconds since it was accepted, and talk_status: each minute started
     * is paid from the caller's coins; 1 the next minute is covered too, 2 it isn't (recharge),
     * 4 covered again after a recharge, 3 the started minute can't be paid: the call ends.
     */
    private synchronized BackendServer.Reply checkCoin(BackendServer.Call call) {
        JsonObject record = calls.get(call.param("call_id"));
        if (record == null) {
            return BackendServer.Reply.fail(404, "no such call");
        }
        JsonObject data = new JsonObject();
        long acceptedAt = record.has("accepted_at") ? record.get("accepted_at").getAsLong() : 0;
        long seconds = acceptedAt == 0 ? 0 : (System.currentTimeMillis() - acceptedAt) / 1000;
        int talkStatus = 1;
        if (acceptedAt != 0) {
            int price = price(record.get("to").getAsString(), record.get("type").getAsInt());
            long paid = record.has("paid") ? record.get("paid").getAsLong() : 0;
            long due = (seconds / 60 + 1) * price - paid;
            synchronized (server) {
                JsonObject caller = server.storedUser(Long.parseLong(record.get("from").getAsString()));
                long coins = caller == null ? 0 : Long.parseLong(caller.get("coin").getAsString());
                if (due > coins) {
                    talkStatus = 3;
                } else {
                    coins -= due;
                    if (caller != null) {
                        caller.addProperty("coin", String.valueOf(coins));
                    }
                    record.addProperty("paid", paid + due);
                    boolean wasLow = record.has("low") && record.get("low").getAsBoolean();
                    talkStatus = coins < price ? 2 : wasLow ? 4 : 1;
                    record.addProperty("low", talkStatus == 2);
                }
            }
        }
        data.addProperty("total_second", seconds);
        data.addProperty("talk_status", talkStatus);
        data.addProperty("is_pop_recharge", talkStatus == 2);
        return BackendServer.Reply.ok(data);
    }

    private synchronized BackendServer.Reply accept(BackendServer.Call call) {
        JsonObject record = calls.get(call.param("call_id"));
        if (record == null) {
            return BackendServer.Reply.fail(404, "no such call");
        }
        record.addProperty("accepted_at", System.currentTimeMillis());
        return BackendServer.Reply.ok(null);
    }

    private synchronized BackendServer.Reply systemAccept(BackendServer.Call call) {
        return event(call, "system_accept");
    }

    private synchronized BackendServer.Reply event(BackendServer.Call call, String kind) {
        JsonObject event = new JsonObject();
        event.addProperty("kind", kind);
        event.addProperty("by", call.userId == null ? 0 : call.userId);
        for (Map.Entry<String, String> e : call.params.entrySet()) {
            event.addProperty(e.getKey(), e.getValue());
        }
        events.add(event);
        // A reported connection (status 2) starts the time talked of the reported call: the
        // latest call between the reporter and user_id.
        if ("status".equals(kind) && "2".equals(call.param("status"))) {
            JsonObject reported = null;
            for (JsonObject record : calls.values()) {
                String from = record.get("from").getAsString();
                String to = record.get("to").getAsString();
                String me = String.valueOf(call.userId);
                if (from.equals(me) && to.equals(call.param("user_id")) || to.equals(me) && from.equals(call.param("user_id"))) {
                    reported = record;
                }
            }
            if (reported != null && !reported.has("accepted_at")) {
                reported.addProperty("accepted_at", System.currentTimeMillis());
            }
        }
        return BackendServer.Reply.ok(null);
    }

    private synchronized BackendServer.Reply evaluate(BackendServer.Call call) {
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("call_id", call.param("call_id"));
        evaluation.addProperty("user_id", call.param("user_id"));
        evaluation.addProperty("score", call.param("score"));
        evaluation.addProperty("by", call.userId == null ? 0 : call.userId);
        events.add(evaluation);
        return BackendServer.Reply.ok(null);
    }

    /**
     * The IM server's callback: the JSON body is a custom message's attachment ({type, data: the
     * command}); answers the message's callback extension, or nothing.
     */
    private BackendServer.Reply imCallback(BackendServer.Call call) {
        com.google.gson.JsonElement data = call.json == null ? null : call.json.get("data");
        String command = data == null ? null : data.isJsonObject() ? data.toString() : data.isJsonPrimitive() ? data.getAsString() : null;
        String answer = command == null ? null : onCallCommand(command);
        return BackendServer.Reply.text(answer == null ? "" : answer);
    }

    /**
     * What the backend answers to a "call" command the IM carries (the message's callback
     * extension): a call request (a CallMsg without call id) makes a call and answers it with
     * state 0 and the new call id; anything else gets no answer.
     */
    public synchronized String onCallCommand(String chatMsgJson) {
        JsonObject chatMsg;
        try {
            chatMsg = JsonParser.parseString(chatMsgJson).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if (!chatMsg.has("cmd_type") || !"call".equals(chatMsg.get("cmd_type").getAsString())) {
            return null;
        }
        JsonObject callMsg = chatMsg.has("content")
                ? JsonParser.parseString(chatMsg.get("content").getAsString()).getAsJsonObject() : new JsonObject();
        if (callMsg.has("call_id") && !callMsg.get("call_id").isJsonNull()) {
            return null;
        }
        String callId = String.valueOf(nextCallId++);
        JsonObject record = new JsonObject();
        record.addProperty("call_id", callId);
        record.addProperty("from", chatMsg.get("from").getAsString());
        record.addProperty("to", chatMsg.get("to").getAsString());
        record.addProperty("type", Integer.parseInt(chatMsg.get("type").getAsString()));
        calls.put(callId, record);
        JsonObject answer = new JsonObject();
        answer.addProperty("state", 0);
        answer.addProperty("call_id", callId);
        answer.addProperty("room_token", "token-" + callId);
        answer.addProperty("channel_name", callId);
        answer.addProperty("type", callMsg.has("type") && !callMsg.get("type").isJsonNull() ? callMsg.get("type").getAsString() : "");
        answer.addProperty("to_user_is_online", 1);
        JsonObject reply = chatMsg.deepCopy();
        reply.addProperty("content", answer.toString());
        return reply.toString();
    }

    /** A call from one user to another (type 1 voice, 2 video), as the caller's app asks for it; answers its id. */
    public synchronized String addCall(String from, String to, int type) {
        String callId = String.valueOf(nextCallId++);
        JsonObject record = new JsonObject();
        record.addProperty("call_id", callId);
        record.addProperty("from", from);
        record.addProperty("to", to);
        record.addProperty("type", type);
        calls.put(callId, record);
        return callId;
    }

    public synchronized List<JsonObject> calls() {
        return new ArrayList<>(calls.values());
    }

    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }
}
