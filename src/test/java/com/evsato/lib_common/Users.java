package com.evsato.lib_common;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.standin.ImServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import cache.UserInfoCache;

/** Test users of the shared part: signed up on the backend stand-in, signed in in the app and the IM. */
final class Users {
    private Users() {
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

    /**
     * The popup library keeps the first test application in a static and follows only its
     * activities; under Robolectric each test class has a new application, so this points the
     * library at the current one (as the library's own initializer does at an app's start).
     */
    static void followActivitiesOfThisApp() throws Exception {
        java.lang.reflect.Field app = razerdp.basepopup.BasePopupSDK.class.getDeclaredField("mApplicationContext");
        app.setAccessible(true);
        app.set(null, null);
        java.lang.reflect.Method init = razerdp.basepopup.BasePopupSDK.class.getDeclaredMethod("init", android.content.Context.class);
        init.setAccessible(true);
        init.invoke(razerdp.basepopup.BasePopupSDK.getInstance(), org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Signs a user up by phone and signs the app and the IM in as that user; answers the user id. */
    static long signIn(BackendServer server, String phone, String nickname) throws Exception {
        post(server, "sms/send", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject data = post(server, "login", "{\"type\":\"phone_code\",\"data\":{\"phone\":\"" + phone + "\",\"code\":\""
                + server.smsCode(phone) + "\"}}", null).getAsJsonObject("data");
        String token = data.get("token").getAsString();
        long userId = data.get("user_id").getAsLong();
        post(server, "info/complete", "{\"sex\":1,\"nickname\":\"" + nickname + "\"}", token);
        UserInfoCache.getInstance().setToken(token);
        UserInfoCache.getInstance().setUserId(userId);
        UserInfo me = new UserInfo();
        me.sex = 1;
        me.setUser_id(userId);
        me.nickname = nickname;
        UserInfoCache.getInstance().setUserInfo(me);
        UserInfoCache.getInstance().setConfigInfo("{}");
        String account = String.valueOf(userId);
        ImServer.get().setToken(account, "imtoken" + account);
        ImServer.get().putUser(account, nickname, "", GenderEnum.MALE, "");
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "imtoken" + account));
        return userId;
    }
}
