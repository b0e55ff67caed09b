package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.VipDressUpActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Job E13 (dress-up): the dress-up screen, opened by the Me tab's "My outfit" row, lists the user's
 * avatar frames; tapping one puts it in use, the server stores it and the page marks it.
 */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest {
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

    /** The grid cell (the page's list child) showing title, or null. */
    private static View cellOf(FragmentActivity act, String title) {
        View grid = act.findViewById(R.id.du_bg) == null ? null : (View) act.findViewById(R.id.du_bg).getParent().getParent().getParent();
        if (!(grid instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) grid;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (Screens.texts(g.getChildAt(i)).contains(title)) return g.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aFrameIsPutInUseAndMarked() throws Exception {
        long userId = Users.logIn(server, "5553101", "user5553101", 1);
        // the Me tab's "My outfit" row opens the dress-up screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.waitFor(() -> Screens.findText("My outfit") != null, 10000);
        Screens.clearStarted();
        View row = Screens.findText("My outfit");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        FragmentActivity act = (FragmentActivity) Screens.startNext();
        assertTrue(act instanceof VipDressUpActivity);

        // its first tab lists the avatar frames
        Screens.waitFor(() -> cellOf(act, "Golden frame") != null && cellOf(act, "Heart frame") != null, 10000);
        assertEquals(View.GONE, cellOf(act, "Heart frame").findViewById(R.id.tv_is_active).getVisibility());
        assertTrue(Screens.texts(cellOf(act, "Heart frame")).contains("30 days left"));

        Thread.sleep(900); // a tap follows the row's tap only after the app's double-tap guard
        cellOf(act, "Heart frame").findViewById(R.id.du_bg).performClick();
        Screens.waitFor(() -> server.chargeDress.activeMaterial(userId, 1) == 103, 5000);
        Screens.waitFor(() -> cellOf(act, "Heart frame").findViewById(R.id.tv_is_active).getVisibility() == View.VISIBLE, 5000);
        assertEquals(act.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, cellOf(act, "Golden frame").findViewById(R.id.tv_is_active).getVisibility());
    }
}
