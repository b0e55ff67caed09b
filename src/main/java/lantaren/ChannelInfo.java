/*
 * Data for a channel: its kind, title, users, token and extra, plus a signature string built at
 * construction.
 */
package lantaren;

import java.util.ArrayList;

public class ChannelInfo {
    public int kind;
    public String title;

    public String token;
    public String signature;
    public String extra;

    public ArrayList users;

    public ChannelInfo(int kind, ArrayList users, String title, String appKey, String channelName, String token, String extra) {
        this.kind = kind;
        this.users = users;
        this.title = title;
        // Fields joined with "|", using channelName only when kind is 0 and title otherwise. For
        // example, key "k", kind 1 and title "T" give "k|1|T". channelName is not kept anywhere
        // else.
        this.signature = appKey + "|" + kind + "|" + (kind == 0 ? channelName : title);
        this.token = token;
        this.extra = extra;
    }
}
