package com.evsato.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.mvp.ui.fragment.ChatFragment;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Jobs C2/C3: a message arriving for the user shows in the conversation list with its unread
 * count; opening the conversation shows the message and clears the count, and the list follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUnreadTest {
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

    /** The screen cached by an earlier test's run is gone: routes start from the application. */
    @Before
    public void forgetEarlierScreens() {
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
    }

    private static android.app.Activity listScreen;

    /** The conversation list (looked up on its own screen: the chat has a list of the same id). */
    private static RecyclerView list() {
        return (RecyclerView) listScreen.findViewById(R.id.rv_message);
    }

    private static boolean badgeShown() {
        View badge = list().findViewById(R.id.tv_badge);
        return badge != null && badge.isShown();
    }

    @Test
    public void incomingMessageCountsUnreadUntilTheConversationIsOpened() throws Exception {
        JsonObject eve = Users.signUp(server, "13900000201", "Eve", 2);
        JsonObject fay = Users.signUp(server, "13900000202", "Fay", 1);
        String eveId = String.valueOf(eve.get("user_id").getAsLong());
        Users.signIn(fay, "Fay", 1);
        Screens.idle(300);

        listScreen = Screens.show(ChatFragment.newInstance(0));
        Screens.waitFor(() -> list() != null && listScreen.findViewById(R.id.emptyBg).isShown(), 5000);

        ImServer.get().receiveText(eveId, "are you free tonight");
        ImServer.get().receiveText(eveId, "call me");
        Screens.waitFor(() -> list().isShown() && Screens.texts(list()).contains("call me") && badgeShown(), 5000);
        assertTrue(Screens.texts(list()).contains("Eve"));
        assertEquals("2", ((android.widget.TextView) list().findViewById(R.id.tv_badge)).getText().toString());
        assertEquals(2, NIMClient.getService(MsgService.class).getTotalUnreadCount());

        // The user opens the conversation: both messages show, and nothing is unread any more.
        Screens.clearStarted();
        View row = list().getChildAt(0);
        row.performClick();
        android.app.Activity chat = Screens.startNext();
        Screens.waitFor(() -> chat.findViewById(R.id.et_content) != null
                && Screens.texts(chat.findViewById(R.id.rv_message)).contains("are you free tonight")
                && Screens.texts(chat.findViewById(R.id.rv_message)).contains("call me"), 5000);
        Screens.waitFor(() -> NIMClient.getService(MsgService.class).getTotalUnreadCount() == 0, 5000);
        chat.finish();
        Screens.waitFor(() -> !badgeShown() && Screens.texts(list()).contains("call me"), 5000);
    }
}
