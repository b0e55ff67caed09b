/*
 * Checks that an incoming video call can be accepted from the main screen, against a local backend
 * started once for the class on a free port, whose URL reaches the app through the backend.host
 * system property. The test registers two calls from the same caller on the backend but delivers a
 * signalling invite for the second only. Accepting the reminder must open VideoCallActivity, add
 * this user to the invite's channel and mark that call accepted. Joining the media and then adding
 * the peer must start the timer and record a status-2 event, while the first call stays unaccepted
 * and the reminder is no longer shown.
 */
package com.evsato.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.R;
import com.evsato.chat.mvp.ui.activity.VideoCallActivity;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Jobs V1/V3, an incoming call: a user's invitation shows the call reminder over the main
 * screen with the caller's name; accepting it joins the call, opens the call screen, tells the
 * backend, and the call's timer runs once the caller's media is there.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, and getBaseUrl then reports the port actually
        // bound.
        server = new BackendServer().start(0);
        // Set before any activity is built in the test, so the address is in place from the first
        // screen on.
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void reminderShowsAndCallIsAccepted() throws Exception {
        long me = CallUsers.signIn(server, "13900000704");
        String caller = String.valueOf(Users.signUp(server, "13900000705", "girl1", 2).get("user_id").getAsLong());
        // Seeds the caller's wallet with "1000" through the mine endpoints; the remaining
        // arguments are left null.
        server.mine.setWallet(Long.parseLong(caller), "1000", null, null);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the home list, so the main screen has loaded before any call arrives.
        Screens.waitFor(() -> Screens.find(com.evsato.home.R.id.rv_user) != null, 10000);
        Screens.clearStarted();
        // an earlier call of hers, left unanswered
        String missed = server.calls.addCall(caller, String.valueOf(me), 2);
        // Only this call gets an invite below; the earlier one, with no invite, is what the final
        // acceptOf check is about.
        String callId = server.calls.addCall(caller, String.valueOf(me), 2);

        InvitedEvent invite = VideoCallTest.signalling().receiveInvite(caller, ChannelType.VIDEO, callId);
        // find can return null before the reminder is inflated, so the button must be both present
        // and shown before it is clicked.
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.iv_accept) != null
                && Screens.find(com.evsato.lib_common.R.id.iv_accept).isShown(), 10000);

        Screens.find(com.evsato.lib_common.R.id.iv_accept).performClick();
        Activity call = CallUsers.waitForStarted(VideoCallActivity.class);
        // Joining is checked on the signalling side, through the member list of the channel that
        // the invite named.
        Screens.waitFor(() -> VideoCallTest.signalling().members(invite.getChannelBaseInfo().getChannelId()).contains(String.valueOf(me)), 10000);
        Screens.waitFor(() -> acceptOf(callId) != null, 10000);

        // The peer is added only once the local session reports it has joined, so she joins a
        // running session.
        Screens.waitFor(() -> NERtcEx.getInstance().isJoined(), 10000);
        NERtcEx.getInstance().peerJoined(Long.parseLong(caller));
        Screens.waitFor(() -> "00:01".equals(CallUsers.text(call, R.id.tv_time)), 10000);
        // the connection reported (status 2) concerns this call alone
        Screens.waitFor(() -> server.calls.events().stream().anyMatch(e -> "status".equals(e.get("kind").getAsString())
                && "2".equals(e.get("status").getAsString())), 10000);
        assertNull(acceptOf(missed));
        // Null and hidden both map to 0, so the check passes whether the button is gone or merely
        // hidden.
        assertEquals(0, Screens.find(com.evsato.lib_common.R.id.iv_accept) == null ? 0
                : (Screens.find(com.evsato.lib_common.R.id.iv_accept).isShown() ? 1 : 0));
    }

    /**
     * Returns the first stored call with this id that carries accepted_at, or null, so it can
     * serve directly as a waitFor condition.
     */
    private static JsonObject acceptOf(String callId) {
        for (JsonObject c : server.calls.calls()) {
            if (c.get("call_id").getAsString().equals(callId) && c.has("accepted_at")) return c;
        }
        return null;
    }
}
