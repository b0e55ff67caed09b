package com.evsato.party;

import static org.junit.Assert.assertTrue;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job P1, PK in a room its owner entered from the chat tab's game button: the room's PK view opens
 * the PK popup with the server's first PK length.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyPkTest {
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
    public void pkViewOpensThePkPopup() throws Exception {
        long owner = Users.logIn(server, "13900000397", "ludohost", 1);
        long roomId = server.party.addRoom(owner, "Ludo room", "1002");

        PartyRoomActivity room = GameButton.enterRoom("1002");
        Screens.waitFor(() -> server.party.isOnline(roomId, owner), 10000);
        room.findViewById(R.id.svg_pk).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_create_pk) != null
                && Screens.texts(Screens.find(R.id.item_pk_time)).contains("5min"), 10000);
        assertTrue(Screens.find(R.id.rv_red_team).isShown());
    }
}
