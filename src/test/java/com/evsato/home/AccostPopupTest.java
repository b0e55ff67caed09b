package com.evsato.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.R;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.main.widget.RetainNoMessagePopWindow;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The IM's accost_popup command shows the accost popup on the main screen with the users it offers. */
@RunWith(RobolectricTestRunner.class)
public class AccostPopupTest {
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

    @Test
    public void accostPopupCommandShowsThePopup() throws Exception {
        // Only the signed-up user's id is kept; it goes into the popup's user entry.
        long her = Users.signUp(server, "13900000021", "Amara", 2).get("user_id").getAsLong();
        Users.logIn(server, "13900000022", "greeter", 1);
        Screens.followActivitiesOfThisApp();
        Robolectric.buildActivity(MainActivity.class).setup();
        // One second of idling lets the main screen finish its startup before the command arrives.
        Screens.idle(1000);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", her);
        user.addProperty("nickname", "Amara");
        JsonArray users = new JsonArray();
        users.add(user);
        JsonObject accost = new JsonObject();
        accost.addProperty("title", "Say hello");
        accost.addProperty("des", "They are online now");
        accost.addProperty("button", "Greet");
        // The user list rides inside the accost object under "alert_accost_list", next to the
        // title, description and button texts.
        accost.add("alert_accost_list", users);
        JsonObject command = new JsonObject();
        command.addProperty("cmd_type", "accost_popup");
        command.addProperty("cmd", "default");
        // content carries the accost object serialized to a string, not a nested object, so the
        // command is JSON holding JSON text.
        command.addProperty("content", accost.toString());
        ImServer.get().receiveNotification("10000", command.toString());
        // Waits for both the popup's list to exist and its texts to include the offered nickname;
        // find returns null until the popup is on screen.
        Screens.waitFor(() -> Screens.find(R.id.rv_accost) != null && Screens.texts(Screens.find(R.id.rv_accost)).contains("Amara"), 10000);
        assertEquals("Say hello", ((TextView) Screens.find(R.id.tv_title)).getText().toString());
        // The title comes from the command's "title", which shows the popup takes its texts from
        // the pushed content.
        assertTrue(Screens.find(R.id.tv_accost).isShown());
    }

    @Test
    public void retainPopupShowsAndLookCloses() {
        // A plain FragmentActivity host is enough: this popup is built without the main screen or
        // the backend.
        RetainNoMessagePopWindow pop = new RetainNoMessagePopWindow(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        pop.showPopupWindow();
        Screens.waitFor(() -> Screens.find(R.id.tv_look) != null, 10000);
        Screens.find(R.id.tv_look).performClick();
        // Dismissal is polled rather than asserted right after the click, so a posted close still
        // passes.
        Screens.waitFor(() -> !pop.isShowing(), 10000);
    }
}
