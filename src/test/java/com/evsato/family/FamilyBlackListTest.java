/*
 * Checks the blacklist screen's unblock path against a BackendServer that the class starts once
 * and points the app at through the backend.host system property. The test seeds a family and a
 * blocked user on the server, signs in as the family's master and opens the blacklist screen with
 * the family id. After the row's unlock button is tapped, it waits until both the server's
 * blacklist and the screen's adapter are empty.
 */
package com.evsato.family;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.google.gson.JsonObject;
import com.evsato.family.mvp.ui.activity.FamilyBlackListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job F3 (blacklist): the family's master sees who is on the family's blacklist and takes a user
 * off it; the stand-in no longer holds them and the row goes.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyBlackListTest {
    /**
     * Shared by the whole class: created before the first test and stopped after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server's base URL is published as backend.host before any screen is built, so the
        // app's requests reach this server.
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Depth-first search for the first RecyclerView under the view, checking the view itself
     * before its children in order, and returning null when there is none; it ignores visibility,
     * so a list that is still empty or hidden is found too.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void unblockTakesTheUserOff() throws Exception {
        JsonObject trollLogin = Users.signUp(server, "13900000131", "Troll", 1);
        long troll = trollLogin.get("user_id").getAsLong();
        JsonObject masterLogin = Users.signUp(server, "13900000132", "master", 1);
        long master = masterLogin.get("user_id").getAsLong();
        int familyId = server.family.createFamily(master, "Quiet Corner", "");
        // The troll is blocked through the app's own family/black endpoint with the master's
        // token, and the assertion below confirms the setup took before the screen is tested.
        Users.post(server, "family/black",
                "{\"family_id\":" + familyId + ",\"user_id\":" + troll + ",\"type\":1}", masterLogin.get("token").getAsString());
        assertTrue(server.family.blacklist(familyId).contains(troll));
        // Sign-in comes after the setup calls, which carry their own token, and before the screen
        // is built, so the screen runs as the master.
        Users.signIn(masterLogin, "master", 1);

        // The family id goes in the int extra extra_id, the same key the family page puts on its
        // blacklist intent.
        FamilyBlackListActivity screen = Robolectric.buildActivity(FamilyBlackListActivity.class,
                new Intent().putExtra("extra_id", familyId)).setup().get();
        RecyclerView rows = list(screen.getWindow().getDecorView());
        // Exactly one row showing the troll's nickname proves the list came from the server; only
        // then is the first child's unlock button tapped.
        Screens.waitFor(() -> rows.getChildCount() == 1 && Screens.texts(rows).contains("Troll"), 10000);
        rows.getChildAt(0).findViewById(R.id.tv_black_list_unlock).performClick();

        // Two separate waits: the first proves the server dropped the entry, the second that the
        // screen removed the row from its adapter.
        Screens.waitFor(() -> server.family.blacklist(familyId).isEmpty(), 10000);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 0, 10000);
    }
}
