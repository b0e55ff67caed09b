/*
 * Checks that one user can become another user's guard. A small HTTP helper reads the guard price
 * data with the current token, and that data is packed into the same extras the profile uses to
 * open the guard card. Tapping ll_guard on the card must finish it, show the success toast and
 * leave a guard record on the server. The record must also be visible through the price endpoint
 * and on the "my guard" screen.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.entity.GuardianRelationshipBean;
import com.evsato.mine.mvp.ui.activity.GuardActivity;
import com.evsato.mine.mvp.ui.activity.GuardDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** Job E14: from another user's guard card, the user becomes their guard, and "my guard" shows it. */
@RunWith(RobolectricTestRunner.class)
public class GuardTest {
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

    private static JsonObject get(String path) throws Exception {
        // Sends the current login token in the token header and parses the whole response body as
        // one JSON object.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestProperty("token", Users.token());
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The guard card of a user, opened as their profile opens it. */
    private static ActivityController<GuardDetailActivity> openGuardCard(long userId) throws Exception {
        // The bean's fields come from the same price endpoint the app uses, read through Gson.
        GuardianRelationshipBean bean = new Gson().fromJson(get("guardian/get_guard_price?to_user_id=" + userId).get("data"), GuardianRelationshipBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("guardBean", bean);
        bundle.putString("userId", "" + userId);
        // The sex and head extras are fixed values; only the bean and userId come from the server
        // and the arguments.
        bundle.putString("sex", "2");
        bundle.putString("head", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuardDetailActivity.class);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(GuardDetailActivity.class, intent).setup();
    }

    @Test
    public void aGuardRelationIsMade() throws Exception {
        long her = Users.logIn(server, "5552501", "user5552501", 2);
        // The second login is the one whose token the later requests use, so the card is her card
        // as seen by me.
        long me = Users.logIn(server, "5552502", "user5552502", 1);
        ActivityController<GuardDetailActivity> c = openGuardCard(her);
        GuardDetailActivity act = c.get();
        assertTrue(act.findViewById(R.id.ll_guard).isShown());
        act.findViewById(R.id.ll_guard).performClick();
        // The card finishing is the first sign that the guard request went through.
        Screens.waitFor(act::isFinishing, 10000);
        assertEquals(act.getString(R.string.guard_successful), ShadowToast.getTextOfLatestToast());
        JsonObject guard = server.wallet.guardOf(her);
        // The server's guard record for her must name me in its from field.
        assertEquals(me, guard.get("from").getAsLong());

        // her card now shows that she has a guard
        GuardianRelationshipBean now = new Gson().fromJson(get("guardian/get_guard_price?to_user_id=" + her).get("data"), GuardianRelationshipBean.class);
        // The guard price data now reports that she has a guard (1).
        assertEquals(1, (int) now.getIf_has_guarder());

        // "my guard" lists her with the days left
        Robolectric.buildActivity(GuardActivity.class).setup();
        // Only the screen's setup is run here; the row is then searched on screen and not through
        // the controller.
        Screens.waitFor(() -> Screens.find(R.id.rl_one) != null, 10000);
        TextView days = (TextView) Screens.find(R.id.tv_day);
        // The days text needs only to contain 7, because the rest of its wording comes from the
        // app's string.
        assertTrue(days.getText().toString().contains("7"));
    }
}
