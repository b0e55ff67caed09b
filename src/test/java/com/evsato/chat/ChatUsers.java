package com.evsato.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.standin.ImServer;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import cache.UserInfoCache;

/** Users of the chat tests: signed up on the backend stand-in, known to the IM stand-in. */
final class ChatUsers {
    private ChatUsers() {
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

    /** Signs a user up by phone with this nickname; answers {token, user_id}; the IM knows the user. */
    static JsonObject signUp(BackendServer server, String phone, String nickname, int sex) throws Exception {
        post(server, "sms/send", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject data = post(server, "login", "{\"type\":\"phone_code\",\"data\":{\"phone\":\"" + phone + "\",\"code\":\""
                + server.smsCode(phone) + "\"}}", null).getAsJsonObject("data");
        post(server, "info/complete", "{\"sex\":" + sex + ",\"nickname\":\"" + nickname + "\"}", data.get("token").getAsString());
        String account = String.valueOf(data.get("user_id").getAsLong());
        ImServer.get().setToken(account, "imtoken" + account);
        ImServer.get().putUser(account, nickname, "", sex == 1 ? GenderEnum.MALE : GenderEnum.FEMALE, "");
        return data;
    }

    /** The app is signed in as this user (as after the start and a login) and so is the IM. */
    static long signIn(JsonObject login, String nickname, int sex) {
        long userId = login.get("user_id").getAsLong();
        UserInfoCache.getInstance().setToken(login.get("token").getAsString());
        UserInfoCache.getInstance().setUserId(userId);
        UserInfo me = new UserInfo();
        me.sex = sex;
        me.setUser_id(userId);
        me.nickname = nickname;
        UserInfoCache.getInstance().setUserInfo(me);
        UserInfoCache.getInstance().setConfigInfo("{}");
        String account = String.valueOf(userId);
        // The start has initialised the IM (the splash screen does, once the agreement is taken).
        NIMClient.initSDK();
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "imtoken" + account));
        return userId;
    }

    /** A screen showing only this page of the chat tab. */
    static FragmentActivity show(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }
}
