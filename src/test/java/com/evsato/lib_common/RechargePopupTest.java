/*
 * Opens the main screen for a logged-in user, then pushes an alert notification through the IM
 * server asking for template 2, which brings up the recharge popup. The list must show four
 * packages, including one for 300 coins at $4.99. The balance ticker must match the server.
 * Tapping pay must end with the unpaid message.
 */
package com.evsato.lib_common;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.netease.nimlib.standin.ImServer;
import com.robinhood.ticker.TickerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Job L2: the recharge popup (here asked for by the server's low-balance alert) shows the balance and lists the coin packages; paying ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargePopupTest {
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
    public void rechargePopupListsPackages() throws Exception {
        long userId = Users.logIn(server, "13900000303", "payer", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until today's sign-in is recorded, then idles a second, so the alert is delivered
        // after the main screen's start-up work.
        Screens.waitFor(() -> server.popups.signDates(userId).contains(java.time.LocalDate.now().toString()), 10000);
        Screens.idle(1000);
        // The payload is JSON whose "content" field is itself a JSON string, hence the doubled
        // escaping of its quotes.
        ImServer.get().receiveNotification("10000", "{\"cmd_type\":\"alert\",\"cmd\":\"default\",\"content\":\"{\\\"template\\\":2}\"}");
        // The list, its adapter and its items appear asynchronously, so each is checked in turn
        // before the four items are counted.
        Screens.waitFor(() -> Screens.find(R.id.rv_recharge) != null
                && ((RecyclerView) Screens.find(R.id.rv_recharge)).getAdapter() != null
                && ((RecyclerView) Screens.find(R.id.rv_recharge)).getAdapter().getItemCount() == 4, 10000);
        List<String> texts = Screens.texts(Screens.find(R.id.rv_recharge));
        assertTrue(texts.toString(), texts.contains("300") && texts.contains("$4.99"));
        // The server balance is re-read on every poll, so the ticker must match whatever balance
        // the user has rather than a fixed number.
        Screens.waitFor(() -> server.user(userId).get("coin").getAsString().equals(((TickerView) Screens.find(R.id.tv_coin)).getText()), 10000);
        // Paying: the billing stand-in answers unpaid.
        Screens.find(R.id.tv_pay).performClick();
        Screens.waitFor(() -> "The payment was not completed.".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
