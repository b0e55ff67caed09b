package com.evsato.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.evsato.home.mvp.ui.activity.SearchActivity;
import com.evsato.home.mvp.ui.activity.UserSearchActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.UserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import cache.UserInfoCache;

/**
 * Job H6: searching users by name (SearchActivity's list) and by id (UserSearchActivity's card),
 * and an unknown id answered with the screen's empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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

    private static JsonObject post(String path, String json, String token) throws Exception {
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

    @Test
    public void searchByNameAndById() throws Exception {
        String phone = "13900000061";
        post("sms/send", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject login = post("login", "{\"type\":\"phone_code\",\"data\":{\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        long userId = login.getAsJsonObject("data").get("user_id").getAsLong();
        post("info/complete", "{\"sex\":1,\"nickname\":\"me\"}", token);
        UserInfoCache.getInstance().setToken(token);
        UserInfoCache.getInstance().setUserId(userId);
        UserInfo me = new UserInfo();
        me.sex = 1;
        me.setUser_id(userId);
        me.nickname = "me";
        UserInfoCache.getInstance().setUserInfo(me);
        UserInfoCache.getInstance().setConfigInfo("{}");
        long found = server.home.addUser("Zephyrina", 2, "India");

        // by name: the list shows the one user whose name holds the keyword
        Robolectric.buildActivity(SearchActivity.class).setup();
        ((EditText) Screens.find(R.id.et_search)).setText("zephyr");
        Screens.find(R.id.toolbar_tv_menu).performClick();
        RecyclerView rv = (RecyclerView) Screens.find(R.id.rv_search);
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == 1
                && Screens.texts(rv).contains("Zephyrina"), 10000);

        // by id: the card shows that user
        ActivityController<UserSearchActivity> byId = Robolectric.buildActivity(UserSearchActivity.class).setup();
        ((EditText) Screens.find(R.id.search_input)).setText(String.valueOf(found));
        Screens.find(R.id.search).performClick();
        Screens.waitFor(() -> Screens.find(R.id.user_info_layout) != null, 10000);
        assertTrue(Screens.texts(Screens.find(R.id.user_info_layout)).contains("Zephyrina"));
        byId.pause().stop().destroy();

        // an unknown id: no card, the server's message
        UserSearchActivity unknown = Robolectric.buildActivity(UserSearchActivity.class).setup().get();
        ((EditText) unknown.findViewById(R.id.search_input)).setText("999999999");
        unknown.findViewById(R.id.search).performClick();
        Screens.waitFor(() -> unknown.findViewById(R.id.result_tips).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, unknown.findViewById(R.id.user_info_layout).getVisibility());
        assertEquals("No user with this ID", ((TextView) unknown.findViewById(R.id.result_tips)).getText().toString());
    }
}
