/*
 * Checks the diamond-to-coin exchange end to end against an in-process backend. Each test logs a
 * user in, seeds that user's wallet on the server, opens the diamond screen and waits until both
 * balances and all four exchange items have loaded. A tap on an item opens a confirm dialog, and
 * its tv_confirm button sends the exchange. The tests then compare the screen, the server's user
 * record and the latest toast.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.DiamondExchangeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Job E9: diamonds exchange to coins on the diamond screen, and both balances change. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server take any free port; the backend.host property then points the
        // app's requests at that port for every test in the class.
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static Activity openDiamonds() {
        // Starts the screen from the application context, then takes the activity that was
        // recorded as started instead of building one.
        DiamondExchangeActivity.start(RuntimeEnvironment.getApplication());
        return Screens.startNext();
    }

    @Test
    public void diamondsExchangeToCoinsAndTheBalancesChange() throws Exception {
        long userId = Users.logIn(server, "5552101", "user5552101", 2);
        // Going by the assertions below, this seeds 5 coins and 1000 diamonds.
        server.mine.setWallet(userId, "5", "1000", null);

        Activity act = openDiamonds();
        TextView diamonds = act.findViewById(R.id.diamond_text);
        TextView coins = act.findViewById(R.id.coin_text);
        // Both balances are compared as text, so the wait holds until the screen shows exactly the
        // seeded numbers.
        Screens.waitFor(() -> "1000".equals(diamonds.getText().toString()) && "5".equals(coins.getText().toString()), 10000);
        // Child indexes are only stable once all four items are bound, so the list is read only
        // after that.
        Screens.waitFor(() -> Screens.find(R.id.recycleview) != null && ((RecyclerView) Screens.find(R.id.recycleview)).getChildCount() == 4, 10000);
        RecyclerView items = (RecyclerView) Screens.find(R.id.recycleview);
        assertTrue(Screens.texts(items.getChildAt(0)).contains("10 coins"));

        // The first item gives 10 coins for 100 diamonds: 1000 - 100 = 900 diamonds and 5 + 10 =
        // 15 coins, and both the screen and the server record must show those numbers.
        items.getChildAt(0).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_confirm) != null, 5000);
        Screens.find(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "900".equals(diamonds.getText().toString()) && "15".equals(coins.getText().toString()), 10000);
        assertEquals("900", server.user(userId).get("diamond").getAsString());
        assertEquals("15", server.user(userId).get("coin").getAsString());
        assertEquals(act.getString(R.string.redemption_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooFewDiamondsLeaveTheBalancesAsTheyAre() throws Exception {
        long userId = Users.logIn(server, "5552102", "user5552102", 2);
        server.mine.setWallet(userId, "5", "300", null);

        Activity act = openDiamonds();
        TextView diamonds = act.findViewById(R.id.diamond_text);
        Screens.waitFor(() -> "300".equals(diamonds.getText().toString()), 10000);
        Screens.waitFor(() -> Screens.find(R.id.recycleview) != null && ((RecyclerView) Screens.find(R.id.recycleview)).getChildCount() == 4, 10000);
        RecyclerView items = (RecyclerView) Screens.find(R.id.recycleview);
        // With only 300 diamonds the test expects the second item to be refused, so the server
        // record, the shown balance and the failure toast are all checked.
        items.getChildAt(1).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_confirm) != null, 5000);
        Screens.find(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> act.getString(R.string.redemption_failed).equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("300", server.user(userId).get("diamond").getAsString());
        assertEquals("5", server.user(userId).get("coin").getAsString());
        assertEquals("300", diamonds.getText().toString());
    }
}
