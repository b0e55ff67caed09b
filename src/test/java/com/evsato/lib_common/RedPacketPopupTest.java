/*
 * Creates an 88-coin red packet on the server for the logged-in user and announces it with an IM
 * notification while the main screen is open. The popup must show the packet's description as its
 * title. Opening it must show 88 and raise the server balance by exactly 88.
 */
package com.evsato.lib_common;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Job L3: a red packet sent to the user pops up on the main screen; a tap opens it and its coins are added. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketPopupTest {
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
    public void redPacketOpens() throws Exception {
        long userId = Users.logIn(server, "13900000302", "lucky", 1);
        Screens.followActivitiesOfThisApp();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the main screen settle before the balance is read.
        Screens.idle(1000);
        // The starting balance is read just before the packet exists, so the later sum is exact.
        long coinsBefore = Long.parseLong(server.user(userId).get("coin").getAsString());
        long packet = server.popups.addRedPacket(userId, 88);
        // The notification's content is an escaped JSON string carrying the packet id returned by
        // the server, the title text and an empty scene.
        ImServer.get().receiveNotification("10000", "{\"cmd_type\":\"red_packet\",\"cmd\":\"default\",\"content\":"
                + "\"{\\\"red_packet_id\\\":" + packet + ",\\\"des\\\":\\\"Welcome gift\\\",\\\"scene\\\":\\\"\\\"}\"}");
        Screens.waitFor(() -> Screens.find(R.id.iv_open) != null, 10000);
        assertEquals("Welcome gift", ((TextView) Screens.find(R.id.tv_title)).getText().toString());
        Screens.find(R.id.iv_open).performClick();
        // The price view appears only after the packet is opened.
        Screens.waitFor(() -> Screens.find(R.id.tv_price) != null, 10000);
        assertEquals("88", ((TextView) Screens.find(R.id.tv_price)).getText().toString());
        assertEquals(coinsBefore + 88, Long.parseLong(server.user(userId).get("coin").getAsString()));
    }
}
