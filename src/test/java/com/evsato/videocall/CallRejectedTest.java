/*
 * Checks a declined video call from the caller's side. The caller signs in with coins and camera
 * and microphone permissions, the main screen is built, and a video call to the first listed user
 * starts the call screen and sends an invite. The test then answers that invite as the peer with a
 * false flag. It expects a call record with state 6 in the chat carrying the backend's call id,
 * exactly one new toast and a finishing call screen. It also expects no record with state 10 and
 * no rating bar.
 */
package com.evsato.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.daldatec.videochat.Screens;
import com.evsato.chat.mvp.ui.activity.VideoCallActivity;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Job V1, a refused call: the user declines the invitation; the caller is told, the call record
 * "refused" goes into the chat, no evaluation is asked and the call screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRejectedTest {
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
    public void declinedCallEndsWithRefusedRecord() throws Exception {
        CallUsers.signIn(server, "13900000702");
        String peer = CallUsers.firstListed();
        // The main screen must exist so that videoCallFirstListed finds the home list and its
        // video button.
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.clearStarted();
        CallUsers.videoCallFirstListed();
        Activity call = CallUsers.waitForStarted(VideoCallActivity.class);
        // The invite is read only once the signalling side has sent one; its channel id is needed
        // to answer it.
        Screens.waitFor(() -> !VideoCallTest.signalling().sentInvites().isEmpty(), 10000);
        InviteParamBuilder invite = VideoCallTest.signalling().sentInvites().get(0);
        // The toast count is taken before the answer, so the check below can require exactly one
        // new toast.
        int shown = ShadowToast.shownToastCount();

        VideoCallTest.signalling().answerInvite(invite.getChannelId(), peer, false, null);
        Screens.waitFor(() -> CallUsers.callRecord(peer, 6) != null, 10000);
        // The chat's record must carry the id of the first call the backend logged, tying the
        // record to this call.
        assertEquals(server.calls.calls().get(0).get("call_id").getAsString(), CallUsers.callRecord(peer, 6).call_id);
        assertEquals("The other side has declined", ShadowToast.getTextOfLatestToast());
        Screens.waitFor(call::isFinishing, 10000);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        // Checked after the screen is finishing, so a rating bar would already have appeared if
        // one were shown.
        assertNull(CallUsers.callRecord(peer, 10));
        assertNull(Screens.find(com.evsato.lib_common.R.id.ratingbar));
    }
}
