/*
 * Two tests share one local backend. The first seeds a room playing game 1002 and routes to the
 * game list with that id. It expects a PartyGameActivity with two tabs, the second selected in
 * both the tab bar and the pager, and that page listing one room with its owner's name. The second
 * shows the games fragment and takes the JavaScript bridge registered as "android". It then
 * compares the token that bridge returns after loading a page on the backend's host with the token
 * after loading a page on a foreign host.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.party.mvp.ui.activity.PartyGameActivity;
import com.evsato.party.mvp.ui.fragment.PartyGameFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job P2, the party games screen as a profile's game card opens it: the games show as tabs, the
 * game asked for is the one selected, and its page lists the rooms playing it; the games page's
 * banner hands the login token to the app's own pages only.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyGameTest {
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
    public void gamesShowAsTabsWithTheirRooms() throws Exception {
        long owner = Users.logIn(server, "13900000351", "ludohost", 1);
        server.party.addRoom(owner, "Ludo room", "1002");
        Users.logIn(server, "13900000352", "visitor", 1);

        // The record of started activities is cleared so the startNext call below picks up the
        // screen opened by the router call.
        Screens.clearStarted();
        ARouterUtils.toPartyGameList("1002");
        Activity games = Screens.startNext();
        assertTrue(games instanceof PartyGameActivity);

        CustomTabLayout tabs = games.findViewById(R.id.tab_layout);
        Screens.waitFor(() -> tabs.getTabCount() == 2, 10000);
        assertTrue(Screens.texts(tabs).contains("Draw and guess"));
        assertTrue(Screens.texts(tabs).contains("Ludo"));

        ViewPager2 pages = games.findViewById(R.id.vp);
        // Game 1002 is expected at index 1, and both the pager and the tab bar must reach that
        // index; waiting on both covers either one lagging behind.
        Screens.waitFor(() -> pages.getCurrentItem() == 1 && tabs.getSelectedTabPosition() == 1, 10000);
        Screens.waitFor(() -> Screens.texts(pages).contains("ludohost"), 10000);
        // The pager can hold more than one page's views, so the search takes the shown list rather
        // than the first rcv_game in the tree.
        RecyclerView rooms = findList(pages);
        assertEquals(1, rooms.getAdapter().getItemCount());
    }

    @Test
    public void bannerPageGetsTokenOnlyOnAppHost() throws Exception {
        Users.logIn(server, "13900000353", "bannerfan", 1);
        PartyGameFragment games = new PartyGameFragment();
        Screens.show(games);
        WebView web = games.requireView().findViewById(R.id.webView);
        PartyGameFragment.JsBridge bridge = (PartyGameFragment.JsBridge) shadowOf(web).getJavascriptInterface("android");
        web.loadUrl(server.getBaseUrl() + "party/banner");
        // The same bridge is asked twice. On the backend's URL it must return the logged-in token,
        // and on example.com it must return an empty string.
        assertEquals(Users.token(), bridge.getNativeToken());
        web.loadUrl("http://example.com/banner");
        assertEquals("", bridge.getNativeToken());
    }

    /**
     * Depth-first search from root that returns the first RecyclerView with id rcv_game that is
     * currently shown, or null when the tree has none.
     */
    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView && root.getId() == R.id.rcv_game && root.isShown()) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
