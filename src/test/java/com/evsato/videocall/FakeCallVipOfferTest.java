package com.evsato.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.evsato.chat.R;
import com.evsato.lib_common.iservice.IVideoCallService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job V3 in the fake video call: a man without VIP is offered VIP once the card's VIP time has
 * passed; closing the offer then leaves the call running, but once the free video is over the
 * offer shows again, and closing it ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeCallVipOfferTest {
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
    public void vipOfferAtTheEndOfTheFreeVideoEndsTheCall() throws Exception {
        Screens.followActivitiesOfThisApp();
        Activity call = FakeVideoCallTest.answerSystemCall(server, "13900000723", "13900000724", 3, 1);

        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.del) != null, 10000);
        assertEquals("00:01", ((TextView) call.findViewById(R.id.video_time)).getText().toString());
        Screens.find(com.evsato.lib_common.R.id.del).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.del) == null, 10000);
        assertFalse(call.isFinishing());
        assertTrue(IVideoCallService.getInstance().isInCall());

        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.del) != null, 10000);
        assertEquals("00:03", ((TextView) call.findViewById(R.id.video_time)).getText().toString());
        Screens.find(com.evsato.lib_common.R.id.del).performClick();
        Screens.waitFor(call::isFinishing, 10000);
        assertFalse(IVideoCallService.getInstance().isInCall());
    }
}
