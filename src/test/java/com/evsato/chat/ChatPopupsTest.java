/*
 * Tests the intimacy popup of the one-to-one chat against a backend server the class starts once.
 * Each test signs up two users, signs in as the second and routes to a chat with the first. It
 * then taps the chat's intimacy title and reads the popup's texts in view order. One test seeds an
 * intimacy of 150 and checks the value, the marked levels, the server request and the bottom's two
 * taps; the other seeds nothing and expects 0 with the first level as the next.
 */
package com.evsato.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.ARouterUtils;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * Job C8: the intimacy popup of the one-to-one chat. A tap on the chat's intimacy shows the
 * intimacy the server holds for the two users, its levels with the one reached marked, and
 * unfolds; a second tap on the bottom closes it. Without intimacy no level is reached: the first
 * is the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPopupsTest {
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

    @Before
    public void forgetEarlierScreens() {
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
    }

    /**
     * True only for a view that exists and is shown, which also needs every ancestor visible and
     * the view attached; a missing view counts as not shown.
     */
    private static boolean shown(int id) {
        View view = Screens.find(id);
        return view != null && view.isShown();
    }

    @Test
    public void theChatsIntimacyPopupShowsTheServersIntimacyAndLevels() throws Exception {
        JsonObject ivy = Users.signUp(server, "13900000811", "Ivy", 2);
        JsonObject ken = Users.signUp(server, "13900000812", "Ken", 1);
        String ivyId = String.valueOf(ivy.get("user_id").getAsLong());
        long kenId = Users.signIn(ken, "Ken", 1);
        // Ivy and Ken get an intimacy of 150; the level checks below are traced from this value.
        server.chat.setIntimacy(ivyId, String.valueOf(kenId), 150);
        Screens.idle(300);

        // Clears the record of started activities so startNext returns the chat the route opens,
        // not an earlier screen.
        Screens.clearStarted();
        ARouterUtils.toChatP2PActivity(ivyId, NimUIKit.getCommonP2PSessionCustomization(), null);
        Activity chat = Screens.startNext();
        Screens.waitFor(() -> shown(R.id.tv_intimacy_title), 5000);
        Screens.find(R.id.tv_intimacy_title).performClick();

        // 150 reaches level 2 (100) of the server's levels 10, 100, 500, 2000, 10000.
        Screens.waitFor(() -> shown(R.id.tv_intimacy)
                && ((RecyclerView) Screens.find(R.id.rv_intimacy)).getChildCount() > 0, 5000);
        // The popup shows the current_intimacy text followed by the bare number.
        assertEquals(chat.getString(R.string.current_intimacy) + "150",
                ((TextView) Screens.find(R.id.tv_intimacy)).getText().toString());
        RecyclerView levels = (RecyclerView) Screens.find(R.id.rv_intimacy);
        // One row for each of the five server levels.
        assertEquals(5, levels.getAdapter().getItemCount());
        // The list opens at the level reached.
        List<String> rows = Screens.texts(levels);
        // The texts come in view order, so everything between the "Level 2" and "Level 3" labels
        // belongs to level 2's row. With 150, level 2 (100) is reached and level 3 (500) is not.
        int second = rows.indexOf("Level 2");
        int third = rows.indexOf("Level 3");
        assertTrue(rows.toString(), second >= 0 && third > second);
        assertTrue(rows.toString(), rows.subList(second, third).contains(chat.getString(R.string.current_level)));
        // The next-level mark lies at or after level 3, the first level above 150.
        assertTrue(rows.toString(), rows.subList(third, rows.size()).contains(chat.getString(R.string.next_level)));
        // Shows the popup asked the server for this pair: the path ends in info/intimacy, user_id
        // is Ivy and the caller is Ken.
        assertTrue(server.requests().stream().anyMatch(call -> call.path.endsWith("info/intimacy")
                && ivyId.equals(call.param("user_id")) && Long.valueOf(kenId).equals(call.userId)));

        // The bottom first unfolds the list, then closes the popup.
        TextView open = (TextView) Screens.find(R.id.tv_intimacy_open);
        // Folded at first: the bottom offers to expand.
        assertEquals(chat.getString(R.string.expand_txt), open.getText().toString());
        Screens.find(R.id.ll_bottom).performClick();
        // The first tap unfolds the list and switches the label to pack_up.
        Screens.waitFor(() -> chat.getString(R.string.pack_up).equals(((TextView) Screens.find(R.id.tv_intimacy_open)).getText().toString()), 3000);
        // A second tap on the same bottom closes the popup instead of folding the list again.
        Screens.find(R.id.ll_bottom).performClick();
        Screens.waitFor(() -> !shown(R.id.tv_intimacy), 3000);
    }

    @Test
    public void withoutIntimacyTheFirstLevelIsTheNext() throws Exception {
        JsonObject lia = Users.signUp(server, "13900000813", "Lia", 2);
        JsonObject max = Users.signUp(server, "13900000814", "Max", 1);
        String liaId = String.valueOf(lia.get("user_id").getAsLong());
        // No intimacy is seeded for this pair, so the server reports 0.
        Users.signIn(max, "Max", 1);
        Screens.idle(300);

        Screens.clearStarted();
        ARouterUtils.toChatP2PActivity(liaId, NimUIKit.getCommonP2PSessionCustomization(), null);
        Activity chat = Screens.startNext();
        Screens.waitFor(() -> shown(R.id.tv_intimacy_title), 5000);
        Screens.find(R.id.tv_intimacy_title).performClick();

        Screens.waitFor(() -> shown(R.id.tv_intimacy)
                && ((RecyclerView) Screens.find(R.id.rv_intimacy)).getChildCount() > 0, 5000);
        assertEquals(chat.getString(R.string.current_intimacy) + "0",
                ((TextView) Screens.find(R.id.tv_intimacy)).getText().toString());
        List<String> rows = Screens.texts(Screens.find(R.id.rv_intimacy));
        // The list starts at level 1 here, since nothing is reached.
        assertEquals(rows.toString(), "Level 1", rows.get(0));
        // The next-level mark falls before the "Level 2" label, so it sits on level 1's row.
        assertTrue(rows.toString(), rows.subList(0, rows.indexOf("Level 2")).contains(chat.getString(R.string.next_level)));
        // No level is reached, so no row carries the current-level mark.
        assertTrue(rows.toString(), !rows.contains(chat.getString(R.string.current_level)));
    }
}
