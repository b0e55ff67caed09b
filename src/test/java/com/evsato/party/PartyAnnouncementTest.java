/*
 * Covers a room's announcement against a local backend server whose party records are read
 * directly to check what the app saved. The owner enters the muted room through the game button,
 * opens the announcement editor, fills in the title and content and saves them. The test then
 * checks that the server holds both values and that the room is still muted. A guest who enters
 * afterwards opens the same panel and reads the title and content. A second test recreates the
 * room screen while the editor is open and checks that Save still closes it.
 */
package com.evsato.party;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job P1, the announcement of a room entered from the chat tab's game button: its owner sets it
 * (title and content), and the room stays muted as it was; a guest who enters later reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyAnnouncementTest {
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
    public void ownerSetsItAndGuestReadsIt() throws Exception {
        // This login goes through signUp and then signIn, with the sign-up answer passed on to
        // signIn.
        JsonObject ownerLogin = Users.signUp(server, "13900000395", "ludohost", 1);
        long owner = Users.signIn(ownerLogin, "ludohost", 1);
        long roomId = server.party.addRoom(owner, "Ludo room", "1002");
        // The owner has muted the room.
        Users.post(server, "edit", "{\"party_room_id\":" + roomId + ",\"is_mute\":1}", Users.token());

        PartyRoomActivity room = GameButton.enterRoom("1002");
        // The editor is opened only once the server counts the owner as in the room.
        Screens.waitFor(() -> server.party.isOnline(roomId, owner), 10000);
        room.findViewById(R.id.tv_announcement).performClick();
        // et_content2 is the content field; its presence shows the editor is up.
        Screens.waitFor(() -> Screens.find(R.id.et_content2) != null, 10000);
        ((EditText) Screens.find(R.id.et_content)).setText("Rules");
        ((EditText) Screens.find(R.id.et_content2)).setText("Be kind");
        Screens.find(R.id.tv_save_pas).performClick();
        // Saving answers asynchronously, so the test waits on the content, the second element,
        // before asserting both; announcementOf gives title then content.
        Screens.waitFor(() -> "Be kind".equals(server.party.announcementOf(roomId)[1]), 10000);
        assertArrayEquals(new String[]{"Rules", "Be kind"}, server.party.announcementOf(roomId));
        // Saving the announcement must not undo the mute set before entering.
        assertTrue(server.party.isMuted(roomId));

        // From here on the app acts as the guest, who enters the same 1002 room.
        long guest = Users.logIn(server, "13900000396", "guest", 1);
        PartyRoomActivity guestRoom = GameButton.enterRoom("1002");
        Screens.waitFor(() -> server.party.isOnline(roomId, guest), 10000);
        guestRoom.findViewById(R.id.tv_announcement).performClick();
        // The panel may not exist yet, so tv_content is checked for null before its text is
        // compared.
        Screens.waitFor(() -> Screens.find(R.id.tv_content) != null
                && "Be kind".contentEquals(((TextView) Screens.find(R.id.tv_content)).getText()), 10000);
        assertEquals("Rules", ((TextView) Screens.find(R.id.tv_title)).getText().toString());
    }

    /** The screen turns (is created again) while the owner's editor is open; Save then closes it. */
    @Test
    public void editorClosesOnSaveAfterTheScreenTurns() throws Exception {
        // A new user, room and game id (1001) keep this test apart from the first test's room.
        long owner = Users.logIn(server, "13900000397", "drawhost", 1);
        long roomId = server.party.addRoom(owner, "Draw room", "1001");

        PartyRoomActivity room = GameButton.enterRoom("1001");
        Screens.waitFor(() -> server.party.isOnline(roomId, owner), 10000);
        room.findViewById(R.id.tv_announcement).performClick();
        Screens.waitFor(() -> Screens.find(R.id.et_content2) != null, 10000);
        // The room screen is created again while the editor is open; the editor is awaited again
        // because the tap on Save must reach the editor shown after recreation.
        room.recreate();
        Screens.waitFor(() -> Screens.find(R.id.et_content2) != null, 10000);
        ((EditText) Screens.find(R.id.et_content)).setText("Rules");
        ((EditText) Screens.find(R.id.et_content2)).setText("Be kind");
        Screens.find(R.id.tv_save_pas).performClick();
        Screens.idle(500);
        // After a short idle, Save must have closed the editor, so its Save button is no longer
        // found.
        assertNull(Screens.find(R.id.tv_save_pas));
    }
}
