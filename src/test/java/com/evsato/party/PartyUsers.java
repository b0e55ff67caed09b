package com.evsato.party;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.UserInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import cache.UserInfoCache;

/**
 * Users of the party tests: each logs in on the backend stand-in by phone; the app then acts as
 * the one last made current.
 */
final class PartyUsers {
    final long id;
    final String token;
    final String nickname;

    private PartyUsers(long id, String token, String nickname) {
        this.id = id;
        this.token = token;
        this.nickname = nickname;
    }

    /** Logs in (a new phone makes a new user) and completes the profile; the user becomes current. */
    static PartyUsers logIn(BackendServer server, String phone, String nickname) throws Exception {
        post(server, "sms/send", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject login = post(server, "login", "{\"type\":\"phone_code\",\"data\":{\"phone\":\"" + phone
                + "\",\"code\":\"" + server.smsCode(phone) + "\"}}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        long userId = login.getAsJsonObject("data").get("user_id").getAsLong();
        post(server, "info/complete", "{\"sex\":1,\"nickname\":\"" + nickname + "\"}", token);
        PartyUsers user = new PartyUsers(userId, token, nickname);
        user.makeCurrent();
        return user;
    }

    /** The app acts as this user from now on. */
    void makeCurrent() {
        UserInfoCache.getInstance().setToken(token);
        UserInfoCache.getInstance().setUserId(id);
        UserInfo me = new UserInfo();
        me.sex = 1;
        me.setUser_id(id);
        me.nickname = nickname;
        UserInfoCache.getInstance().setUserInfo(me);
        UserInfoCache.getInstance().setConfigInfo("{}");
    }

    static JsonObject post(BackendServer server, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
