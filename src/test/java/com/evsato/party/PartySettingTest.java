package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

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
import locator.ServiceLocator;

/**
 * Issue 20 item 5: the Me tab's party row of a user whose room is closed opens the room's
 * settings; the owner renames the room (sent for review), saves, and the room opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PartySettingTest {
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
    public void ownerRenamesClosedRoomAndOpensIt() throws Exception {
        long owner = Users.logIn(server, "13900000431", "host", 1);
        long roomId = server.party.addRoom(owner, "Old name", null);
        server.party.closeRoom(roomId);

        // The route the Me tab's party row takes when get_room_is_close answers is_online 0
        // (the row itself comes from a start-up config the backend stand-in doesn't serve).
        Screens.clearStarted();
        ServiceLocator.build("/party/PartySettingActivity").putExtra("roomId", server.party.chatRoomIdOf(roomId))
                .putExtra("id", String.valueOf(roomId)).start();
        Activity settings = Screens.startNext();
        EditText name = settings.findViewById(R.id.et_content);
        RecyclerView backgrounds = settings.findViewById(R.id.rv);
        Screens.waitFor(() -> "Old name".equals(name.getText().toString())
                && backgrounds.getAdapter().getItemCount() == 3 && name.isEnabled(), 10000);

        name.setText("New name");
        settings.findViewById(R.id.tv_open_party).performClick();
        Activity[] room = new Activity[1];
        Screens.waitFor(() -> (room[0] = Screens.startNext()) != null, 10000);
        assertTrue(room[0] instanceof PartyRoomActivity);
        assertEquals("New name", server.party.reviewOf(roomId, "room_name"));
        assertTrue(server.party.isOnline(roomId, owner));
    }
}
