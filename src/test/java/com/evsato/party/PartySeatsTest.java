/*
 * The owner makes a game 1002 room, and a guest logs in and enters it through GameButton. The seat
 * list must reach ten items with the tenth one bound. Each seat's tv_position label is then
 * compared with its position.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * Job P1, the seats of a room entered from the chat tab's game button: the ten seats are numbered
 * 1 to 10 (the eighth, while free, is the boss seat).
 */
@RunWith(RobolectricTestRunner.class)
public class PartySeatsTest {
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
    public void seatsAreNumberedOneToTen() throws Exception {
        long owner = Users.logIn(server, "13900000381", "ludohost", 1);
        server.party.addRoom(owner, "Ludo room", "1002");
        Users.logIn(server, "13900000382", "guest", 1);

        PartyRoomActivity room = GameButton.enterRoom("1002");
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        // A holder at position 9 means the last seat is bound, so every label in the loop below
        // can be read.
        Screens.waitFor(() -> seats.getAdapter().getItemCount() == 10 && seats.findViewHolderForAdapterPosition(9) != null, 10000);
        for (int i = 0; i < 10; i++) {
            TextView label = seats.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_position);
            // Position i shows i + 1, except position 7, which shows the boss string; for example,
            // position 0 reads "1" and position 9 reads "10".
            assertEquals(i == 7 ? room.getString(R.string.boss) : String.valueOf(i + 1), label.getText().toString());
        }
    }
}
