/*
 * Follows an outgoing video call from the home list to its rating, against a backend that is new
 * for this class, so its first stored call is this one. signalling() is also used by
 * IncomingCallTest and SystemCallAcceptTest to reach the signalling service's test methods:
 * sentInvites, answerInvite, receiveInvite and members. The call screen must send an invite to the
 * first listed user and show her name and the waiting text. After she answers and her media joins,
 * the timer must reach 00:02. Hanging up must put a call record with the same call id into the
 * chat. Confirming the rating must store score 5.0 for this call and peer, and the call screen
 * must then finish.
 */
package com.evsato.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.daldatec.videochat.Screens;
import com.evsato.chat.R;
import com.evsato.chat.mvp.ui.activity.VideoCallActivity;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.standin.ImServer;
import com.netease.nimlib.standin.SignallingServiceImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * Job V1: a video call from the home list opens the call screen, which invites the user; the
 * user accepting (and joining the media) starts the call's timer; hanging up ends the call, puts
 * the call record into the chat and asks for an evaluation, which the backend stores.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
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
     * The cast throws ClassCastException if the registered SignallingService is another
     * implementation.
     */
    static SignallingServiceImpl signalling() {
        return (SignallingServiceImpl) ImServer.get().getService(SignallingService.class);
    }

    @Test
    public void acceptedCallTimesAndHangsUpWithRecordAndEvaluation() throws Exception {
        CallUsers.signIn(server, "13900000701");
        // The peer is read before the main screen starts; it must match the account of the invite
        // sent later.
        String peer = CallUsers.firstListed();
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.clearStarted();
        CallUsers.videoCallFirstListed();

        Activity call = CallUsers.waitForStarted(VideoCallActivity.class);
        // Texts are checked only once the invite is out, so the screen has reached its waiting
        // state.
        Screens.waitFor(() -> !signalling().sentInvites().isEmpty(), 10000);
        assertTrue(Screens.texts(call.getWindow().getDecorView()).contains("girl1"));
        assertTrue(Screens.texts(call.getWindow().getDecorView()).contains("Waiting for the other side to answer…"));
        InviteParamBuilder invite = signalling().sentInvites().get(0);
        assertEquals(peer, invite.getAccount());
        // get(0) is valid because this class's server is new and this is its only test.
        String callId = server.calls.calls().get(0).get("call_id").getAsString();

        // The user accepts on her phone and her media joins.
        signalling().answerInvite(invite.getChannelId(), peer, true, null);
        Screens.waitFor(() -> NERtcEx.getInstance().isJoined(), 10000);
        NERtcEx.getInstance().peerJoined(Long.parseLong(peer));
        // Waiting until 00:02 guarantees the at least two seconds of answer_time asserted on the
        // record.
        Screens.waitFor(() -> "00:02".equals(CallUsers.text(call, R.id.tv_time)), 10000);
        assertEquals(View.VISIBLE, call.findViewById(R.id.tv_time).getVisibility());

        call.findViewById(R.id.iv_cancel).performClick();
        Screens.waitFor(() -> CallUsers.callRecord(peer, 10) != null, 10000);
        ChatMsg.CallMsg record = CallUsers.callRecord(peer, 10);
        assertEquals(callId, record.call_id);
        assertTrue(record.answer_time >= 2);
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.ratingbar) != null, 10000);
        assertTrue(Screens.texts(Screens.find(com.evsato.lib_common.R.id.tv_confirm).getRootView()).contains("Rate this call"));
        // Confirms without touching the stars, so the expected 5.0 is the rating bar's starting
        // value.
        Screens.find(com.evsato.lib_common.R.id.tv_confirm).performClick();
        Screens.waitFor(() -> evaluation() != null, 10000);
        assertEquals("5.0", evaluation().get("score").getAsString());
        // the rating is of this call, with the other user
        assertEquals(callId, evaluation().get("call_id").getAsString());
        assertEquals(peer, evaluation().get("user_id").getAsString());
        Screens.waitFor(call::isFinishing, 10000);
    }

    /**
     * Returns the first call event carrying a score, or null until the rating has been sent.
     */
    private static JsonObject evaluation() {
        List<JsonObject> events = server.calls.events();
        for (JsonObject e : events) {
            if (e.has("score")) return e;
        }
        return null;
    }
}
