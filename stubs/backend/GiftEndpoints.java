// Stand-in for the app's backend server, the shared popups: gifts, recharge and exchange popups, red packets, intro videos, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class GiftEndpoints {

    /** The gift panel's tabs: name, then its gifts as {id, name, price in coins, effect file or null}. */
    private static final Object[][][] TABS = {
            {{"Gifts"},
                    {1, "Rose", 10, "rose.svga"}, {2, "Heart", 20, null}, {3, "Kiss", 30, "kiss.svga"},
                    {4, "Bear", 50, null}, {5, "Cake", 66, null}, {6, "Ring", 99, "ring.svga"},
                    {7, "Crown", 188, null}, {8, "Car", 520, "car.svga"}, {9, "Yacht", 1314, "yacht.svga"}},
            {{"Lucky"},
                    {10, "Clover", 5, null}, {11, "Star", 15, "star.svga"}},
    };

    private final BackendServer server;
    /** Gifts sent: {from_user_id, to_user_id, gift_id, number, coin}, oldest first. */
    private final List<JsonObject> sentGifts = new ArrayList<>();
    /** Logs the app reported (behavior/upload/log): {user_id, content, type}, oldest first. */
    private final List<JsonObject> clientLogs = new ArrayList<>();

    private GiftEndpoints(BackendServer server) {
        this.server = server;
    }

    static GiftEndpoints register(BackendServer server) {
        GiftEndpoints endpoints = new GiftEndpoints(server);
        server.handle("POST", "info/video", call -> endpoints.postVideo(call, "video"));
        server.handle("POST", "info/call_video", call -> endpoints.postVideo(call, "call_video"));
        server.handle("POST", "behavior/upload/log", endpoints::uploadLog);
        server.handle("GET", "gift/list", endpoints::giftList);
        server.handle("POST", "gift/send", endpoints::sendGift);
        for (Object[][] tab : TABS) {
            for (int i = 1; i < tab.length; i++) {
                String effect = (String) tab[i][3];
                if (effect != null) {
                    String movie = svgaFile((String) tab[i][1]);
                    server.handle("GET", "gift/effect/" + effect, call -> BackendServer.Reply.text(movie));
                }
            }
        }
        return endpoints;
    }

    /** The gifts sent, oldest first. */
    public List<JsonObject> sentGifts() {
        synchronized (server) {
            return new ArrayList<>(sentGifts);
        }
    }

    /** The logs the app reported, oldest first. */
    public List<JsonObject> clientLogs() {
        synchronized (server) {
            return new ArrayList<>(clientLogs);
        }
    }

    /**
     * A new intro video (kind "video": fields video, video_time) or call video (kind "call_video":
     * call_video, call_video_time) goes on the user as the one under review: audit_&lt;kind&gt; and
     * audit_&lt;kind&gt;_time; the approved one stays as it was.
     */
    private BackendServer.Reply postVideo(BackendServer.Call call, String kind) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            String url = call.param(kind);
            if (url == null || url.isEmpty()) {
                return BackendServer.Reply.fail(1001, "no video");
            }
            JsonObject user = server.storedUser(call.userId);
            user.addProperty("audit_" + kind, url);
            String time = call.param(kind + "_time");
            user.addProperty("audit_" + kind + "_time", time == null ? "0" : time);
            return BackendServer.Reply.ok(true);
        }
    }

    private BackendServer.Reply uploadLog(BackendServer.Call call) {
        synchronized (server) {
            JsonObject log = new JsonObject();
            log.addProperty("user_id", call.userId);
            log.addProperty("content", call.param("content"));
            log.addProperty("type", call.param("type"));
            clientLogs.add(log);
            return BackendServer.Reply.ok(true);
        }
    }

    private BackendServer.Reply giftList(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            JsonArray tabs = new JsonArray();
            for (Object[][] tab : TABS) {
                JsonObject title = new JsonObject();
                title.addProperty("name", (String) tab[0][0]);
                JsonArray gifts = new JsonArray();
                for (int i = 1; i < tab.length; i++) {
                    gifts.add(gift(tab[i]));
                }
                title.add("list", gifts);
                tabs.add(title);
            }
            return BackendServer.Reply.ok(tabs);
        }
    }

    private JsonObject gift(Object[] item) {
        JsonObject gift = new JsonObject();
        gift.addProperty("id", (int) item[0]);
        gift.addProperty("name", (String) item[1]);
        gift.addProperty("image", "");
        gift.addProperty("coin", (int) item[2]);
        gift.addProperty("format_coin", String.valueOf(item[2]));
        gift.addProperty("can_use", true);
        gift.addProperty("svga", item[3] == null ? "" : server.getBaseUrl() + "gift/effect/" + item[3]);
        return gift;
    }

    /** The gift as the gift lists show it, or null. */
    JsonObject giftOf(int id) {
        Object[] item = findGift(id);
        return item == null ? null : gift(item);
    }

    private static Object[] findGift(int id) {
        for (Object[][] tab : TABS) {
            for (int i = 1; i < tab.length; i++) {
                if ((int) tab[i][0] == id) {
                    return tab[i];
                }
            }
        }
        return null;
    }

    /**
     * Sends number of gift gift_id to to_user_id: the price times the number is taken from the
     * sender's coins (refused when they don't cover it); the gift message goes to both sides'
     * chats; answers the gift as sent, with the number (group), sender and receiver.
     */
    private BackendServer.Reply sendGift(BackendServer.Call call) {
        synchronized (server) {
            if (call.userId == null) {
                return BackendServer.Reply.fail(401, "login expired, please log in again");
            }
            Object[] item;
            int number;
            long toUserId;
            try {
                item = findGift(Integer.parseInt(call.param("gift_id")));
                number = Integer.parseInt(call.param("number"));
                toUserId = Long.parseLong(call.param("to_user_id"));
            } catch (RuntimeException e) {
                item = null;
                number = 0;
                toUserId = 0;
            }
            if (item == null || number <= 0) {
                return BackendServer.Reply.fail(1001, "no such gift");
            }
            JsonObject to = server.storedUser(toUserId);
            if (to == null) {
                return BackendServer.Reply.fail(1002, "no such user");
            }
            JsonObject from = server.storedUser(call.userId);
            long cost = (long) (int) item[2] * number;
            long coin = Long.parseLong(from.get("coin").getAsString());
            if (coin < cost) {
                return BackendServer.Reply.fail(1401, "not enough coins");
            }
            from.addProperty("coin", String.valueOf(coin - cost));
            JsonObject record = new JsonObject();
            record.addProperty("from_user_id", call.userId);
            record.addProperty("to_user_id", toUserId);
            record.addProperty("gift_id", (int) item[0]);
            record.addProperty("number", number);
            record.addProperty("coin", cost);
            sentGifts.add(record);
            JsonObject sent = gift(item);
            sent.addProperty("group", number);
            sent.addProperty("userName", from.has("nickname") ? from.get("nickname").getAsString() : "");
            sent.addProperty("toUserName", to.has("nickname") ? to.get("nickname").getAsString() : "");
            tellBoth(call.userId, toUserId, gift(item), number);
            return BackendServer.Reply.ok(sent);
        }
    }

    /**
     * The gift message (command "gift"), sent through the IM stand-in from the sender to the
     * receiver, so that both chats show it (where the backend runs on its own, without the app,
     * nobody is told).
     */
    private static void tellBoth(long from, long to, JsonObject giftInfo, int number) {
        JsonObject gift = new JsonObject();
        gift.add("gift_info", giftInfo);
        gift.addProperty("gift_num", number);
        JsonObject command = new JsonObject();
        command.addProperty("cmd_type", "gift");
        command.addProperty("cmd", "gift");
        command.addProperty("from", String.valueOf(from));
        command.addProperty("to", String.valueOf(to));
        command.addProperty("content", gift.toString());
        JsonObject attachment = new JsonObject();
        attachment.addProperty("type", 1);
        attachment.add("data", command);
        try {
            com.netease.nimlib.standin.ImServer.get().sendCustom(String.valueOf(from), String.valueOf(to), attachment.toString());
        } catch (LinkageError noAndroid) {
            // no IM here
        }
    }

    /**
     * A small SVGA movie for a gift: the zip form holding movie.spec. The server answers text, so
     * the file is kept to 7-bit bytes (the spec is padded until its checksum is).
     */
    private static String svgaFile(String name) {
        for (int pad = 0; pad < 4096; pad++) {
            String spec = "{\"movie\":{\"viewBox\":{\"width\":300,\"height\":300},\"fps\":20,\"frames\":40},\"name\":\""
                    + name + "\"}" + " ".repeat(pad);
            byte[] data = spec.getBytes(StandardCharsets.US_ASCII);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    ZipEntry entry = new ZipEntry("movie.spec");
                    entry.setMethod(ZipEntry.STORED);
                    entry.setTime(new java.util.GregorianCalendar(2020, 0, 1, 12, 0).getTimeInMillis());
                    entry.setSize(data.length);
                    entry.setCompressedSize(data.length);
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    entry.setCrc(crc.getValue());
                    zip.putNextEntry(entry);
                    zip.write(data);
                    zip.closeEntry();
                }
                byte[] file = bytes.toByteArray();
                boolean ascii = true;
                for (byte b : file) {
                    ascii &= b >= 0;
                }
                if (ascii) {
                    return new String(file, StandardCharsets.US_ASCII);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no 7-bit SVGA file for " + name);
    }
}
