/*
 * Checks that putting on an avatar frame on the item card screen is stored and survives a reopen.
 * The test waits for the three cards, then taps the Star frame card and waits for the server to
 * record it and for its check_tag to show. It then destroys that screen, opens a fresh one and
 * checks the marks again, so those marks must come from the server and not from the old screen.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.ItemCardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Job E13: on the item card screen a dress-up (an avatar frame) is put on, and it shows as worn when the screen is opened anew. */
@RunWith(RobolectricTestRunner.class)
public class ItemCardTest {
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

    private static RecyclerView cards() {
        // Returns null until the card list has been inflated, which is why the waits test it
        // before counting children.
        return (RecyclerView) Screens.find(R.id.rcv_card);
    }

    /**
     * Returns the index of the first bound child whose texts contain the title, or -1 if none
     * does.
     */
    private static int rowOf(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(title)) return i;
        }
        return -1;
    }

    @Test
    public void aFrameIsPutOnAndShowsAsWorn() throws Exception {
        long userId = Users.logIn(server, "5552601", "user5552601", 1);
        ActivityController<ItemCardActivity> c = Robolectric.buildActivity(ItemCardActivity.class).setup();
        Screens.waitFor(() -> cards() != null && cards().getChildCount() == 3, 10000);
        RecyclerView frames = cards();
        int star = rowOf(frames, "Star frame");
        assertTrue(star >= 0);
        // Before the tap the Star frame is not marked as worn.
        assertTrue(frames.getChildAt(star).findViewById(R.id.check_tag).getVisibility() != View.VISIBLE);

        frames.getChildAt(star).performClick();
        // The server is watched until its active material for this user and slot 1 reads 102.
        Screens.waitFor(() -> server.chargeDress.activeMaterial(userId, 1) == 102, 5000);
        // The row index is looked up again inside the wait, since rebinding can move the title to
        // another child.
        Screens.waitFor(() -> cards().getChildAt(rowOf(cards(), "Star frame")).findViewById(R.id.check_tag).getVisibility() == View.VISIBLE, 5000);
        // The first screen is fully torn down, so the second one cannot reuse its adapter.
        c.pause().stop().destroy();

        Robolectric.buildActivity(ItemCardActivity.class).setup();
        Screens.waitFor(() -> cards() != null && cards().getChildCount() == 3 && rowOf(cards(), "Star frame") >= 0, 10000);
        // Idles briefly after the titles appear so that the check_tag bindings are done before
        // they are read.
        Screens.idle(300);
        RecyclerView again = cards();
        assertEquals(View.VISIBLE, again.getChildAt(rowOf(again, "Star frame")).findViewById(R.id.check_tag).getVisibility());
        // Only the Star frame is marked; the Golden frame is not.
        assertTrue(again.getChildAt(rowOf(again, "Golden frame")).findViewById(R.id.check_tag).getVisibility() != View.VISIBLE);
    }
}
