/*
 * Makes a diamond-to-coin exchange straight over HTTP with the logged-in user's token, then opens
 * the diamond screen and follows its records link to check the exchange's entry. The backend runs
 * on a free port published through backend.host, and the wallet is reset before the exchange so
 * the entry's amounts are known.
 */
package com.evsato.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.DiamondExchangeActivity;
import com.evsato.mine.mvp.ui.activity.IntegralDetailedActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Job E11: the records screen lists what was done (an exchange), reached from the diamond screen's records link. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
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
    public void recordsListTheExchangeMade() throws Exception {
        long userId = Users.logIn(server, "5552201", "user5552201", 2);
        // Resets the wallet before the exchange: coins 0, the second field 1000.
        server.mine.setWallet(userId, "0", "1000", null);
        // the exchange itself, made as the app makes it (form fields)
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.getBaseUrl() + "convert/diamond_interchange_coin").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token of the user logged in above goes in a header, as the app sends it.
        c.setRequestProperty("token", Users.token());
        c.getOutputStream().write("type=diamond_coin&type_id=2".getBytes());
        // Reading the response completes the request; a body with data true means the server
        // accepted the exchange.
        assertTrue(new String(c.getInputStream().readAllBytes()).contains("\"data\":true"));

        DiamondExchangeActivity.start(RuntimeEnvironment.getApplication());
        Activity diamonds = Screens.startNext();
        // The toolbar menu is the records link; its appearance means the screen is laid out.
        Screens.waitFor(() -> Screens.find(R.id.toolbar_tv_menu) != null, 5000);
        // Cleared so the next start taken is the records screen.
        Screens.clearStarted();
        diamonds.findViewById(R.id.toolbar_tv_menu).performClick();
        Activity records = Screens.startNext();
        assertTrue(records instanceof IntegralDetailedActivity);
        RecyclerView list = records.findViewById(R.id.recycleview);
        // The one exchange yields two rows, whose texts carry its description, -500 and 500.
        Screens.waitFor(() -> list.getChildCount() == 2, 10000);
        assertTrue(Screens.texts(list).contains("Exchanged 500 diamonds for 50 coins"));
        assertTrue(Screens.texts(list).contains("-500"));
        assertTrue(Screens.texts(list).contains("500"));
    }
}
