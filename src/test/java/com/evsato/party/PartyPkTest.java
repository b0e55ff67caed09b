/*
 * Two tests share one backend. In the first, the owner enters a game 1002 room through GameButton
 * and taps the PK view, expecting the PK popup with a "5min" time item and a shown red-team list.
 * In the second, the owner enters a game 1001 room, takes the seat at position 1 and opens PK. The
 * owner adds the own seat to the blue team through the picker, and the red add button must then
 * open the picker under the red-team title.
 */
package com.evsato.party;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // Presence on the server is awaited so the room has joined before the PK view is tapped.
        Screens.waitFor(() -> server.party.isOnline(roomId, owner), 10000);
        room.findViewById(R.id.svg_pk).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_create_pk) != null
                && Screens.texts(Screens.find(R.id.item_pk_time)).contains("5min"), 10000);
        assertTrue(Screens.find(R.id.rv_red_team).isShown());
    }

    @Test
    public void addButtonsPickTeamMembers() throws Exception {
        long owner = Users.logIn(server, "13900000398", "pkhost", 1);
        long roomId = server.party.addRoom(owner, "Pk room", "1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        PartyRoomActivity room = GameButton.enterRoom("1001");
        Screens.waitFor(() -> server.party.isOnline(roomId, owner), 10000);
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        Screens.waitFor(() -> seats.findViewHolderForAdapterPosition(1) != null, 10000);
        // Position 1 is the second seat. Clicking it seats the owner, whose name must then show in
        // the seat list before PK opens.
        seats.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.waitFor(() -> Screens.texts(seats).contains("pkhost"), 10000);
        room.findViewById(R.id.svg_pk).performClick();
        Screens.waitFor(() -> Screens.find(R.id.iv_blue_add) != null, 10000);

        // The blue add button opens the picker first; the own seat picked there joins the blue grid.
        Screens.find(R.id.iv_blue_add).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_team_title) != null, 10000);
        // With the owner as the only seated user, the test relies on the first iv_avatar found in
        // the picker being the owner's.
        Screens.find(R.id.iv_avatar).performClick();
        Screens.find(R.id.tv_add).performClick();
        // The picker's title vanishing marks the picker closed, and the blue grid must then
        // contain pkhost.
        Screens.waitFor(() -> Screens.find(R.id.tv_team_title) == null
                && Screens.texts(Screens.find(R.id.rv_blue_team)).contains("pkhost"), 10000);

        // The red add button opens the picker for the red team.
        Screens.find(R.id.iv_red_add).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_team_title) != null, 10000);
        assertTrue(Screens.texts(Screens.find(R.id.tv_team_title))
                .contains(room.getString(R.string.choose_red_team_member)));
    }
}
