/*
 * Tests the recruiting screen, which lists families that put out a recruiting red packet, against
 * a BackendServer shared by the class. Each test seeds families and recruitments on the server,
 * signs a user in, builds the screen and locates a family's row with rowOf; openRedPacket then
 * drives that row's popup. One test checks a successful open (toast, finished screen, family chat
 * started with the family id as its account, membership and coins), one that a user who already
 * has a family is refused and stays on the screen, and one that a refresh shows a recruitment
 * added after the first load.
 */
package com.evsato.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.family.mvp.ui.activity.FamilyRecruitActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

/**
 * Job F2 (recruiting): the families that put out a recruiting red packet are listed; opening one
 * gives the user its coins, makes them a member and opens the family's chat. A user already in a
 * family is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyRecruitTest {
    /**
     * Shared by all three tests, so each test signs up its own phone numbers and family names and
     * finds rows by name rather than by position.
     */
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

    /** The recruiting list's row of the family, once shown. */
    private static View rowOf(FamilyRecruitActivity screen, String family) {
        // The row is matched by the family name among all bound rows, since families from earlier
        // tests can share the list; the one-slot array carries the match out of the lambda.
        RecyclerView list = screen.findViewById(R.id.recy);
        View[] row = new View[1];
        Screens.waitFor(() -> {
            // The adapter can still be null before the screen binds it, hence the check in the
            // loop condition; positions with no laid-out holder are skipped and looked at again on
            // the next poll.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && Screens.texts(holder.itemView).contains(family)) {
                    row[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        }, 10000);
        return row[0];
    }

    /** Taps the row's red packet, then its open button in the popup. */
    private static void openRedPacket(View row) {
        // The popup title is checked against the message given to recruit, so every caller must
        // seed the recruitment with that same message.
        row.findViewById(R.id.red_btn).performClick();
        Screens.waitFor(() -> Screens.find(R.id.iv_open) != null, 10000);
        assertEquals("Welcome aboard", ((TextView) Screens.find(R.id.tv_title)).getText().toString());
        Screens.find(R.id.iv_open).performClick();
    }

    @Test
    public void openingARedPacketJoinsTheFamily() throws Exception {
        // Called first in the two tests that open a red packet; the refresh test, which starts no
        // activity, does without it.
        Screens.followActivitiesOfThisApp();
        JsonObject masterLogin = Users.signUp(server, "13900000291", "captain", 1);
        int familyId = server.family.createFamily(masterLogin.get("user_id").getAsLong(), "Harbor", "");
        // A packet of 50 coins; the coin check at the end expects exactly "50", so the joining
        // user has no coins of their own before opening it.
        server.family.recruit(familyId, 50, "Welcome aboard");
        JsonObject meLogin = Users.signUp(server, "13900000292", "sailor", 2);
        // signIn returns the user id here, used for the membership and coin checks.
        long me = Users.signIn(meLogin, "sailor", 2);

        FamilyRecruitActivity screen = Robolectric.buildActivity(FamilyRecruitActivity.class).setup().get();
        View row = rowOf(screen, "Harbor");

        // Started activities are cleared just before the tap, so what is read afterwards comes
        // from opening the packet rather than from building the screen.
        Screens.clearStarted();
        openRedPacket(row);
        Screens.waitFor(screen::isFinishing, 10000);
        // A successful open shows Received, finishes the list, and starts the family chat whose
        // account extra is the family id as a string.
        assertEquals("Received", ShadowToast.getTextOfLatestToast());
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(String.valueOf(familyId), chat.getStringExtra("account"));

        // The user joins with the member role, and the account's coin field equals the packet's
        // 50, read back as a string.
        assertEquals(Integer.valueOf(backend.FamilyEndpoints.ROLE_MEMBER), server.family.members(familyId).get(me));
        assertEquals("50", server.user(me).get("coin").getAsString());
    }

    @Test
    public void memberOfAnotherFamilyIsRefused() throws Exception {
        Screens.followActivitiesOfThisApp();
        JsonObject masterLogin = Users.signUp(server, "13900000293", "admiral", 1);
        int familyId = server.family.createFamily(masterLogin.get("user_id").getAsLong(), "Lighthouse", "");
        server.family.recruit(familyId, 30, "Welcome aboard");
        JsonObject meLogin = Users.signUp(server, "13900000294", "founder", 1);
        long me = meLogin.get("user_id").getAsLong();
        // The user founds a family of their own first, so opening another family's packet has to
        // be refused.
        int mine = server.family.createFamily(me, "Anchor", "");
        Users.signIn(meLogin, "founder", 1);

        FamilyRecruitActivity screen = Robolectric.buildActivity(FamilyRecruitActivity.class).setup().get();
        openRedPacket(rowOf(screen, "Lighthouse"));
        // The refusal shows only as a toast: the screen stays open, no membership is added, and
        // the user's family is still the one they founded.
        Screens.waitFor(() -> "You are already in a family".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(screen.isFinishing());
        assertFalse(server.family.members(familyId).containsKey(me));
        assertEquals(mine, server.family.familyOf(me));
    }

    @Test
    public void pullToRefreshShowsANewRecruitment() throws Exception {
        JsonObject masterLogin = Users.signUp(server, "13900000295", "skipper", 1);
        long master = masterLogin.get("user_id").getAsLong();
        // The first recruitment is shown before the second exists, so the later row can only come
        // from the refresh.
        server.family.recruit(server.family.createFamily(master, "Quay", ""), 20, "Welcome aboard");
        Users.signIn(Users.signUp(server, "13900000296", "deckhand", 2), "deckhand", 2);

        FamilyRecruitActivity screen = Robolectric.buildActivity(FamilyRecruitActivity.class).setup().get();
        rowOf(screen, "Quay");
        JsonObject otherLogin = Users.signUp(server, "13900000297", "bosun", 1);
        server.family.recruit(server.family.createFamily(otherLogin.get("user_id").getAsLong(), "Pier", ""), 20, "Hi");
        // The refresh is triggered by calling onRefresh directly with null as its argument rather
        // than by a pull gesture; rowOf then waits for the new family to be bound.
        screen.onRefresh(null);
        assertNotNull(rowOf(screen, "Pier"));
    }
}
