/*
 * One user creates a room with no game, and the wheel popup is shown over a bare AppCompatActivity
 * with that room id. Tapping the ten-turn button must raise the user's wheel record count on the
 * server to one. Opening the records list must then show a "Turn 10 times" entry with "(1)", and
 * the count stays at one.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.widget.pop.LuckyWheelPopWindow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job P1, the lucky wheel: a turn of the wheel is recorded on the server, and the records sheet
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyLuckyWheelTest {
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
    public void turnIsRecordedAndShown() throws Exception {
        long me = Users.logIn(server, "13900000311", "lucky", 1);
        long roomId = server.party.addRoom(me, "Wheel room", null);
        // A plain AppCompatActivity serves as the popup's host; the room activity is not built.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        LuckyWheelPopWindow wheel = new LuckyWheelPopWindow(host, String.valueOf(roomId), null, false);
        wheel.showPopupWindow();
        Screens.waitFor(() -> Screens.find(R.id.tv_turn_ten) != null, 10000);
        Screens.find(R.id.tv_turn_ten).performClick();
        Screens.waitFor(() -> server.party.wheelRecordCount(me) == 1, 10000);

        Screens.find(R.id.img_click_record_ranking).performClick();
        Screens.waitFor(() -> {
            View list = Screens.find(R.id.rel_party_lucky_ranking_recyclerview);
            return list != null && Screens.texts(list).contains("Turn 10 times");
        }, 10000);
        assertTrue(Screens.texts(Screens.find(R.id.rel_party_lucky_ranking_recyclerview)).contains("(1)"));
        // This is checked again after the records view opened, so opening the records must not add
        // a record.
        assertEquals(1, server.party.wheelRecordCount(me));
    }
}
