/*
 * The owner logs in, creates a game 1002 room and applies for mic index 2. A guest then logs in
 * with a wallet of 5000 and enters the room through GameButton. The gift panel must list exactly
 * one seated user and a "Kiss" gift. Picking that user and sending must record one gift on the
 * server, from the guest to the owner.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Job P1, gifts in a room entered from the chat tab's game button: a guest sends a gift to the
 * user on a seat, chosen in the gift panel's row of seated users.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyGiftTest {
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
    public void guestSendsGiftToSeatedUser() throws Exception {
        long owner = Users.logIn(server, "13900000391", "ludohost", 1);
        long roomId = server.party.addRoom(owner, "Ludo room", "1002");
        // The owner, in the room, has taken the third seat.
        String chatRoomId = server.party.chatRoomIdOf(roomId);
        // Users.token() still holds the owner's session here because the guest has not logged in
        // yet; index 2 is the third seat.
        Users.post(server, "microphone/apply", "{\"room_id\":\"" + chatRoomId + "\",\"index\":2}", Users.token());
        long guest = Users.logIn(server, "13900000392", "guest", 1);
        // The guest's wallet is set to 5000 before entering the room; the other two wallet fields
        // are left null.
        server.mine.setWallet(guest, "5000", null, null);
        NimUIKit.init(RuntimeEnvironment.getApplication());

        PartyRoomActivity room = GameButton.enterRoom("1002");
        Screens.waitFor(() -> server.party.isOnline(roomId, guest), 10000);
        room.findViewById(R.id.iv_gift).performClick();
        // The seated-user row must hold exactly one entry, the owner, before its first holder is
        // clicked. Waiting for "Kiss" in the gift pager makes sure gifts are listed before send is
        // tapped.
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.wheat_recy) != null
                && ((RecyclerView) Screens.find(com.evsato.lib_common.R.id.wheat_recy)).getAdapter().getItemCount() == 1, 10000);
        Screens.waitFor(() -> Screens.texts(Screens.find(com.evsato.lib_common.R.id.vp)).contains("Kiss"), 10000);
        ((RecyclerView) Screens.find(com.evsato.lib_common.R.id.wheat_recy)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.find(com.evsato.lib_common.R.id.tv_send_gift).performClick();
        Screens.waitFor(() -> server.gifts.sentGifts().size() == 1, 10000);
        JsonObject sent = server.gifts.sentGifts().get(0);
        assertEquals(owner, sent.get("to_user_id").getAsLong());
        assertEquals(guest, sent.get("from_user_id").getAsLong());
    }
}
