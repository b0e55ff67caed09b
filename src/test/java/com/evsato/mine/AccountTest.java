/*
 * Covers leaving an account. A local helper logs in by phone code using plain HTTP posts and
 * stores the token through the app's user service. The deletion test ticks the agreement checkbox,
 * confirms, and fills in the reason screen that was started for result, then checks the deletion
 * request stored on the server. It feeds the result back to show the countdown and taps again to
 * roll the request back. The logout test confirms exit in settings and expects the login screen to
 * start and the logout call to be the last request.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.mvp.ui.activity.CancellationActivity;
import com.evsato.mine.mvp.ui.activity.CancellationFeedActivity;
import com.evsato.mine.mvp.ui.activity.LoginActivity;
import com.evsato.mine.mvp.ui.activity.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** Job A4: logout (SettingActivity) and account deletion (reason, countdown, rollback) return to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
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

    /**
     * Sends the body with the given content type and returns the whole response as text.
     * getInputStream throws an IOException on an error status, which fails the test.
     */
    private static String post(String path, String body, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static long login(String phone) throws Exception {
        // The code has to be requested first; the server keeps it, and server.smsCode reads it
        // back for the login body.
        post("sms/send", "phone=" + phone, "application/x-www-form-urlencoded");
        String r = post("login", "{\"type\":\"phone_code\",\"data\":{\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}}", "application/json");
        // The greedy regex keeps the last "token" value made of lowercase hex: a response such as
        // {"data":{"token":"ab12"}} yields ab12. With no match the whole response is returned
        // unchanged.
        String token = r.replaceAll(".*\"token\":\"([0-9a-f]+)\".*", "$1");
        // The token is stored through the app's user provider service before any activity is
        // built.
        ARouterUtils.getService(UserProviderService.class).setToken(token);
        return server.userIdOfToken(token);
    }

    /**
     * peek leaves the intent in the queue, so repeated polls keep seeing it.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void deletionWithReasonCountdownAndRollback() throws Exception {
        long userId = login("5551001");
        ActivityController<CancellationActivity> c = Robolectric.buildActivity(CancellationActivity.class).setup();
        CancellationActivity act = c.get();
        TextView button = act.findViewById(R.id.tv_cancellation);
        // The button becomes visible once the screen has loaded and stays disabled until the
        // checkbox is ticked.
        Screens.waitFor(() -> button.getVisibility() == View.VISIBLE, 5000);
        assertTrue(!button.isEnabled());
        act.findViewById(R.id.checkbox).performClick();
        assertTrue(button.isEnabled());
        button.performClick();
        // The confirm dialog's sure button starts the reason screen for result; that intent is
        // reused to build the screen here.
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tvSure) != null, 5000);
        Screens.find(com.evsato.lib_common.R.id.tvSure).performClick();
        Intent feedIntent = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(CancellationFeedActivity.class.getName(), feedIntent.getComponent().getClassName());

        ActivityController<CancellationFeedActivity> fc = Robolectric.buildActivity(CancellationFeedActivity.class, feedIntent).setup();
        CancellationFeedActivity feed = fc.get();
        RecyclerView rv = feed.findViewById(R.id.rv_feed);
        // Four reasons are listed. The fourth row (index 3) is tapped, and the server must store
        // it as destroy_option 4.
        Screens.waitFor(() -> rv.getChildCount() == 4, 5000);
        rv.getChildAt(3).performClick();
        ((TextView) feed.findViewById(R.id.et_content)).setText("moving on");
        feed.findViewById(R.id.tv_commit).performClick();
        // Committing sends the request and finishes with RESULT_OK; the server record then holds
        // the time, the description and the option.
        Screens.waitFor(feed::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(feed).getResultCode());
        assertTrue(server.user(userId).has("destroy_at"));
        assertEquals("moving on", server.user(userId).get("destroy_desc").getAsString());
        assertEquals(4, server.user(userId).get("destroy_option").getAsInt());

        // Delivering RESULT_OK to the first screen, as a return from the reason screen would,
        // makes it show the countdown and switch the button to the cancel-request text.
        shadowOf(act).receiveResult(feedIntent, Activity.RESULT_OK, null);
        TextView time = act.findViewById(R.id.tv_time);
        Screens.waitFor(() -> time.getVisibility() == View.VISIBLE, 5000);
        assertEquals(act.getString(R.string.cancel_destory_request), button.getText().toString());

        // A second tap withdraws the request: destroy_at is removed on the server, the countdown
        // hides and the button returns to the apply text.
        button.performClick();
        Screens.waitFor(() -> !server.user(userId).has("destroy_at"), 5000);
        Screens.waitFor(() -> time.getVisibility() == View.GONE, 5000);
        assertEquals(act.getString(R.string.apply_to_cancellation), button.getText().toString());
        c.pause().stop().destroy();
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() throws Exception {
        login("5551002");
        Robolectric.buildActivity(SettingActivity.class).setup();
        Screens.waitFor(() -> Screens.find(R.id.tv_exit) != null, 5000);
        Screens.find(R.id.tv_exit).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tvSure) != null, 5000);
        Screens.find(com.evsato.lib_common.R.id.tvSure).performClick();
        // The login screen's start is observed through the application's started-activity queue.
        Screens.waitFor(() -> nextStarted() != null && nextStarted().getComponent().getClassName().equals(LoginActivity.class.getName()), 10000);
        // The logout call must be the last request the server saw.
        BackendServer.Call last = server.requests().get(server.requests().size() - 1);
        assertEquals("POST login_out", last.method + " " + last.path);
    }
}
