/*
 * Walks from the main screen's Me tab to the recharge list and tries two payment paths against the
 * local backend, checking after each that the coin balance is unchanged. The store path is checked
 * through the requests the server logged: an order was created for the clicked package and no
 * callback request followed. The card path is checked through the URL its web page loads. The
 * second test builds the payment type adapter alone in an empty host activity to check how one
 * active row renders.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.adapter.ChargePayAdapter;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.ChargeListNewActivity;
import com.netease.nim.uikit.common.PaymentTypeDto;
import com.robinhood.ticker.TickerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Collections;

import backend.BackendServer;

/**
 * Job E8: the recharge screen (the Me tab's wallet row) lists the coin packages; a purchase through
 * the store ends unpaid and says so; the card payment type opens its pay page, which pays nothing.
 */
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen's daily sign-in pays its reward first; then I hold these coins
        Screens.waitFor(() -> server.popups.signDates(userId).contains(LocalDate.now().toString()), 10000);
        server.mine.setWallet(userId, "120", null, null);
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.waitFor(() -> Screens.findText("Wallet") != null, 10000);
        Screens.clearStarted();
        View row = Screens.findText("Wallet");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Climbs from the Wallet text to the view directly inside the RecyclerView, the clickable
        // list row.
        row.performClick();
        Activity act = Screens.startNext();
        assertTrue(act instanceof ChargeListNewActivity);
        RecyclerView packages = act.findViewById(R.id.recycleview);
        // Four package rows are expected from the backend's list.
        Screens.waitFor(() -> packages.getAdapter() != null && packages.getChildCount() == 4, 10000);
        TickerView balance = act.findViewById(R.id.tv_coin_num);
        // The ticker's text is compared as a string against the 120 set above.
        Screens.waitFor(() -> "120".equals(balance.getText()), 5000);
        assertTrue(Screens.texts(packages).contains("300"));
        assertTrue(Screens.texts(packages).contains("$4.99"));

        // Child 1 is the second package, whose order is expected with type_id 2.
        packages.getChildAt(1).performClick();
        Screens.waitFor(() -> "The payment was not completed.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Scans the backend's request log for the order-creation POST with type_id 2.
        boolean ordered = server.requests().stream()
                .anyMatch(c -> "POST google/create".equals(c.method + " " + c.path) && "2".equals(c.param("type_id")));
        assertTrue(ordered);
        assertTrue(server.requests().stream().noneMatch(c -> "google/callback".equals(c.path)));
        // No coins were credited by the unpaid purchase.
        assertEquals("120", server.user(userId).get("coin").getAsString());

        // the card payment type: the package opens the order's pay page, which pays nothing
        RecyclerView types = act.findViewById(R.id.recycler_view);
        // Two payment types are listed; child 1 is the card type.
        Screens.waitFor(() -> types.getChildCount() == 2, 5000);
        types.getChildAt(1).performClick();
        // Cleared after picking the type so the next start seen is the pay page.
        Screens.clearStarted();
        packages.getChildAt(1).performClick();
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity page = Screens.startNext();
        assertTrue(page instanceof BaseWebViewActivity);
        // The page's WebView sits somewhere in the decor view tree, found depth first.
        WebView web = findWebView(page.getWindow().getDecorView());
        // The URL is null before loading; String.valueOf turns it into the text null, which fails
        // the prefix test instead of throwing.
        Screens.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(server.getBaseUrl() + "pay/page?order_no="), 5000);
        assertEquals("120", server.user(userId).get("coin").getAsString());
    }

    @Test
    public void payMethodRowShowsTitleAndTick() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Instantiated as an anonymous subclass with no overrides.
        ChargePayAdapter adapter = new ChargePayAdapter() { };
        list.setAdapter(adapter);
        PaymentTypeDto card = new PaymentTypeDto();
        card.title = "Card";
        // A row for an entry with is_active 1 is expected to show its checkbox ticked.
        card.is_active = 1;
        adapter.setList(Collections.singletonList(card));
        // The list becomes the content view after the data is set; layout then creates the single
        // row polled for below.
        host.setContentView(list);
        Screens.waitFor(() -> list.getChildCount() == 1, 10000);
        assertTrue(Screens.texts(list).contains("Card"));
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(com.evsato.lib_common.R.id.checkbox)).isChecked());
    }

    /**
     * Returns the first WebView in depth-first order, or null when the tree has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
