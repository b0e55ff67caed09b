// Stand-in for the app's backend server, part of it: the endpoints behind the settings screens
// (the published app version for the update check, phone binding with an SMS code, the user's
// languages, the privacy and notification switches, the region lists of the region pickers), with
// in-memory state that they read and change. BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class SettingsEndpoints {

    private final BackendServer server;
    /** The published version {version, info, link, link_type, is_force}; null when none is. */
    private JsonObject publishedVersion;

    private SettingsEndpoints(BackendServer server) {
        this.server = server;
    }

    static SettingsEndpoints register(BackendServer server) {
        SettingsEndpoints e = new SettingsEndpoints(server);
        server.handle("GET", "app_update_check", e::updateCheck);
        server.handle("GET", "info/bind", e::bindInfo);
        server.handle("POST", "info/bind", e::bind);
        server.handle("POST", "set/language", e::setLanguage);
        server.handle("POST", "set/languageNew", e::setLanguages);
        server.handle("GET", "vip/privilege", e::privileges);
        server.handle("POST", "vip/privilege", e::setPrivilege);
        server.handle("GET", "region", e::regions);
        server.handle("GET", "country", e::countries);
        return e;
    }

    /** Publishes a version that the update check then answers. */
    public void publishVersion(String version, String info, String link, int linkType, int isForce) {
        synchronized (server) {
            JsonObject v = new JsonObject();
            v.addProperty("version", version);
            v.addProperty("info", info);
            v.addProperty("link", link);
            v.addProperty("link_type", linkType);
            v.addProperty("is_force", isForce);
            publishedVersion = v;
        }
    }

    private BackendServer.Reply updateCheck(BackendServer.Call call) {
        synchronized (server) {
            return BackendServer.Reply.ok(publishedVersion == null ? null : publishedVersion.deepCopy());
        }
    }

    /** The caller's phone binding: {message, phone: {value, is_bind, wait_day}}. */
    private BackendServer.Reply bindInfo(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String phone = text(user, "phone");
            boolean bound = phone != null && !phone.isEmpty();
            JsonObject data = new JsonObject();
            data.addProperty("message", bound ? "Your account is bound to this phone number."
                    : "Bind a phone number to keep your account safe.");
            JsonObject phoneData = new JsonObject();
            phoneData.addProperty("value", bound ? phone : "");
            phoneData.addProperty("is_bind", bound ? 1 : 0);
            phoneData.addProperty("wait_day", 0);
            data.add("phone", phoneData);
            return BackendServer.Reply.ok(data);
        }
    }

    /**
     * Body {type: "phone", data: {phone, code, area, region}}: binds the phone to the caller (or
     * replaces the bound one) when code is the SMS code sent to it and no other user holds it.
     */
    private BackendServer.Reply bind(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject data = call.json != null && call.json.has("data") && call.json.get("data").isJsonObject()
                    ? call.json.getAsJsonObject("data") : new JsonObject();
            if (!"phone".equals(call.param("type"))) {
                return BackendServer.Reply.fail(1001, "unknown account type");
            }
            String phone = text(data, "phone");
            if (phone == null || phone.isEmpty()) {
                return BackendServer.Reply.fail(1001, "phone number required");
            }
            Long holder = server.userIdOfPhone(phone);
            if (holder != null && !holder.equals(call.userId)) {
                return BackendServer.Reply.fail(1003, "this phone number is bound to another account");
            }
            if (!server.takeSmsCode(phone, text(data, "code"))) {
                return BackendServer.Reply.fail(1002, "wrong verification code");
            }
            String old = text(user, "phone");
            if (old != null && !old.isEmpty()) {
                server.setAccount("phone:" + old, null);
            }
            server.setAccount("phone:" + phone, call.userId);
            user.addProperty("phone", phone);
            user.addProperty("area", text(data, "area"));
            user.addProperty("region", text(data, "region"));
            user.addProperty("is_bind_phone", 1);
            return BackendServer.Reply.ok("bound", "");
        }
    }

    /** language: the app language of the caller. */
    private BackendServer.Reply setLanguage(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            user.addProperty("language", call.param("language"));
            return BackendServer.Reply.ok(true);
        }
    }

    /** first_language, second_language: the spoken languages; an empty one is left as it was. */
    private BackendServer.Reply setLanguages(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            for (String name : new String[]{"first_language", "second_language"}) {
                String value = call.param(name);
                if (value != null && !value.isEmpty()) {
                    user.addProperty(name, value);
                }
            }
            return BackendServer.Reply.ok(true);
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The switch fields of vip/privilege by type (1 rich, 2 gift, 3 headlines, 4 rank, 5 location, 6 family, 7 accost, 8 guard). */
    private static final String[] PRIVILEGE_FIELDS = {null, "open_hidden_rank", "open_hidden_gift", "open_hidden_headlines",
            "open_hidden_intimacy_rank", "open_hidden_location", "open_show_family", "open_hidden_accost", "open_hidden_guardian"};
    /** Regions: name, code (region), area code (without the "+" the app puts before it), first of them hot. */
    private static final String[][] REGIONS = {
            {"Brazil", "BR", "55"}, {"Egypt", "EG", "20"}, {"India", "IN", "91"}, {"Indonesia", "ID", "62"},
            {"Mexico", "MX", "52"}, {"Philippines", "PH", "63"}, {"Thailand", "TH", "66"}, {"United States", "US", "1"},
            {"Vietnam", "VN", "84"}};
    private static final int HOT_REGIONS = 2;

    /** The caller's privacy and notification switches (0 or 1 each). */
    private BackendServer.Reply privileges(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonObject dto = new JsonObject();
            for (String field : PRIVILEGE_FIELDS) {
                if (field != null) {
                    JsonElement v = user.get(field);
                    dto.addProperty(field, v == null || v.isJsonNull() ? 0 : v.getAsInt());
                }
            }
            return BackendServer.Reply.ok(dto);
        }
    }

    /** type (1..8) and value (0 or 1): sets one switch of the caller. */
    private BackendServer.Reply setPrivilege(BackendServer.Call call) {
        synchronized (server) {
            JsonObject user = call.userId == null ? null : server.storedUser(call.userId);
            if (user == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            int type;
            int value;
            try {
                type = Integer.parseInt(call.param("type"));
                value = Integer.parseInt(call.param("value"));
            } catch (RuntimeException ex) {
                return BackendServer.Reply.fail(1001, "type and value required");
            }
            if (type < 1 || type >= PRIVILEGE_FIELDS.length || (value != 0 && value != 1)) {
                return BackendServer.Reply.fail(1001, "unknown switch");
            }
            user.addProperty(PRIVILEGE_FIELDS[type], value);
            return BackendServer.Reply.ok(true);
        }
    }

    /** The regions of the area-code picker: {hot, list} sorted by code. */
    private BackendServer.Reply regions(BackendServer.Call call) {
        JsonArray hot = new JsonArray();
        JsonArray list = new JsonArray();
        for (int i = 0; i < REGIONS.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("name", REGIONS[i][0]);
            r.addProperty("region", REGIONS[i][1]);
            r.addProperty("area", REGIONS[i][2]);
            r.addProperty("flag", "");
            r.addProperty("is_active", 0);
            r.addProperty("type", 0);
            list.add(r);
            if (i < HOT_REGIONS) {
                hot.add(r.deepCopy());
            }
        }
        JsonObject dto = new JsonObject();
        dto.add("hot", hot);
        dto.add("list", list);
        return BackendServer.Reply.ok(dto);
    }

    /** The countries of the profile's region picker, sorted by name. */
    private BackendServer.Reply countries(BackendServer.Call call) {
        JsonArray list = new JsonArray();
        for (String[] region : REGIONS) {
            JsonObject r = new JsonObject();
            r.addProperty("name", region[0]);
            r.addProperty("submitName", region[1]);
            r.addProperty("flag", "");
            r.addProperty("type", 0);
            list.add(r);
        }
        return BackendServer.Reply.ok(list);
    }
}
