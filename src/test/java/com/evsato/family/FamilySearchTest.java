package com.evsato.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.evsato.family.mvp.ui.activity.FamilyDetailActivity;
import com.evsato.family.mvp.ui.activity.SearchFamilyActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.UserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import cache.UserInfoCache;

/**
 * Job F3: a family found by search (by name and by number) opens its page, and the viewer joins
 * it from there.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilySearchTest {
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

    /** Logs a new user in at the stand-in; answers its id (and its token in tokenOut[0]). */
    public static long login(BackendServer server, String phone, String nickname, String[] tokenOut) throws Exception {
        post(server, "sms/send", "{\"phone\":\"" + phone + "\"}", null);
        JsonObject login = post(server, "login", "{\"type\":\"phone_code\",\"data\":{\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        long userId = login.getAsJsonObject("data").get("user_id").getAsLong();
        post(server, "info/complete", "{\"sex\":1,\"nickname\":\"" + nickname + "\"}", token);
        tokenOut[0] = token;
        return userId;
    }

    /** Makes the app signed in as the user. */
    public static void signIn(long userId, String token, String nickname) {
        UserInfoCache.getInstance().setToken(token);
        UserInfoCache.getInstance().setUserId(userId);
        UserInfo me = new UserInfo();
        me.sex = 1;
        me.setUser_id(userId);
        me.nickname = nickname;
        UserInfoCache.getInstance().setUserInfo(me);
        UserInfoCache.getInstance().setConfigInfo("{}");
    }

    @Test
    public void searchOpensTheFamilyAndJoins() throws Exception {
        String[] t = new String[1];
        long master = login(server, "13900000071", "master", t);
        int familyId = server.family.createFamily(master, "Moonlight Club", "");
        long me = login(server, "13900000072", "me", t);
        signIn(me, t[0], "me");

        // by name: the family's page opens with its name and members
        Screens.clearStarted();
        Robolectric.buildActivity(SearchFamilyActivity.class).setup();
        ((EditText) Screens.find(R.id.et_search)).setText("moonlight");
        Screens.find(R.id.toolbar_tv_menu).performClick();
        Activity[] detail = new Activity[1];
        Screens.waitFor(() -> (detail[0] = Screens.startNext()) != null, 10000);
        assertTrue(detail[0] instanceof FamilyDetailActivity);
        TextView name = detail[0].findViewById(R.id.tv_name);
        Screens.waitFor(() -> "Moonlight Club".contentEquals(name.getText()), 10000);
        assertEquals("ID:" + familyId, ((TextView) detail[0].findViewById(R.id.tv_id)).getText().toString());

        // join: the stand-in holds the viewer as a member and the page hides the button
        View apply = detail[0].findViewById(R.id.tv_apply);
        assertEquals(View.VISIBLE, apply.getVisibility());
        apply.performClick();
        Screens.waitFor(() -> apply.getVisibility() == View.GONE, 10000);
        assertTrue(server.family.members(familyId).containsKey(me));
        assertTrue(((TextView) detail[0].findViewById(R.id.tv_number)).getText().toString().startsWith("2"));

        // by number, typed and sent with the keyboard's enter key
        Screens.clearStarted();
        SearchFamilyActivity search = Robolectric.buildActivity(SearchFamilyActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText(String.valueOf(familyId));
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        Activity[] byId = new Activity[1];
        Screens.waitFor(() -> (byId[0] = Screens.startNext()) != null, 10000);
        assertEquals(familyId, byId[0].getIntent().getIntExtra("familyId", 0));
    }

    @Test
    public void unknownFamilyStaysOnSearch() throws Exception {
        String[] t = new String[1];
        long me = login(server, "13900000073", "me", t);
        signIn(me, t[0], "me");
        Screens.clearStarted();
        SearchFamilyActivity search = Robolectric.buildActivity(SearchFamilyActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("no such family");
        search.findViewById(R.id.toolbar_tv_menu).performClick();
        // the stand-in's answer shows as a toast, and no family page opens
        Screens.waitFor(() -> "No family found".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(null, Screens.startNext());
        assertTrue(!search.isFinishing());
    }
}
