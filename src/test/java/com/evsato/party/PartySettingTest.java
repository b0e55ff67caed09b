/*
 * The owner signs up, gets a room named "Old name" that is then closed, and signs back in. From
 * MainActivity's Me tab, the "My party" row must start a settings screen showing the old name,
 * three backgrounds and an enabled name field. After renaming the room to "New name" and tapping
 * open, a PartyRoomActivity must start with roomType 1. The new name must be under review as
 * room_name, and the owner must be online in the room.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The Me tab's party row of a user whose room is closed opens the room's
 * settings; the owner renames the room (sent for review), saves, and the room opens as the kind
 * of room it is.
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
        com.google.gson.JsonObject login = Users.signUp(server, "13900000431", "host", 1);
        long owner = login.get("user_id").getAsLong();
        long roomId = server.party.addRoom(owner, "Old name", null);
        server.party.closeRoom(roomId);
        Users.signIn(login, "host", 1);

        // the Me tab's party row (from the config the app loaded); the room is closed, so its settings open
        Screens.followActivitiesOfThisApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.waitFor(() -> Screens.findText("My party") != null, 10000);
        Screens.clearStarted();
        // The loop below climbs from the text view to the RecyclerView's direct child, the row
        // item that takes the click.
        View row = Screens.findText("My party");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Waits until the application has a next started activity before startNext takes it.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity settings = Screens.startNext();
        EditText name = settings.findViewById(R.id.et_content);
        RecyclerView backgrounds = settings.findViewById(R.id.rv);
        Screens.waitFor(() -> "Old name".equals(name.getText().toString())
                && backgrounds.getAdapter().getItemCount() == 3 && name.isEnabled(), 10000);

        name.setText("New name");
        settings.findViewById(R.id.tv_open_party).performClick();
        // A one-slot array lets the lambda store the started activity, since a lambda can only
        // capture effectively final locals.
        Activity[] room = new Activity[1];
        Screens.waitFor(() -> (room[0] = Screens.startNext()) != null, 10000);
        assertTrue(room[0] instanceof PartyRoomActivity);
        // getIntExtra falls back to 0 when the extra is absent, so 1 means the extra was set.
        assertEquals(1, room[0].getIntent().getIntExtra("roomType", 0));
        // The new name is read from the review record for room_name.
        assertEquals("New name", server.party.reviewOf(roomId, "room_name"));
        assertTrue(server.party.isOnline(roomId, owner));
    }
}
