// Stand-in for the app's backend server, the call part: call invitations, call state and records, evaluations, with in-memory state that the endpoints read and
// change. BackendServer registers them.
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
    /** Seconds talked the coin check answers; talk_status 1 while the balance lasts. */
    private int talkStatus = 1;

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
        return endpoints;
    }

    /** Both kinds of call are open to everyone. */
    private BackendServer.Reply beforeCallCheck(BackendServer.Call call) {
        JsonObject video = new JsonObject();
        video.addProperty("is_lock", false);
        video.addProperty("title", "Video call");
        JsonObject voice = new JsonObject();
        voice.addProperty("is_lock", false);
        voice.addProperty("title", "Voice call");
        JsonObject list = new JsonObject();
        list.add("video", video);
        list.add("voice", voice);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("is_self_alert", false);
        data.addProperty("is_real_alert", false);
        return BackendServer.Reply.ok(data);
    }

    private BackendServer.Reply beforeAcceptCheck(BackendServer.Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("talk_status", talkStatus);
        return BackendServer.Reply.ok(data);
    }

    /** The call's coin state: seconds since it was accepted and whether the balance lasts. */
    private synchronized BackendServer.Reply checkCoin(BackendServer.Call call) {
        JsonObject record = calls.get(call.param("call_id"));
        if (record == null) {
            return BackendServer.Reply.fail(404, "no such call");
        }
        JsonObject data = new JsonObject();
        long acceptedAt = record.has("accepted_at") ? record.get("accepted_at").getAsLong() : 0;
        data.addProperty("total_second", acceptedAt == 0 ? 0 : (System.currentTimeMillis() - acceptedAt) / 1000);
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
        // A reported connection (status 2) starts the time talked.
        if ("status".equals(kind) && "2".equals(call.param("status"))) {
            for (JsonObject record : calls.values()) {
                if (!record.has("accepted_at") && record.get("to").getAsString().equals(call.param("user_id"))
                        || !record.has("accepted_at") && record.get("from").getAsString().equals(call.param("user_id"))) {
                    record.addProperty("accepted_at", System.currentTimeMillis());
                }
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

    /** The talk status the coin check answers: 1 enough balance, 2 low (recharge), 3 ended. */
    public synchronized void setTalkStatus(int talkStatus) {
        this.talkStatus = talkStatus;
    }

    public synchronized List<JsonObject> calls() {
        return new ArrayList<>(calls.values());
    }

    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }
}
