package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Job P1, the voice room as its owner reaches it (started with the room's ids, as a profile's
 * "join their party" does): the room is joined and shows its name; the owner takes a seat and
 * leaves it; a chat message is sent to the room's chat room and shows; leaving closes the room.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomTest {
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
    public void ownerJoinsSitsChatsAndCloses() throws Exception {
        long owner = Users.logIn(server, "13900000341", "host", 1);
        String account = String.valueOf(owner);
        ImServer.get().setToken(account, "imtoken" + account);
        NIMClient.initSDK();
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "imtoken" + account));
        long roomId = server.party.addRoom(owner, "Night talk", null);
        String chatRoomId = server.party.chatRoomIdOf(roomId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyRoomActivity.class)
                .putExtra("roomId", chatRoomId).putExtra("id", String.valueOf(roomId));
        ActivityController<PartyRoomActivity> room = Robolectric.buildActivity(PartyRoomActivity.class, intent).setup();
        Screens.waitFor(() -> server.party.isOnline(roomId, owner), 10000);
        Screens.waitFor(() -> "Night talk".contentEquals(((TextView) room.get().findViewById(R.id.tv_party_name)).getText()), 10000);

        // The owner taps the second seat and sits on it.
        RecyclerView seats = room.get().findViewById(R.id.rv_seat);
        Screens.waitFor(() -> seats.getAdapter().getItemCount() == 10 && seats.findViewHolderForAdapterPosition(1) != null, 10000);
        seats.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.waitFor(() -> server.party.seatOf(roomId, owner) == 1, 10000);
        Screens.waitFor(() -> Screens.texts(seats).contains("host"), 10000);

        // Tapping the own seat offers to leave it.
        seats.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_sure) != null, 10000);
        Screens.find(R.id.tv_sure).performClick();
        Screens.waitFor(() -> server.party.seatOf(roomId, owner) == -1, 10000);

        // A chat message goes to the room's chat room and shows in the chat.
        ((EditText) room.get().findViewById(R.id.input_view)).setText("hello room");
        room.get().findViewById(R.id.iv_send_message).performClick();
        Screens.waitFor(() -> Screens.texts(room.get().findViewById(R.id.rv_message)).contains("host: hello room"), 10000);
        assertEquals(1, ImServer.get().roomMessages(chatRoomId).size());
        assertEquals("hello room", ImServer.get().roomMessages(chatRoomId).get(0).getContent());

        // Closing the room ends it for everyone.
        room.get().findViewById(R.id.iv_close).performClick();
        Screens.waitFor(() -> server.party.isClosed(roomId), 10000);
        Screens.waitFor(() -> room.get().isFinishing(), 10000);
        assertTrue(room.get().isFinishing());
    }
}
