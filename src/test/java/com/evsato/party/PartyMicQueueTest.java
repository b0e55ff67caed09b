package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.google.gson.JsonObject;
import com.evsato.party.widget.pop.LineUpMacPartyPop;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/**
 * Job P1, the mic queue: a guest asks for a seat from the queue sheet and waits in the queue;
 * the owner sees the guest in the queue and lets the guest on, who then sits on a seat.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyMicQueueTest {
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
    public void guestAppliesAndOwnerLetsOn() throws Exception {
        JsonObject ownerLogin = Users.signUp(server, "13900000301", "owner", 1);
        long owner = Users.signIn(ownerLogin, "owner", 1);
        long roomId = server.party.addRoom(owner, "Evening chat", null);
        String chatRoomId = server.party.chatRoomIdOf(roomId);
        long guest = Users.logIn(server, "13900000302", "guest", 1);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The guest opens the queue sheet and asks for a seat.
        LineUpMacPartyPop guestPop = new LineUpMacPartyPop(host, chatRoomId, false, guest, () -> { });
        guestPop.showPopupWindow();
        Screens.waitFor(() -> Screens.find(R.id.tv_commit) != null, 10000);
        Screens.find(R.id.tv_commit).performClick();
        Screens.waitFor(() -> server.party.queueOf(roomId).contains(guest), 10000);
        assertEquals(Collections.singletonList(guest), server.party.queueOf(roomId));
        assertEquals(-1, server.party.seatOf(roomId, guest));
        guestPop.dismiss();

        // The owner sees the guest waiting and lets the guest on.
        Users.signIn(ownerLogin, "owner", 1);
        LineUpMacPartyPop ownerPop = new LineUpMacPartyPop(host, chatRoomId, true, owner, () -> { });
        ownerPop.showPopupWindow();
        Screens.waitFor(() -> Screens.find(R.id.tv_click_up_sequence) != null
                && Screens.texts(Screens.roots().get(Screens.roots().size() - 1)).contains("guest"), 10000);
        Screens.find(R.id.tv_click_up_sequence).performClick();
        Screens.waitFor(() -> server.party.seatOf(roomId, guest) >= 0, 10000);
        assertTrue(server.party.queueOf(roomId).isEmpty());
        assertEquals(0, server.party.seatOf(roomId, guest));
    }
}
