package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.mvp.ui.activity.ChargeListNewActivity;
import com.robinhood.ticker.TickerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Job E8: the recharge screen lists the coin packages; a purchase through the store ends unpaid with the store's message. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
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
    public void packagesListAndAnUnpaidPurchaseSaysSo() throws Exception {
        long userId = Users.logIn(server, "5552001", "user5552001", 1);
        server.mine.setWallet(userId, "120", null, null);

        ARouterUtils.toRechargeActivity();
        Activity act = Screens.startNext();
        assertTrue(act instanceof ChargeListNewActivity);
        RecyclerView packages = act.findViewById(R.id.recycleview);
        Screens.waitFor(() -> packages.getAdapter() != null && packages.getChildCount() == 4, 10000);
        TickerView balance = act.findViewById(R.id.tv_coin_num);
        Screens.waitFor(() -> "120".equals(balance.getText()), 5000);
        assertTrue(Screens.texts(packages).contains("300"));
        assertTrue(Screens.texts(packages).contains("$4.99"));

        packages.getChildAt(1).performClick();
        Screens.waitFor(() -> "The payment was not completed.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        boolean ordered = server.requests().stream()
                .anyMatch(c -> "POST google/create".equals(c.method + " " + c.path) && "2".equals(c.param("type_id")));
        assertTrue(ordered);
        assertTrue(server.requests().stream().noneMatch(c -> "google/callback".equals(c.path)));
        assertEquals("120", server.user(userId).get("coin").getAsString());
    }
}
