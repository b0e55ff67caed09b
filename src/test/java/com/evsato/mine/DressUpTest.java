package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.fragment.DressUpFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Job E13 (dress-up): a dress-up page lists the user's chat bubbles; tapping one puts it in use,
 * the server stores it and the page marks it. No screen of the code hosts the page, so a plain
 * activity does.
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
    public void aBubbleIsPutInUseAndMarked() throws Exception {
        long userId = Users.logIn(server, "5553101", "user5553101", 1);
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DressUpFragment page = new DressUpFragment();
        Bundle args = new Bundle();
        args.putInt("extra_type", 2);
        page.setArguments(args);
        act.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        Screens.waitFor(() -> cellOf(act, "Blue bubble") != null && cellOf(act, "Pink bubble") != null, 10000);
        assertEquals(View.GONE, cellOf(act, "Pink bubble").findViewById(R.id.tv_is_active).getVisibility());
        assertTrue(Screens.texts(cellOf(act, "Pink bubble")).contains("7 days left"));

        cellOf(act, "Pink bubble").findViewById(R.id.du_bg).performClick();
        Screens.waitFor(() -> server.chargeDress.activeMaterial(userId, 2) == 202, 5000);
        Screens.waitFor(() -> cellOf(act, "Pink bubble").findViewById(R.id.tv_is_active).getVisibility() == View.VISIBLE, 5000);
        assertEquals(act.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, cellOf(act, "Blue bubble").findViewById(R.id.tv_is_active).getVisibility());
    }
}
