/*
 * Keeps the session in memory in a lazily created singleton, and each persisted setter writes
 * through to MMKV so the value outlives the process. Stored values are read back when the
 * singleton is built and again on load(). The call fields, callId through roomToken, live in
 * memory only and are lost with the process. The config is held as raw JSON and parsed into
 * ConfigInfo on first request.
 */
package cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;

/**
 * The signed-in user's session, kept in the key-value store so it outlives the process: token,
 * user id, user info, the app config (as received) and the state of the current call.
 */
public class UserInfoCache {
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_CONFIG_INFO = "config_info";
    /**
     * Only read here, straight from the store on every call, and never cached in a field.
     */
    private static final String KEY_USER_PHONE = "user_phone";

    private static UserInfoCache instance;
    private final Gson gson = new Gson();

    private String token;
    private long userId;
    private UserInfo userInfo;
    private String configJson;
    private ConfigInfo configInfo;

    private String callId;
    private boolean callIsMatch;
    private int callType;
    private long channelId;
    private String channelName;
    private String matchType;
    private String roomToken;

    /**
     * Synchronized on the class, so two threads racing on first use still get one instance and one
     * initial read.
     */
    public static synchronized UserInfoCache getInstance() {
        if (instance == null) {
            instance = new UserInfoCache();
        }
        return instance;
    }

    /** Makes the cache; it reads what is stored. */
    public static void init() {
        getInstance();
    }

    /** Reads the stored session again (at start). */
    public static void load() {
        getInstance().read();
    }

    private UserInfoCache() {
        // The constructor loads the stored session, so the first getInstance call reads the store.
        read();
    }

    private void read() {
        MMKVUtils store = MMKVUtils.getInstance();
        token = store.decodeString(KEY_TOKEN);
        userId = store.decodeLong(KEY_USER_ID);
        String info = store.decodeString(KEY_USER_INFO);
        // A missing or empty stored string gives null and skips the Gson parse.
        userInfo = TextUtils.isEmpty(info) ? null : gson.fromJson(info, UserInfo.class);
        configJson = store.decodeString(KEY_CONFIG_INFO);
        // Cleared so that getConfigInfo parses the JSON that was just read.
        configInfo = null;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // A null token is stored as an empty string, while the in-memory field stays null until
        // the next read().
        MMKVUtils.getInstance().encode(KEY_TOKEN, token == null ? "" : token);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
        MMKVUtils.getInstance().encode(KEY_USER_ID, userId);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Null is stored as an empty string, which read() turns back into null through the
        // TextUtils.isEmpty check.
        MMKVUtils.getInstance().encode(KEY_USER_INFO, userInfo == null ? "" : gson.toJson(userInfo));
    }

    /** Keeps a user info fetched from the server as the signed-in user's. */
    public void saveUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    /** The phone number the user signed in with; "" when none. */
    public String getUserPhone() {
        return MMKVUtils.getInstance().decodeString(KEY_USER_PHONE, "");
    }

    public ConfigInfo getConfigInfo() {
        // Parsed once and cached. Empty or null JSON leaves the result null, so callers must
        // handle null.
        if (configInfo == null && !TextUtils.isEmpty(configJson)) {
            configInfo = gson.fromJson(configJson, ConfigInfo.class);
        }
        return configInfo;
    }

    /** Stores the config as received (JSON). */
    public void setConfigInfo(String json) {
        this.configJson = json;
        // Dropping the parsed copy makes the next getConfigInfo parse the new JSON.
        this.configInfo = null;
        MMKVUtils.getInstance().encode(KEY_CONFIG_INFO, json == null ? "" : json);
    }

    public String getCallId() {
        return callId;
    }

    /**
     * The call setters change memory only; nothing from them is written to the store.
     */
    public void setCallId(String callId) {
        this.callId = callId;
    }

    public boolean getCallIsMatch() {
        return callIsMatch;
    }

    public void setCallIsMatch(boolean callIsMatch) {
        this.callIsMatch = callIsMatch;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }
}
