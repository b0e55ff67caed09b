/*
 * The owner is created with signUp so the same login can be resumed later with signIn. The guest
 * logs in second and enters the game 1001 room. Tapping position 3 puts the guest in the server's
 * queue, not on the seat. The owner then re-enters, a text message from the guest is pushed
 * through ImServer, and the owner opens the queue sheet and taps up-sequence. The guest's seat on
 * the server must become 3, the owner's seat 3 must show the guest, and the queue must end up
 * empty.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.BackendServer;

/**
 * Job P1, the mic queue of a room entered from the chat tab's game button: a guest taps a free
 * seat and waits in the queue for it; the owner, in the open room, reads the guest's chat line
 * and lets the guest on from the queue sheet, and the guest shows on that seat without a tap.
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
    public void guestQueuesForASeatAndOwnerLetsTheGuestOn() throws Exception {
        JsonObject ownerLogin = Users.signUp(server, "13900000383", "drawhost", 1);
        // signUp returns the whole login object; only user_id is read here, and the object is kept
        // for signIn below.
        long owner = ownerLogin.get("user_id").getAsLong();
        long roomId = server.party.addRoom(owner, "Draw room", "1001");
        long guest = Users.logIn(server, "13900000384", "guest", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        PartyRoomActivity room = GameButton.enterRoom("1001");
        Screens.waitFor(() -> server.party.isOnline(roomId, guest), 10000);
        RecyclerView seats = room.findViewById(R.id.rv_seat);
        Screens.waitFor(() -> seats.findViewHolderForAdapterPosition(3) != null, 10000);
        seats.findViewHolderForAdapterPosition(3).itemView.performClick();
        Screens.waitFor(() -> server.party.queueOf(roomId).contains(guest), 10000);
        // The queue must hold exactly one entry, the guest.
        assertEquals(Collections.singletonList(guest), server.party.queueOf(roomId));

        // Switches the app's session back to the owner so the second enterRoom runs as the owner.
        Users.signIn(ownerLogin, "drawhost", 1);
        PartyRoomActivity ownerRoom = GameButton.enterRoom("1001");
        Screens.waitFor(() -> server.party.isOnline(roomId, owner), 10000);
        ImServer.get().receiveRoom(server.party.chatRoomIdOf(roomId), String.valueOf(guest), MsgTypeEnum.text, "hi all");
        // The chat line must read "guest: hi all", the sender's nickname followed by the text.
        Screens.waitFor(() -> Screens.texts(ownerRoom.findViewById(R.id.rv_message)).contains("guest: hi all"), 10000);
        ownerRoom.findViewById(R.id.fl_seat_on).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_click_up_sequence) != null, 10000);
        Screens.find(R.id.tv_click_up_sequence).performClick();
        Screens.waitFor(() -> server.party.seatOf(roomId, guest) == 3, 10000);
        RecyclerView ownerSeats = ownerRoom.findViewById(R.id.rv_seat);
        // Checked on the owner's room, which must show the seat change without any tap on that
        // seat.
        Screens.waitFor(() -> Screens.texts(ownerSeats.findViewHolderForAdapterPosition(3).itemView).contains("guest"), 10000);
        assertTrue(server.party.queueOf(roomId).isEmpty());
    }
}
