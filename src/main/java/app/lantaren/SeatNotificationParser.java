/*
 * Parses the JSON content of a CustomNotification into a numeric command or a LantaRenSeat. The
 * two static methods parse the content independently, so a caller needing both parses it twice.
 * Empty or unparsable content yields 0 or null.
 */
package app.lantaren;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenUser;

import org.json.JSONObject;

import util.JsonUtils;

public abstract class SeatNotificationParser {

    public static int parseCommand(CustomNotification notification) {
        String content = notification.getContent();
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        JSONObject json = JsonUtils.parse(content);
        if (json == null) {
            return 0;
        }

        // A missing or non-numeric "command" also gives 0, the same value returned for empty
        // content.
        return json.optInt("command", 0);
    }

    public static LantaRenSeat parseSeat(CustomNotification notification) {
        String content = notification.getContent();
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        JSONObject json = JsonUtils.parse(content);
        if (json == null) {
            return null;
        }

        int cmd = json.optInt("command", 0);
        // A missing index defaults to -1, which the next check turns into null, whatever the
        // command.
        int index = json.optInt("index", -1);
        String nickname;
        String icon;
        if (index < 0) {
            return null;
        }
        switch (cmd) {
            case 4: // seat with status 2 and the given nickname and icon
                nickname = json.optString("nickname");
                icon = json.optString("icon");
                return new LantaRenSeat(index, 2, 2, nickname, icon);
            case 1: // seat taken by the sender
                nickname = json.optString("nickname");
                icon = json.optString("icon");
                // The seat holder's account comes from the notification sender, not the JSON; for
                // example command 1 with index 3 gives seat 3 with status 1.
                LantaRenUser user = new LantaRenUser(notification.getFromAccount(), nickname, icon);
                return new LantaRenSeat(index, 1, 0, user);
            case 2: // seat cleared
            // Commands 2 and 3 both produce an empty seat with status 0 and no user.
            case 3:
                return new LantaRenSeat(index, 0, 0, null);
        }
        // Any other command, including 0, returns null.
        return null;
    }
}
