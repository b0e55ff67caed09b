package com.evsato.mine;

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

/** Logs a new user in on the backend stand-in and makes the app hold its token and profile. */
final class MineLogin {
    private MineLogin() {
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

    /** The new user's id; sex 1 a man, 2 a woman. */
    static long login(BackendServer server, String phone, int sex) throws Exception {
        post(server, "sms/send", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject login = post(server, "login", "{\"type\":\"phone_code\",\"data\":{\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        long userId = login.getAsJsonObject("data").get("user_id").getAsLong();
        post(server, "info/complete", "{\"sex\":" + sex + ",\"nickname\":\"user" + phone + "\"}", token);
        UserInfoCache.getInstance().setToken(token);
        UserInfoCache.getInstance().setUserId(userId);
        UserInfo me = new UserInfo();
        me.sex = sex;
        me.setUser_id(userId);
        me.nickname = "user" + phone;
        UserInfoCache.getInstance().setUserInfo(me);
        UserInfoCache.getInstance().setConfigInfo("{}");
        return userId;
    }

    static String token() {
        return UserInfoCache.getInstance().getToken();
    }
}
