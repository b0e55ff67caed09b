/*
 * Drives the gift popup end to end against a local backend. A sender with a funded wallet opens
 * the popup for a receiver, picks the "Kiss" gift and the count 99, and sends it. The test then
 * checks the gift record the server stored and the lowered balance, both on screen and on the
 * server. It also checks that the effect view plays the gift's animation to its final frame. Small
 * view-tree searches look across every window root, so the popup's views are found as well as the
 * host activity's.
 */
package com.evsato.lib_common;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.widget.pop.GiftPopWindow;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.robinhood.ticker.TickerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/**
 * Job L1: in the gift panel the user picks a gift and a number and sends it: the coins are paid,
 * the server records the gift, and the gift's effect plays.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest {
    /**
     * Shared by every test in the class: started once before them and stopped after them.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system pick a free port. The resulting base URL is published as the
        // "backend.host" system property before any screen is built.
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void giftChosenAndSentWithNumberAndEffect() throws Exception {
        long receiver = Users.logIn(server, "13900000306", "receiver", 1);
        long sender = Users.logIn(server, "13900000307", "sender", 1);
        // The sender's balance starts at 5000; the expected 2030 after sending is derived from it.
        server.mine.setWallet(sender, "5000", null, null);
        // as the app's start does
        NimUIKit.init(RuntimeEnvironment.getApplication());

        // A bare FragmentActivity serves only as the window that hosts the popup.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new GiftPopWindow(host, String.valueOf(receiver)).showPopupWindow();
        // Waits for the gift list to show the "Kiss" label and for the balance ticker to reach the
        // wallet's 5000, so the panel has loaded before any click.
        Screens.waitFor(() -> textView("Kiss") != null, 10000);
        Screens.waitFor(() -> "5000".equals(((TickerView) Screens.find(R.id.tv_coin)).getText()), 10000);
        // The gift pager is expected to hold exactly two pages.
        assertEquals(2, ((ViewPager2) Screens.find(R.id.vp)).getAdapter().getItemCount());

        // the gift
        ((View) textView("Kiss").getParent()).performClick();
        // the number
        Screens.find(R.id.tv_more).performClick();
        // The count choices appear only after the count button is tapped, so the test waits for
        // the 99 option before clicking it.
        Screens.waitFor(() -> Screens.find(R.id.tv_number_99) != null, 5000);
        Screens.find(R.id.tv_number_99).performClick();
        // The count button's own label turning to "99" confirms the choice before the gift is
        // sent.
        Screens.waitFor(() -> "99".equals(((TextView) Screens.find(R.id.tv_more)).getText().toString()), 5000);
        // send
        Screens.find(R.id.tv_send_gift).performClick();

        // Polls until exactly one gift is recorded; the chosen gift is expected to carry id 3,
        // count 99 and the receiver's id.
        Screens.waitFor(() -> server.gifts.sentGifts().size() == 1, 10000);
        JsonObject sent = server.gifts.sentGifts().get(0);
        assertEquals(3, sent.get("gift_id").getAsInt());
        assertEquals(99, sent.get("number").getAsInt());
        assertEquals(receiver, sent.get("to_user_id").getAsLong());
        // 5000 minus 2030 is 2970, which is 99 gifts at 30 coins each. The ticker and the server
        // record must both show the reduced balance.
        Screens.waitFor(() -> "2030".equals(((TickerView) Screens.find(R.id.tv_coin)).getText()), 10000);
        assertEquals("2030", server.user(sender).get("coin").getAsString());
        // the effect: the gift's movie is loaded into the effect view and played to its last frame
        SVGAImageView effect = (SVGAImageView) anyView(R.id.svga_image_view);
        // The animation has 40 frames, numbered 0 to 39, so frame 39 is the last one. The wait
        // ends only once playback has reached it.
        Screens.waitFor(() -> effect.getDrawable() instanceof SVGADrawable
                && ((SVGADrawable) effect.getDrawable()).getCurrentFrame() == 39, 15000);
        assertEquals(40, ((SVGADrawable) effect.getDrawable()).getVideoItem().getFrames());
    }

    /** A view of a window on screen by id, shown or not. */
    private static View anyView(int id) {
        // Returns the first match in root order, or null when no root holds the id.
        for (View root : Screens.roots()) {
            View view = anyView(root, id);
            if (view != null) return view;
        }
        return null;
    }

    /**
     * Depth-first: the view itself is checked before its children, and the first child subtree
     * with a match wins.
     */
    private static View anyView(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = anyView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Walks the roots from last to first, so a window added later, such as the popup, is searched
     * before the host activity's window.
     */
    private static TextView textView(String text) {
        List<View> roots = Screens.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = textView(roots.get(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static TextView textView(View view, String text) {
        // A view that is not shown (itself or through a hidden ancestor) returns null at once, so
        // only visible labels can match. contentEquals compares the label's CharSequence directly.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
