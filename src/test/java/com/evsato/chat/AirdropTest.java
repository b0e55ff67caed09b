package com.evsato.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.widget.pop.AirdropPopWindow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The chat's airdrop popup (no screen in the build opens it: its opener is not in the sources):
 * it lists the gift bags the server offers; dropping the chosen one takes its price from the coins.
 */
@RunWith(RobolectricTestRunner.class)
public class AirdropTest {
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
    public void theServersBagsAreListedAndOneIsDropped() throws Exception {
        long me = Users.logIn(server, "13900000821", "Dan", 1);
        server.mine.setWallet(me, "500", null, null);
        Screens.followActivitiesOfThisApp();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = screen.get();
        AirdropPopWindow pop = new AirdropPopWindow(host, 0);
        pop.refreshCoin();
        pop.showPopupWindow();

        Screens.waitFor(() -> {
            View list = Screens.find(R.id.rv_short_position);
            return list instanceof RecyclerView && ((RecyclerView) list).getChildCount() == 2
                    && Screens.texts(list).contains("300") && Screens.texts(list).contains("1000")
                    && ((TextView) Screens.find(R.id.tv_balance)).getText().toString().contains("500");
        }, 10000);
        Screens.find(R.id.tv_airdrop).performClick();
        Screens.waitFor(() -> server.chat.droppedBags().size() == 1, 10000);
        assertEquals(1, server.chat.droppedBags().get(0).get("gift_bag_id").getAsInt());
        assertEquals("200", server.user(me).get("coin").getAsString());
        // leaving the screen closes the popup and its keyboard watcher, which would outlive the test
        screen.pause().stop().destroy();
    }
}
