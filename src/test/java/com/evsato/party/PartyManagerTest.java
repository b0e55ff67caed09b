/*
 * The owner makes helper a manager by posting action_type 0 straight to the backend, which
 * managedOf confirms. The owner then shows the manager popup for the room. Once helper is listed,
 * the cancel button must empty the server's list for kind 0, and the popup must show its
 * blank-data view.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.widget.pop.PartyManagerPopWindow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/**
 * Job P1, the managers: the owner's manager sheet lists the room's managers, and removing one
 * takes the user off the room's manager list on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyManagerTest {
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
    public void ownerRemovesAManager() throws Exception {
        long helper = Users.logIn(server, "13900000332", "helper", 1);
        // Logging the owner in second leaves Users.token() holding the owner's session for the
        // set_act post below.
        long owner = Users.logIn(server, "13900000331", "owner", 1);
        long roomId = server.party.addRoom(owner, "Managed room", null);
        Users.post(server, "room_manage/set_act", "{\"party_room_id\":" + roomId + ",\"user_id\":" + helper
                + ",\"action_type\":0,\"opt_value\":0}", Users.token());
        // managedOf is queried with 0, the same value as action_type in the post, and must contain
        // helper alone.
        assertEquals(Collections.singleton(helper), server.party.managedOf(roomId, 0));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new PartyManagerPopWindow(host, true, String.valueOf(roomId)).showPopupWindow();
        Screens.waitFor(() -> {
            View list = Screens.find(R.id.recyclerView);
            return list != null && Screens.texts(list).contains("helper");
        }, 10000);
        Screens.find(R.id.tv_cancel_btn).performClick();
        // The server's list must empty first, and then the popup's blank view must appear.
        Screens.waitFor(() -> server.party.managedOf(roomId, 0).isEmpty(), 10000);
        Screens.waitFor(() -> Screens.find(R.id.tv_blank_data) != null, 10000);
        assertTrue(server.party.managedOf(roomId, 0).isEmpty());
    }
}
