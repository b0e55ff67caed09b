/*
 * Checks the notes shop against a local backend. A user with 5 coins and 3000 notes opens the shop
 * through the app's route. The test checks that the balance and the coin cap show, that an amount
 * below the minimum is refused with a toast, and that a valid amount goes through a confirmation
 * dialog before the server balances change. textView searches windows from newest to oldest,
 * sureButton finds the dialog's confirm button, and amountField takes the first EditText of the
 * screen. The test ends by opening the exchange records from the toolbar.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.ARouterUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Job E10: the notes shop shows the notes balance and buys coins with notes after the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class NotesShopTest {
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

    /** The newest window's shown text view showing exactly text, or null. */
    private static View textView(String text) {
        List<View> roots = Screens.roots();
        // Roots are walked from the last to the first, so a dialog above the screen is searched
        // before the screen under it.
        for (int r = roots.size() - 1; r >= 0; r--) {
            View found = textView(roots.get(r), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first search in which hidden views and their children are skipped. The first shown
     * TextView whose whole text equals the target is returned.
     */
    private static View textView(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown sure button of the newest confirmation window. */
    private static View sureButton() {
        View sure = Screens.find(com.evsato.lib_common.R.id.tv_sure1);
        return sure != null ? sure : Screens.find(com.evsato.lib_common.R.id.tv_sure);
    }

    /**
     * Returns the first EditText in depth-first order without checking visibility, so the test
     * relies on the amount field coming first in the layout.
     */
    private static EditText amountField(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = amountField(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void notesBuyCoinsAfterTheUserConfirms() throws Exception {
        long userId = Users.logIn(server, "5553301", "Shopper", 2);
        server.mine.setWallet(userId, "5", null, null);
        server.wallet.setNotes(userId, 3000);
        // A screen of an earlier test stays the app's current one; the route starts from the application.
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;

        ARouterUtils.toMineIntegralActivity(1);
        Activity act = Screens.startNext();
        assertEquals("NoteValueShopActivity", act.getClass().getSimpleName());
        View root = act.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(root).stream().anyMatch(t -> t.contains("3000")), 10000);
        // The cap shown is 300 coins, which is 3000 notes at the ten notes per coin that the
        // confirmation below uses.
        assertTrue(Screens.texts(root).stream().anyMatch(t -> t.contains(act.getString(R.string.max_exchange_coin_txt)) && t.contains("300")));

        EditText amount = amountField(root);
        amount.setText("5");
        act.findViewById(R.id.btn).performClick();
        // 5 coins is under the 10-coin minimum, so the shop answers with a toast and no
        // confirmation dialog.
        Screens.waitFor(() -> act.getString(R.string.one_time_at_least_num_of_coins_to_exchange, "10").equals(ShadowToast.getTextOfLatestToast()), 5000);

        // The button takes one tap in 800 ms.
        Screens.idle(1000);
        // Screens.idle runs pending work and the sleep lets real time pass, so that the next tap
        // falls outside the button's tap window.
        Thread.sleep(1000);
        amount.setText("120");
        act.findViewById(R.id.btn).performClick();
        // The confirmation shows what is paid and what is got; nothing is bought before the user confirms.
        String cost = act.getString(R.string.consuming_notes) + ": 1200\n" + act.getString(R.string.exchange_coin) + ": 120";
        Screens.waitFor(() -> textView(cost) != null, 5000);
        // The balance is still 3000 while the dialog is open, which shows that nothing is spent
        // before the user confirms.
        assertEquals(3000, Integer.parseInt(server.user(userId).get("note_value").getAsString()));
        Screens.idle(1000);
        Thread.sleep(1000);
        sureButton().performClick();

        Screens.waitFor(() -> act.getString(R.string.exchange_coin_successful).equals(ShadowToast.getTextOfLatestToast()), 5000);
        // After the user confirms, notes fall from 3000 by 1200 to 1800, and coins rise from 5 by
        // 120 to 125.
        assertEquals("1800", server.user(userId).get("note_value").getAsString());
        assertEquals("125", server.user(userId).get("coin").getAsString());
        // The screen must also reload the balance to show 1800.
        Screens.waitFor(() -> Screens.texts(root).stream().anyMatch(t -> t.contains("1800")), 5000);

        // the toolbar's "Exchange records" opens the records of the notes exchanged
        Screens.idle(1000);
        Thread.sleep(1000);
        Screens.clearStarted();
        textView(act.getString(R.string.exchange_history)).performClick();
        Activity records = Screens.startNext();
        assertEquals("IntegralDetailedActivity", records.getClass().getSimpleName());
        // The records screen must receive extra_type 5. If the extra were absent, getIntExtra
        // would return its default of 0 and the assertion would fail.
        assertEquals(5, records.getIntent().getIntExtra("extra_type", 0));
    }
}
