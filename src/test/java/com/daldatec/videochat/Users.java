package com.daldatec.videochat;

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

import app.account.presenter.LoginByPhonePresenter;
import backend.BackendServer;
import cache.UserInfoCache;

/** Test users: signed up by phone on the backend stand-in, known to the IM stand-in, signed in as the login screens leave them. */
public final class Users {
    private Users() {
    }

    /** A JSON request to the backend stand-in, with the user's token when one is given; answers the reply. */
    public static JsonObject post(BackendServer server, String path, String json, String token) throws Exception {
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

    /** Signs a user up by phone (sex 1 a man, 2 a woman); answers {token, user_id}; the IM knows the user. */
    public static JsonObject signUp(BackendServer server, String phone, String nickname, int sex) throws Exception {
        post(server, "sms/send", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject data = post(server, "login", "{\"type\":\"phone_code\",\"data\":{\"phone\":\"" + phone + "\",\"code\":\""
                + server.smsCode(phone) + "\"}}", null).getAsJsonObject("data");
        post(server, "info/complete", "{\"sex\":" + sex + ",\"nickname\":\"" + nickname + "\"}", data.get("token").getAsString());
        String account = String.valueOf(data.get("user_id").getAsLong());
        ImServer.get().setToken(account, "imtoken" + account);
        ImServer.get().putUser(account, nickname, "", sex == 1 ? GenderEnum.MALE : GenderEnum.FEMALE, "");
        return data;
    }

    /** The app acts as this signed-up user from now on (as after the start and a login), and so does the IM; answers the user id. */
    public static long signIn(JsonObject login, String nickname, int sex) {
        long userId = login.get("user_id").getAsLong();
        UserInfoCache.getInstance().setToken(login.get("token").getAsString());
        UserInfoCache.getInstance().setUserId(userId);
        UserInfo me = new UserInfo();
        me.sex = sex;
        me.setUser_id(userId);
        me.nickname = nickname;
        UserInfoCache.getInstance().setUserInfo(me);
        String account = String.valueOf(userId);
        // The start has loaded the app's config and initialised the IM (the splash screen does, once
        // the agreement is taken).
        // (A user signed in before in this process leaves a config: the new one is waited for.)
        UserInfoCache.getInstance().setConfigInfo(null);
        new LoginByPhonePresenter().autoLogin(0);
        Screens.waitFor(() -> UserInfoCache.getInstance().getConfigInfo() != null, 10000);
        NIMClient.initSDK();
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "imtoken" + account));
        return userId;
    }

    /** Signs a new user up and in; answers the user id. */
    public static long logIn(BackendServer server, String phone, String nickname, int sex) throws Exception {
        return signIn(signUp(server, phone, nickname, sex), nickname, sex);
    }

    /** The signed-in user's token. */
    public static String token() {
        return UserInfoCache.getInstance().getToken();
    }
}
