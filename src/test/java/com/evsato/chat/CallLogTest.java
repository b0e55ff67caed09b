/*
 * Tests the chat tab's calls page against a backend server that the class starts once and hands to
 * the app through the backend.host system property. Each test registers users with its own phone
 * numbers, seeds calls on the server and opens the page, either as a bare fragment or through the
 * main screen's Messages tab. It then polls the views until the expected rows appear. The server
 * and its accounts persist across tests, so distinct numbers keep each test's users and calls
 * apart. The two find helpers walk the view tree depth first to reach the call list.
 */
package com.evsato.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.mvp.ui.fragment.CallLogFragment;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/**
 * Job C4: the calls page of the chat tab lists the user's calls, newest first, each with the
 * partner's name and what kind of call it was.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogTest {
    /**
     * Shared by every test in the class: created before the first test and stopped after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        // Set before any test builds a screen, so every screen in the class is given the same
        // host.
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void callLogListsCalls() throws Exception {
        JsonObject kim = Users.signUp(server, "13900000501", "Kim", 2);
        JsonObject lee = Users.signUp(server, "13900000502", "Lee", 1);
        JsonObject max = Users.signUp(server, "13900000503", "Max", 2);
        long kimId = kim.get("user_id").getAsLong();
        long maxId = max.get("user_id").getAsLong();
        // Signing in as Lee makes the page show Lee's log, so of the three calls seeded below only
        // the two that involve Lee may be listed.
        long leeId = Users.signIn(lee, "Lee", 1);
        // Caller, callee, then kind, as the assertions read them: Lee calls Kim by video (2), then
        // Max calls Lee by voice (1), then Kim calls Max, which must not show. The later Max call
        // is expected on top.
        server.chat.addCall(leeId, kimId, 2);
        server.chat.addCall(maxId, leeId, 1);
        server.chat.addCall(kimId, maxId, 1);

        // The fragment is hosted in an activity, and the whole window is searched for the list
        // because the fragment's id is not used.
        android.app.Activity screen = Screens.show(new CallLogFragment());
        Screens.waitFor(() -> {
            RecyclerView list = find(screen);
            // Both counts are checked: the adapter may already hold two items before layout has
            // made the two row views the texts are read from.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2;
        }, 5000);
        RecyclerView list = find(screen);
        // Child 0 is the top row, the newest call, read from Lee's side: Max's call is incoming,
        // Lee's call to Kim outgoing.
        List<String> first = Screens.texts(list.getChildAt(0));
        List<String> second = Screens.texts(list.getChildAt(1));
        assertTrue(first.toString(), first.contains("Max") && first.contains("Voice call (incoming)"));
        assertTrue(second.toString(), second.contains("Kim") && second.contains("Video call (outgoing)"));
        // Guards against the Kim–Max call reaching the adapter after the rows were first laid out.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Calling back from the calls page (main screen, Messages tab) with too few coins offers a
     * recharge; paying there ends unpaid.
     */
    @Test
    public void callBackWithTooFewCoinsOffersARecharge() throws Exception {
        JsonObject kim = Users.signUp(server, "13900000511", "Kim", 2);
        long me = Users.logIn(server, "13900000512", "Lee", 1);
        // No coins, so calling back must stop at the recharge offer.
        server.mine.setWallet(me, "0", null, null);
        server.chat.addCall(me, kim.get("user_id").getAsLong(), 2);
        // Both permissions are granted up front so the tap on the call button is not held at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        openCallsPage();
        Screens.idle(1000);
        // The seeded call's row offers the call back.
        Screens.find(R.id.end_call).performClick();
        // Waits until the recharge dialog has listed its options, not only until it exists.
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_pay) != null
                && ((RecyclerView) Screens.find(com.evsato.lib_common.R.id.rv_recharge)).getChildCount() > 0, 10000);
        Thread.sleep(1100); // a second tap within 800 ms (real time) is dropped
        Screens.find(com.evsato.lib_common.R.id.tv_pay).performClick();
        // This toast is the only sign, in the views, that the payment ended unpaid.
        Screens.waitFor(() -> "The payment was not completed.".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** The calls page as a user reaches it: the main screen's Messages tab, its calls tab. */
    private static void openCallsPage() throws Exception {
        // setup() takes the activity through create, start and resume.
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> Screens.find(com.evsato.main.R.id.btn_message) != null, 10000);
        Screens.find(com.evsato.main.R.id.btn_message).performClick();
        // The chat tab's pages are built after the Messages button is tapped, so its tab bar is
        // awaited.
        Screens.waitFor(() -> Screens.find(R.id.tabLayout) != null, 10000);
        ((TabLayout) Screens.find(R.id.tabLayout)).getTabAt(1).view.performClick();
        // Tab 1 is the calls page; a call-back button shows once its first row is bound.
        Screens.waitFor(() -> Screens.find(R.id.end_call) != null, 10000);
    }

    /**
     * Starts at the decor view so lists anywhere in the window are found.
     */
    private static RecyclerView find(android.app.Activity screen) {
        return find(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first and pre-order: returns the first RecyclerView met, without looking inside it, or
     * null when the tree holds none.
     */
    private static RecyclerView find(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The calls page pages on: a load-more adds the calls after the first 20, a pull-to-refresh
     * shows the first 20 again.
     */
    @Test
    public void loadMoreAddsTheNextCallsAndRefreshStartsOver() throws Exception {
        JsonObject kim = Users.signUp(server, "13900000521", "Kim", 2);
        long me = Users.logIn(server, "13900000522", "Lee", 1);
        // 22 calls: the first page holds 20, so a load-more adds exactly 2.
        for (int i = 0; i < 22; i++) {
            server.chat.addCall(me, kim.get("user_id").getAsLong(), 1);
        }
        openCallsPage();
        View row = Screens.find(R.id.end_call);
        // Climbs from the row's button to the view whose parent is the list, the row itself.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView calls = (RecyclerView) row.getParent();
        // The refresh layout is expected as the list's direct parent; any other parent fails this
        // cast.
        SmartRefreshLayout refresh = (SmartRefreshLayout) calls.getParent();
        Screens.waitFor(() -> calls.getAdapter().getItemCount() == 20, 10000);
        // Gives the first load time to finish before the load-more is started.
        Screens.idle(1000);
        refresh.autoLoadMore();
        Screens.waitFor(() -> calls.getAdapter().getItemCount() == 22, 10000);
        Screens.idle(1500);
        // A refresh drops the loaded pages and loads the first 20 again, so the count falls from
        // 22 to 20.
        refresh.autoRefresh();
        Screens.waitFor(() -> calls.getAdapter().getItemCount() == 20, 10000);
    }
}
