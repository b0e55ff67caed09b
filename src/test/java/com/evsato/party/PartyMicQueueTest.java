package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.daldatec.videochat.Screens;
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
        PartyUsers owner = PartyUsers.logIn(server, "13900000301", "owner");
        long roomId = server.party.addRoom(owner.id, "Evening chat", null);
        String chatRoomId = server.party.chatRoomIdOf(roomId);
        PartyUsers guest = PartyUsers.logIn(server, "13900000302", "guest");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The guest opens the queue sheet and asks for a seat.
        LineUpMacPartyPop guestPop = new LineUpMacPartyPop(host, chatRoomId, false, guest.id, () -> { });
        guestPop.showPopupWindow();
        Screens.waitFor(() -> Screens.find(R.id.tv_commit) != null, 10000);
        Screens.find(R.id.tv_commit).performClick();
        Screens.waitFor(() -> server.party.queueOf(roomId).contains(guest.id), 10000);
        assertEquals(Collections.singletonList(guest.id), server.party.queueOf(roomId));
        assertEquals(0, server.party.seatOf(roomId, guest.id));
        guestPop.dismiss();

        // The owner sees the guest waiting and lets the guest on.
        owner.makeCurrent();
        LineUpMacPartyPop ownerPop = new LineUpMacPartyPop(host, chatRoomId, true, owner.id, () -> { });
        ownerPop.showPopupWindow();
        Screens.waitFor(() -> Screens.find(R.id.tv_click_up_sequence) != null
                && Screens.texts(Screens.roots().get(Screens.roots().size() - 1)).contains("guest"), 10000);
        Screens.find(R.id.tv_click_up_sequence).performClick();
        Screens.waitFor(() -> server.party.seatOf(roomId, guest.id) > 0, 10000);
        assertTrue(server.party.queueOf(roomId).isEmpty());
        assertEquals(1, server.party.seatOf(roomId, guest.id));
    }
}
