/*
 * Checks the diamond exchange popup against a backend started once per class. The single test logs
 * in, gives the user 50 coins on the server and shows the popup on a bare host activity. It waits
 * for four items and the coin balance, then taps the last item. It checks that the diamonds shown
 * become 100 and that the coins drop to 40 both on screen and in the server's record.
 */
package com.evsato.lib_common;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.widget.pop.PopDiamondExchange;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Job L2: the diamond exchange popup lists the exchange items; choosing one pays coins for diamonds. */
@RunWith(RobolectricTestRunner.class)
public class DiamondExchangePopupTest {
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
    public void diamondExchangePopupExchanges() throws Exception {
        long userId = Users.logIn(server, "13900000304", "trader", 1);
        // The wallet is set on the server before the popup opens, so the popup's first load reads
        // 50 coins.
        server.mine.setWallet(userId, "50", "0", null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts the popup, so no main screen is involved.
        PopDiamondExchange.obtain(host).show();
        Screens.waitFor(() -> Screens.find(R.id.recycler_view) != null
                && ((RecyclerView) Screens.find(R.id.recycler_view)).getAdapter() != null
                && ((RecyclerView) Screens.find(R.id.recycler_view)).getAdapter().getItemCount() == 4, 10000);
        // The balance is loaded separately from the item list and is awaited on its own.
        Screens.waitFor(() -> "50".equals(((TextView) Screens.find(R.id.coin_text)).getText().toString()), 10000);
        RecyclerView list = (RecyclerView) Screens.find(R.id.recycler_view);
        // A short idle lets the list lay out its rows, so getChildAt(3) is the fourth item.
        Screens.idle(200);
        // the last item pays 10 coins for 100 diamonds
        list.getChildAt(3).performClick();
        Screens.waitFor(() -> "100".equals(((TextView) Screens.find(R.id.diamond_text)).getText().toString()), 10000);
        // 50 coins minus the 10 paid leaves 40; the same number must show on screen and be stored
        // by the server.
        assertEquals("40", ((TextView) Screens.find(R.id.coin_text)).getText().toString());
        assertEquals("40", server.user(userId).get("coin").getAsString());
    }
}
