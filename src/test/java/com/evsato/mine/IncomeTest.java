/*
 * Covers points on the revenue and income screens. Each test first makes a verified user with a
 * given point balance, then routes to a screen and waits for its ticker and rows to load. Two
 * tests exchange points for coins, one that succeeds and one that is refused on the device. The
 * third opens a withdrawal row, first submits without a payee, then submits with a payee, and
 * checks the points, the server's ledger entry and the refreshed ticker. Rows are found by text
 * through the rowOf helpers, which search the newest window first.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.MineAuthenticationActivity;
import com.evsato.mine.mvp.ui.activity.MineIncomeActivity;
import com.evsato.mine.mvp.ui.activity.MineRevenueActivity;
import com.evsato.mine.mvp.ui.activity.WithdrawActivity;
import com.google.gson.JsonObject;
import com.robinhood.ticker.TickerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;
import cache.UserInfoCache;
import locator.ServiceLocator;

/**
 * Job E9: the revenue screen shows the points, and points are exchanged for coins; a withdrawal row of
 * the income screen opens the withdrawal, which pays the points out to the payee.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {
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

    /**
     * Logs a verified user in (exchanges are open to verified users) with these points: her
     * real-person check, sent with a profile photo, ends verified when she looks at the
     * verification screen; the Me tab then loads her record.
     */
    private static long verifiedUserWithPoints(String phone, String points) throws Exception {
        long userId = Users.logIn(server, phone, "user" + phone, 2);
        // The real-person check is posted with a profile photo and an auth picture named after the
        // phone, so each phone has its own files.
        Users.post(server, "info/real", "{\"icon\":\"user/avatar/" + phone + ".png\",\"image\":\"user/auth/" + phone + ".png\"}", Users.token());
        Robolectric.buildActivity(MineAuthenticationActivity.class).setup();
        // Verification is only waited for after the authentication screen is opened, because it
        // ends once she looks at that screen.
        Screens.waitFor(() -> server.user(userId).get("is_real").getAsInt() == 1, 10000);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(com.evsato.main.R.id.btn_mine).performClick();
        // Waits for two things: the cached user info must report her as verified, and the server
        // must have recorded a sign-in dated today in the local date format.
        Screens.waitFor(() -> UserInfoCache.getInstance().getUserInfo().isReal()
                && server.popups.signDates(userId).contains(java.time.LocalDate.now().toString()), 10000);
        // she leaves the main screen (its daily sign-in done) with these balances
        main.pause().stop().destroy();
        // The wallet is set only after the main screen is destroyed, so later reads start from 5
        // coins and the given points.
        server.mine.setWallet(userId, "5", null, points);
        // A screen of an earlier test stays the app's current one; the route starts from the application.
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
        Screens.clearStarted();
        return userId;
    }

    /** The shown row of the newest list on screen whose texts hold text, or null. */
    private static View rowOf(String text) {
        // Windows are searched from last to first, so a dialog or newer screen wins over an older
        // one showing the same text.
        List<View> roots = Screens.roots();
        for (int r = roots.size() - 1; r >= 0; r--) {
            View row = rowOf(roots.get(r), text);
            if (row != null) return row;
        }
        return null;
    }

    private static View rowOf(View view, String text) {
        // Hidden views and everything under them are skipped, so rows on pages that are not shown
        // never match.
        if (!view.isShown()) return null;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // A pager's pages are rows of its own inner list: the row is the innermost one.
            for (int i = 0; i < list.getChildCount(); i++) {
                // The child's own subtree is searched first, so a match in a nested list returns
                // that inner row and not the whole page. Text that sits under plain ViewGroups
                // with no RecyclerView around it is never returned.
                View inner = list.getChildAt(i) instanceof ViewGroup ? rowOf(list.getChildAt(i), text) : null;
                if (inner != null) return inner;
                if (Screens.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View row = rowOf(group.getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }

    @Test
    public void pointsShowAndAreExchangedForCoins() throws Exception {
        long userId = verifiedUserWithPoints("5553201", "650");

        // Opens the screen by its route path, then picks up the started activity; the class check
        // tolerates null so the failure shows as a mismatch.
        ServiceLocator.build("/mine/MineRevenueActivity").start();
        Activity act = Screens.startNext();
        assertEquals(MineRevenueActivity.class, act == null ? null : act.getClass());
        TickerView points = act.findViewById(R.id.tv_integral_num);
        Screens.waitFor(() -> "650".equals(points.getText()), 10000);
        Screens.waitFor(() -> rowOf("10 coins") != null, 10000);
        assertTrue(Screens.texts(rowOf("10 coins")).contains("100 points"));

        // The "10 coins" row costs 100 points: 650 - 100 = 550 points and 5 + 10 = 15 coins,
        // checked on the ticker and on the server.
        rowOf("10 coins").performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_confirm) != null, 5000);
        Screens.find(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> act.getString(R.string.redemption_successful).equals(ShadowToast.getTextOfLatestToast()), 5000);
        Screens.waitFor(() -> "550".equals(points.getText()), 5000);
        JsonObject user = server.user(userId);
        assertEquals("550", user.get("integral").getAsString());
        assertEquals("15", user.get("coin").getAsString());
    }

    @Test
    public void tooFewPointsExchangeNothing() throws Exception {
        long userId = verifiedUserWithPoints("5553202", "60");

        ServiceLocator.build("/mine/MineRevenueActivity").start();
        Activity act = Screens.startNext();
        Screens.waitFor(() -> rowOf("10 coins") != null, 10000);
        TickerView points = act.findViewById(R.id.tv_integral_num);
        Screens.waitFor(() -> "60".equals(points.getText()), 10000);

        // With 60 points the 100-point row is refused at once with a toast and no confirm dialog.
        rowOf("10 coins").performClick();
        Screens.waitFor(() -> act.getString(R.string.points_not_enough).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("60", server.user(userId).get("integral").getAsString());
        // Checks every recorded request: none is a POST to convert for this user, so the refusal
        // happened on the device.
        assertTrue(server.requests().stream().noneMatch(c -> "POST convert".equals(c.method + " " + c.path) && Long.valueOf(userId).equals(c.userId)));
    }

    @Test
    public void pointsAreWithdrawnToThePayee() throws Exception {
        long userId = verifiedUserWithPoints("5553203", "1500");

        // The income screen opens through its route helper with argument 0, and not from the Me
        // tab.
        ARouterUtils.toMineIntegralActivity(0);
        Activity income = Screens.startNext();
        assertEquals(MineIncomeActivity.class, income == null ? null : income.getClass());
        TickerView points = income.findViewById(R.id.tv_integral_num);
        Screens.waitFor(() -> "1500".equals(points.getText()), 10000);
        // Rows are labelled in dollars, and "$10" is the one tapped below.
        Screens.waitFor(() -> rowOf("$10") != null, 10000);

        rowOf("$10").performClick();
        Activity[] started = new Activity[1];
        Screens.waitFor(() -> (started[0] = Screens.startNext()) != null, 5000);
        assertTrue(started[0] instanceof WithdrawActivity);
        Activity withdraw = started[0];
        assertTrue(Screens.texts(withdraw.getWindow().getDecorView()).contains("$10"));

        withdraw.findViewById(R.id.btn_commit).performClick();
        // A first submit with empty payee fields must be rejected with the payee-required toast
        // before anything is sent.
        Screens.waitFor(() -> withdraw.getString(R.string.withdraw_payee_required).equals(ShadowToast.getTextOfLatestToast()), 5000);

        ((EditText) withdraw.findViewById(R.id.et_name)).setText("Mia Chen");
        ((EditText) withdraw.findViewById(R.id.et_number)).setText("6222000011112222");
        withdraw.findViewById(R.id.btn_commit).performClick();
        Screens.waitFor(() -> withdraw.isFinishing(), 5000);
        assertEquals("Withdrawal submitted, it will arrive within 3 working days", ShadowToast.getTextOfLatestToast());
        // 1500 - 500 shows that the $10 withdrawal took 1000 points.
        assertEquals("500", server.user(userId).get("integral").getAsString());
        List<JsonObject> withdrawals = server.wallet.entries(userId, "withdraw");
        assertEquals(1, withdrawals.size());
        // The ledger entry's title must carry the entered account number, and the income screen's
        // ticker must then refresh to the new balance.
        assertTrue(withdrawals.get(0).get("title").getAsString().contains("6222000011112222"));
        Screens.waitFor(() -> "500".equals(points.getText()), 5000);
    }
}
