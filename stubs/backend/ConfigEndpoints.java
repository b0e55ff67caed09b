// Stand-in for the app's backend server, its config part: "launch" answers the app's config
// (system switches, share settings with the home tab's cards and the Me tab's rows, the chat
// tab's buttons), encoded as the app reads that payload; "common/init" answers the start flags
// with the same rows and buttons. Both are built for the caller from the state held here, which
// the endpoints read and tests may change. BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigEndpoints {

    private final BackendServer server;
    /** The config's system switches and texts (sys). */
    private final JsonObject sys = new JsonObject();
    /** The share settings (share_config) but for the rows and cards below. */
    private final JsonObject share = new JsonObject();
    /** The start flags "common/init" sends. */
    private final JsonObject flags = new JsonObject();
    /** The Me tab's rows: title and link each, in row order. */
    private final JsonArray mineRows = new JsonArray();
    /** The home tab's entry cards (home_top_nav). */
    private final JsonObject homeTopNav = new JsonObject();
    /** The chat tab's buttons over the conversations. */
    private final JsonArray chatButtons = new JsonArray();
    /** The languages the app offers (key, val). */
    private final JsonArray languages = new JsonArray();

    private ConfigEndpoints(BackendServer server) {
        this.server = server;
    }

    static ConfigEndpoints register(BackendServer server) {
        ConfigEndpoints c = new ConfigEndpoints(server);
        for (String name : new String[]{"is_verified", "check_order_is_show_recharge", "accost_setting",
                "boy_privacy_setting"}) {
            c.sys.addProperty(name, 1);
        }
        // Verification by photos: the liveness-check service of the new flow can't be had here.
        c.sys.addProperty("is_open_auth", 0);
        c.sys.addProperty("is_open_binding_phone", 0);
        c.sys.addProperty("user_protocol", 0);
        c.sys.addProperty("is_not_show_my_income", 0);
        c.sys.addProperty("location_get_source", 0);
        JsonObject user = new JsonObject();
        user.addProperty("intimacy_friend_condition_num", 10);
        c.sys.add("user", user);
        c.sys.addProperty("self_feedback_desc", "Tell us what went wrong");
        // the verification popup's texts
        JsonObject content = new JsonObject();
        content.addProperty("real_warn", "Verify that you are a real person to greet others.");
        content.addProperty("party_self_warn", "Verify your identity to greet others.");
        content.addProperty("before_girl_to_boy_not_self", "Verify your identity first.");
        content.addProperty("real_img", "");
        content.add("real_icon", new JsonArray());
        content.add("party_self_icon", new JsonArray());
        c.sys.add("content", content);
        c.share.addProperty("is_open_vip", 0);
        c.share.addProperty("is_show_vip", 1);
        c.share.addProperty("is_open_boy_charge", 1);
        c.homeTopNav.add("nav_1", nav("Video match", "Meet someone face to face", "youyuan://join_video_match"));
        c.homeTopNav.add("nav_2", nav("Voice match", "Talk to someone now", "youyuan://join_voice_match"));
        String[][] rows = {{"Wallet", "youyuan://recharge"}, {"My income", "youyuan://my_integral"},
                {"Notes shop", "youyuan://note_value"}, {"Item cards", "youyuan://item_card"},
                {"Visitors", "youyuan://visitor"}, {"My outfit", "youyuan://my_outfit"},
                {"My family", "youyuan://family_home"}, {"Verification", "youyuan://my_auth"},
                {"Greeting settings", "youyuan://accost_setting"}, {"My party", "youyuan://party/gotomy"},
                {"Invite code", "youyuan://invite_bind"}, {"Help and feedback", "youyuan://help_feedback"},
                {"Settings", "youyuan://setting"}};
        for (String[] row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("title", row[0]);
            item.addProperty("icon", "");
            item.addProperty("link", row[1]);
            c.mineRows.add(item);
        }
        c.chatButtons.add(chatButton(2, "Lucky wheel", "Spin and win", "", "#FFB84D", "#FF7A45"));
        c.chatButtons.add(chatButton(3, "Draw and guess", "Play together", "1001", "#7AA7FF", "#5B6CFF"));
        c.chatButtons.add(chatButton(4, "Ludo", "Play together", "1002", "#6FE3B5", "#22B07D"));
        String[][] langs = {{"en", "English"}, {"zh-TW", "繁體中文"}, {"ar", "العربية"}, {"vi", "Tiếng Việt"}};
        for (String[] lang : langs) {
            JsonObject item = new JsonObject();
            item.addProperty("key", lang[0]);
            item.addProperty("val", lang[1]);
            c.languages.add(item);
        }
        for (String name : new String[]{"is_open_guardian", "is_open_close_friend", "is_open_v1_sign", "is_open_vip_module",
                "is_open_game", "is_open_subgame", "is_show_coin_relative", "is_open_im_translate_by_text",
                "is_open_diamond", "if_open_slideup_down"}) {
            c.flags.addProperty(name, 1);
        }
        c.flags.addProperty("is_open_vip", 0);
        c.flags.addProperty("is_open_nav", 0);
        c.flags.addProperty("im_translate_max_num", 100);
        c.flags.addProperty("usage_method", "Youth mode limits what the app shows.");
        c.flags.addProperty("mode_restrictions", "Calls, recharges and parties are off in youth mode.");
        c.flags.addProperty("adolescent_mode_des", "Youth mode");
        server.handle("GET", "launch", call -> BackendServer.Reply.ok(encode(c.config(call).toString())));
        server.handle("GET", "common/init", c::init);
        server.handle("GET", "family/protocol", call -> BackendServer.Reply.text(FAMILY_RULES));
        return c;
    }

    /** The family protocol page: its agree button calls the app's web bridge (agreeOnFamily). */
    private static final String FAMILY_RULES = "<!DOCTYPE html><html><head><title>Family rules</title></head><body>"
            + "<p>Family rules: the leader creates and runs the family; its members keep to the app's rules.</p>"
            + "<button onclick=\"android.agreeOnFamily()\">Agree and create a family</button></body></html>";

    private static JsonObject nav(String title1, String title2, String link) {
        JsonObject nav = new JsonObject();
        nav.addProperty("title_1", title1);
        nav.addProperty("title_2", title2);
        nav.addProperty("link", link);
        return nav;
    }

    private static JsonObject chatButton(int id, String name, String desc, String mgId, String colorLeft, String colorRight) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("name", name);
        b.addProperty("desc", desc);
        b.addProperty("icon", "");
        b.addProperty("link", "");
        b.addProperty("mg_id", mgId);
        b.addProperty("color_left", colorLeft);
        b.addProperty("color_right", colorRight);
        return b;
    }

    /** Sets a system switch of the config (sys), such as is_open_auth or check_order_is_show_recharge. */
    public void setSwitch(String name, int value) {
        synchronized (server) {
            sys.addProperty(name, value);
        }
    }

    /** Sets a start flag of common/init, such as is_open_guardian or is_open_vip_module. */
    public void setFlag(String name, int value) {
        synchronized (server) {
            flags.addProperty(name, value);
        }
    }

    /** The share_config the config and the home lists carry: the share settings, the home tab's cards, the Me tab's rows. */
    public JsonObject shareConfig(Long userId) {
        synchronized (server) {
            JsonObject out = share.deepCopy();
            out.add("home_top_nav", homeTopNav.deepCopy());
            out.add("my", rowsFor(userId));
            out.add("home_tab_config", new JsonArray());
            return out;
        }
    }

    /** The app's config for the caller: the stand-in's own domain, the caller's region and area. */
    JsonObject config(BackendServer.Call call) {
        synchronized (server) {
            JsonObject s = sys.deepCopy();
            String host = java.net.URI.create(server.getBaseUrl()).getHost();
            // The app swaps all but the host's first label for this domain: the stand-in again.
            s.addProperty("common_domain", host.substring(host.indexOf('.') + 1));
            JsonObject me = call.userId == null ? null : server.storedUser(call.userId);
            s.addProperty("region", me == null ? "" : text(me, "region"));
            s.addProperty("area", me == null ? "" : text(me, "area"));
            s.add("chat_msg_up_buttons", chatButtonsFor(call.userId));
            JsonObject family = new JsonObject();
            family.addProperty("create_protocol_h5", server.getBaseUrl() + "family/protocol");
            s.add("family", family);
            JsonObject config = new JsonObject();
            config.add("sys", s);
            config.add("share_config", shareConfig(call.userId));
            JsonObject api = new JsonObject();
            JsonObject oss = new JsonObject();
            oss.addProperty("cdn_scheme", "");
            JsonObject cdn = new JsonObject();
            cdn.addProperty("user", server.getBaseUrl());
            oss.add("cdn", cdn);
            api.add("oss", oss);
            // the About screen's rows
            JsonArray about = new JsonArray();
            JsonObject update = new JsonObject();
            update.addProperty("title", "Check for updates");
            update.addProperty("link", "youyuan://update_app");
            about.add(update);
            api.add("about_bot", about);
            config.add("api", api);
            return config;
        }
    }

    /**
     * The Me tab's banners (info/my's banner_list): one leads to the user's own posts (the app keeps
     * the Me tab's rows to the links it lists, which leave out "trend").
     */
    JsonArray mineBanners() {
        JsonArray out = new JsonArray();
        JsonObject posts = new JsonObject();
        posts.addProperty("img", "");
        posts.addProperty("link", "youyuan://trend");
        out.add(posts);
        return out;
    }

    /**
     * The Me tab's rows for a user: the party row leads to the user's own room (its id and chat room
     * id after the link), and is left out for a user who has none; the family row carries the id of
     * the user's family.
     */
    private JsonArray rowsFor(Long userId) {
        JsonArray out = new JsonArray();
        for (JsonElement row : mineRows) {
            JsonObject r = row.getAsJsonObject().deepCopy();
            if (r.get("link").getAsString().equals("youyuan://party/gotomy")) {
                String room = userId == null ? null : server.party.ownRoomPath(userId);
                if (room == null) continue;
                r.addProperty("link", "youyuan://party/gotomy/" + room);
            }
            if (r.get("link").getAsString().equals("youyuan://family_home") && userId != null
                    && server.family.familyOf(userId) != 0) {
                r.addProperty("link", "youyuan://family_home/" + server.family.familyOf(userId));
            }
            out.add(r);
        }
        return out;
    }

    /**
     * The chat tab's buttons for a user: one without a family also gets the web button (id 1) of the
     * family protocol page, whose agree call starts creating a family.
     */
    private JsonArray chatButtonsFor(Long userId) {
        JsonArray out = chatButtons.deepCopy();
        if (userId != null && server.family.familyOf(userId) == 0) {
            JsonObject family = chatButton(1, "Create family", "Family rules", "", "#FF9AB8", "#FF5C8A");
            family.addProperty("link", "webview://" + server.getBaseUrl() + "family/protocol");
            out.add(family);
        }
        return out;
    }

    /** The start flags, with the Me tab's rows, the chat tab's buttons and the languages. */
    private BackendServer.Reply init(BackendServer.Call call) {
        synchronized (server) {
            JsonObject out = flags.deepCopy();
            out.add("my", rowsFor(call.userId));
            out.add("chat_msg_up_buttons", chatButtonsFor(call.userId));
            out.add("home_tab_config", new JsonArray());
            out.add("language_maps", languages.deepCopy());
            return BackendServer.Reply.ok(out);
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * The payload as the app reads it: a 6-character key, then the text AES-CBC encrypted (key the
     * key's MD5 in hex, IV its first 16 characters) in Base64.
     */
    static String encode(String text) {
        try {
            String key = String.format("%06d", System.nanoTime() % 1000000);
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(hex.toString().getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(hex.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
            return key + Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
