/*
 * Opens the VIP screen through its route while the server's offer response is delayed by 3
 * seconds. It checks that packages, privileges and a price appear, then selects the three-month
 * package and presses the purchase view. The store purchase ends unpaid: the test expects the
 * failure toast, a POST google/create with type_id 102, no callback request, and the open-now text
 * still shown. cellOf, cells and collect find package cells as views with id root anywhere under
 * the window's decor view.
 */
package com.evsato.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.mvp.ui.activity.VipActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Job E8 (VIP): the VIP screen lists the packages and their privileges; buying one through the store ends unpaid with the store's message. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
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

    /** The package cell showing title. */
    private static View cellOf(View root, String title) {
        for (View cell : cells(root)) {
            if (Screens.texts(cell).contains(title)) return cell;
        }
        return null;
    }

    /**
     * Walks the tree depth-first in pre-order, so cells come back in layout order.
     */
    private static List<View> cells(View root) {
        List<View> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        // A match is added before its children are searched, so a root view nested inside another
        // root view is also collected.
        if (v.getId() == R.id.root) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    @Test
    public void packagesListAndABuyThroughTheStoreEndsUnpaid() throws Exception {
        long userId = Users.logIn(server, "5553001", "user5553001", 1);
        // A screen of an earlier test stays the app's current one; the route starts from the application.
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;

        // The panel hears its offer once it is on screen; a phone's network answers later than that.
        server.wallet.setVipOfferDelay(3000);
        // With no current activity, the route starts from the application, and startNext picks up
        // the started VIP screen.
        ARouterUtils.toOpenVip();
        Activity act = Screens.startNext();
        assertTrue(act instanceof VipActivity);
        View root = act.getWindow().getDecorView();
        // Both a package title and a privilege name must be on screen before the other texts are
        // checked.
        Screens.waitFor(() -> Screens.texts(root).contains("12 months") && Screens.texts(root).contains("VIP badge"), 10000);
        assertTrue(Screens.texts(root).contains("VIP privileges"));
        assertTrue(Screens.texts(root).contains(act.getString(R.string.open_now)));
        assertTrue(Screens.texts(root).contains("24.99"));

        cellOf(root, "3 months").performClick();
        // Selection is read from each cell's isSelected state after the click.
        Screens.waitFor(() -> cellOf(root, "3 months").isSelected(), 5000);
        // Selecting one package must leave the others unselected.
        assertFalse(cellOf(root, "1 month").isSelected());

        root.findViewById(R.id.xf).performClick();
        Screens.waitFor(() -> "The payment was not completed.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The create request must carry type_id 102, the value sent after the three-month cell was
        // chosen.
        assertTrue(server.requests().stream()
                .anyMatch(c -> "POST google/create".equals(c.method + " " + c.path) && "102".equals(c.param("type_id"))));
        // No callback request at all means no payment was confirmed.
        assertTrue(server.requests().stream().noneMatch(c -> "google/callback".equals(c.path)));
        // The open-now text is still shown, so a failed purchase left the screen unchanged.
        assertTrue(Screens.texts(root).contains(act.getString(R.string.open_now)));
    }
}
