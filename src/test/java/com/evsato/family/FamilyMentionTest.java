/*
 * Checks the family mentions screen: a member who was @-mentioned sees the message with the
 * sender's nickname, and opening the screen clears both the server's mention count and a locally
 * cached mark. The setup joins the user to the family through family/apply, stores a mention on
 * the server and writes the cached key before the screen is built, so that clearing both can be
 * observed afterwards.
 */
package com.evsato.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.google.gson.JsonObject;
import com.evsato.family.mvp.ui.activity.FamilyAitActivity;
import com.netease.nim.uikit.impl.MMKVUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job F2 (mention): a member is @-mentioned in the family chat; the mentions page lists who
 * mentioned them and what was said, and opening it clears the mentions at the stand-in and the
 * cached "@ me" mark.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMentionTest {
    /**
     * One server for the class, started before its test and stopped after.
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

    @Test
    public void mentionShowsAndIsCleared() throws Exception {
        JsonObject masterLogin = Users.signUp(server, "13900000111", "Captain", 1);
        long master = masterLogin.get("user_id").getAsLong();
        int familyId = server.family.createFamily(master, "Lighthouse", "");
        JsonObject meLogin = Users.signUp(server, "13900000112", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        Users.post(server, "family/apply", "{\"family_id\":" + familyId + "}", meLogin.get("token").getAsString());
        Users.signIn(meLogin, "me", 1);
        // The mention is stored on the server directly, from the master to this user, so the
        // screen has exactly one entry to load.
        server.family.mention(master, me, "@me see you at the party tonight");
        // The cached mark is keyed by the user id followed by family_ait; it is written before the
        // screen opens so that its removal below comes from the screen.
        MMKVUtils.getInstance().encode(me + "family_ait", "1");

        FamilyAitActivity screen = Robolectric.buildActivity(FamilyAitActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_ait);
        // Count and text are checked together, so the wait ends only once the loaded mention is
        // bound, not on an empty or half-filled list.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1
                && Screens.texts(list).contains("@me see you at the party tonight"), 10000);
        assertTrue(Screens.texts(list).contains("Captain"));
        // Neither the server count nor the cached key is shown on screen, so each is waited on
        // separately; the final assertion confirms the count is still zero after the cache wait.
        Screens.waitFor(() -> server.family.mentionCount(me) == 0, 10000);
        Screens.waitFor(() -> !MMKVUtils.getInstance().containKey(me + "family_ait"), 10000);
        assertEquals(0, server.family.mentionCount(me));
    }
}
