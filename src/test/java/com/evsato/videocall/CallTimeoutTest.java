package com.evsato.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.daldatec.videochat.Screens;
import com.evsato.chat.mvp.ui.activity.VideoCallActivity;
import com.evsato.lib_common.nim.model.impl.NERTCVideoCallImpl;
import com.evsato.main.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Job V1, a call nobody answers: after the ringing time the invitation is withdrawn, the caller
 * is told the user may be offline, the record "no answer" goes into the chat and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTimeoutTest {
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
    public void unansweredCallTimesOut() throws Exception {
        CallUsers.signIn(server, "13900000703");
        String peer = CallUsers.firstListed();
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.clearStarted();
        CallUsers.videoCallFirstListed();
        Activity call = CallUsers.waitForStarted(VideoCallActivity.class);
        Screens.waitFor(() -> !VideoCallTest.signalling().sentInvites().isEmpty(), 10000);

        // Nobody answers: the ringing time passes.
        Screens.idle(NERTCVideoCallImpl.CALL_TIMEOUT_MS + 1000);
        Screens.waitFor(() -> CallUsers.callRecord(peer, 11) != null, 10000);
        assertEquals(server.calls.calls().get(0).get("call_id").getAsString(), CallUsers.callRecord(peer, 11).call_id);
        assertEquals("The other side may not be online", ShadowToast.getTextOfLatestToast());
        assertTrue(VideoCallTest.signalling().sentInvites().isEmpty());
        Screens.waitFor(call::isFinishing, 10000);
    }
}
