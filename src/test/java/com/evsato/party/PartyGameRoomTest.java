/*
 * Starts a local backend once for the class and seeds a room owned by one user with game 1002. A
 * second user logs in and opens the room activity, passing the room's chat-room id and numeric id
 * as extras. Once the server reports that user online, the test waits for the game view to hold
 * exactly one child. It then checks that the view carries game id 1002 and that its child is
 * shown.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import tech.renlefen.mgp.custom.view.SudGameView;

/**
 * Job P2, a game room as a player enters it: the room asks the server for its game, and the game's
 * view (the mini-game SDK's) opens in the room's game area.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyGameRoomTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        // The server's base URL is published before any activity is built, so the app under test
        // calls this server.
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void gameRoomOpensItsGameView() throws Exception {
        long owner = Users.logIn(server, "13900000371", "ludohost", 1);
        long roomId = server.party.addRoom(owner, "Ludo room", "1002");
        // This second login is the user the room runs as, which is why presence is checked for me
        // and not for the owner.
        long me = Users.logIn(server, "13900000372", "player", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyRoomActivity.class)
                .putExtra("roomId", server.party.chatRoomIdOf(roomId)).putExtra("id", String.valueOf(roomId));
        PartyRoomActivity room = Robolectric.buildActivity(PartyRoomActivity.class, intent).setup().get();
        Screens.waitFor(() -> server.party.isOnline(roomId, me), 10000);

        SudGameView game = room.findViewById(R.id.game_view);
        Screens.waitFor(() -> game.getChildCount() == 1, 10000);
        assertEquals(1002L, game.getGameId());
        assertTrue(game.getChildAt(0).isShown());
    }
}
