package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/**
 * Job P1, the mic queue of a room entered from the chat tab's game button: a guest opens the queue
 * sheet, asks for a seat there, and sees itself waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyQueueTest {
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
    public void guestSeesItselfQueuedAfterApplying() throws Exception {
        long owner = Users.logIn(server, "13900000383", "drawhost", 1);
        long roomId = server.party.addRoom(owner, "Draw room", "1001");
        long guest = Users.logIn(server, "13900000384", "guest", 1);

        PartyRoomActivity room = GameButton.enterRoom("1001");
        Screens.waitFor(() -> server.party.isOnline(roomId, guest), 10000);
        room.findViewById(R.id.fl_seat_on).performClick();
        Screens.waitFor(() -> title().endsWith("0 members"), 10000);
        Screens.find(R.id.tv_commit).performClick();
        Screens.waitFor(() -> server.party.queueOf(roomId).contains(guest), 10000);
        Screens.waitFor(() -> title().endsWith("1 members"), 10000);
        assertEquals(Collections.singletonList(guest), server.party.queueOf(roomId));
        assertTrue(Screens.texts(Screens.find(R.id.rel_party_lucky_ranking_recyclerview)).contains("guest"));
    }

    private static String title() {
        TextView title = (TextView) Screens.find(R.id.tv_plb_title);
        return title == null ? "" : title.getText().toString();
    }
}
