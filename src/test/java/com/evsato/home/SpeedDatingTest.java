package com.evsato.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daldatec.videochat.Screens;
import com.evsato.home.mvp.ui.fragment.VideoSpeedDatingFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.UserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import cache.UserInfoCache;

/**
 * Job H4: the speed-dating tab shows the first recommended user, steps to the next one, and keeps
 * the self preview covered while the camera permission is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedDatingTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String logIn(String phone) throws Exception {
        call("POST", "sms/send", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject login = call("POST", "login", "{\"type\":\"phone_code\",\"data\":{\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        long userId = login.getAsJsonObject("data").get("user_id").getAsLong();
        call("POST", "info/complete", "{\"sex\":1,\"nickname\":\"me\"}", token);
        UserInfoCache.getInstance().setToken(token);
        UserInfoCache.getInstance().setUserId(userId);
        UserInfo me = new UserInfo();
        me.sex = 1;
        me.setUser_id(userId);
        me.nickname = "me";
        UserInfoCache.getInstance().setUserInfo(me);
        UserInfoCache.getInstance().setConfigInfo("{}");
        return token;
    }

    private static String label(JsonObject user) {
        return user.get("nickname").getAsString() + "," + user.get("age").getAsString();
    }

    @Test
    public void showsRecommendedUsersOneByOne() throws Exception {
        String token = logIn("13900000041");
        JsonArray users = call("GET", "home/list?page=1", null, token).getAsJsonObject("data").getAsJsonArray("data");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoSpeedDatingFragment fragment = new VideoSpeedDatingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.waitFor(() -> Screens.find(R.id.tv_name) != null
                && ((TextView) Screens.find(R.id.tv_name)).getText().length() > 0, 10000);
        assertEquals(label(users.get(0).getAsJsonObject()), ((TextView) Screens.find(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, Screens.find(R.id.user_info_layout).getVisibility());
        // No camera permission: the self view stays covered and asks for it.
        assertEquals(View.VISIBLE, Screens.find(R.id.self_cover).getVisibility());
        assertEquals(View.VISIBLE, Screens.find(R.id.permission_hint_layout).getVisibility());
        assertEquals(View.GONE, Screens.find(R.id.camera_switch).getVisibility());

        Screens.idle(1200);
        Screens.find(R.id.next).performClick();
        String second = label(users.get(1).getAsJsonObject());
        Screens.waitFor(() -> second.equals(((TextView) Screens.find(R.id.tv_name)).getText().toString()), 10000);
        assertEquals(second, ((TextView) Screens.find(R.id.tv_name)).getText().toString());
        assertNotEquals("", ((TextView) Screens.find(R.id.tv_watch)).getText().toString());
    }
}
