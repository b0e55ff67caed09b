/*
 * Tests the conversation list's friend-group popup with a backend server the class starts once.
 * Dan's group names are written to the local key-value store under his id, and Eli's text arrives
 * through the IM before the list opens, so it shows exactly one conversation. A long press on that
 * row opens the popup. Choosing its second group must add Eli to group 1 on the server and close
 * the popup.
 */
package com.evsato.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.mvp.ui.fragment.ChatFragment;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job C8: a popup of the chat tab: a long press on a conversation opens the friend-group popup,
 * which shows the user's group names; the group chosen there gets the partner on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPopupTest {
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
        // Clears the cached current screen so one left by an earlier test is not taken as the
        // current one.
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
    }

    /**
     * Set by the test before list() is first called; list() fails while it is null.
     */
    private static Activity listScreen;

    private static RecyclerView list() {
        return (RecyclerView) listScreen.findViewById(R.id.rv_message);
    }

    @Test
    public void aConversationIsPutIntoAFriendGroupFromItsPopup() throws Exception {
        JsonObject eli = Users.signUp(server, "13900000801", "Eli", 2);
        JsonObject dan = Users.signUp(server, "13900000802", "Dan", 1);
        long eliId = eli.get("user_id").getAsLong();
        long danId = Users.signIn(dan, "Dan", 1);
        // The key is the user id followed by group_friend. Array order gives the popup's slots, so
        // "Close", the second name, belongs in tv_group2.
        MMKVUtils.getInstance().encode(danId + "group_friend", "[\"Best\",\"Close\",\"Work\"]");
        Screens.idle(300);
        // Sent before the list opens, so the conversation is there at its first load.
        ImServer.get().receiveText(String.valueOf(eliId), "hi Dan");

        listScreen = Screens.show(ChatFragment.newInstance(0));
        Screens.waitFor(() -> list() != null && list().getChildCount() == 1 && Screens.texts(list()).contains("hi Dan"), 5000);

        list().getChildAt(0).performLongClick();
        Screens.waitFor(() -> Screens.find(R.id.viewAadGroup2) != null && Screens.find(R.id.viewAadGroup2).isShown(), 3000);
        assertEquals("Close", ((TextView) Screens.find(R.id.tv_group2)).getText().toString());
        assertTrue(((TextView) Screens.find(R.id.tv_name)).getText().toString().contains("Eli"));

        Screens.find(R.id.viewAadGroup2).performClick();
        // Group indexes count from 0: the second slot is group 1. Group 0, "Best", must stay
        // empty.
        Screens.waitFor(() -> server.chat.groupMembers(danId, 1).containsKey(eliId), 5000);
        assertTrue(server.chat.groupMembers(danId, 0).isEmpty());
        // Choosing a group also closes the popup.
        Screens.waitFor(() -> Screens.find(R.id.viewAadGroup2) == null || !Screens.find(R.id.viewAadGroup2).isShown(), 3000);
    }
}
