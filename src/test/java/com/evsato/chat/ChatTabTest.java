package com.evsato.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job C1: the chat tab of the main screen lists the user's conversations with their unread counts;
 * "clear unread" (confirmed in its popup) resets them all.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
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

    private static boolean anyBadgeShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View badge = list.getChildAt(i).findViewById(R.id.tv_badge);
            if (badge != null && badge.isShown()) return true;
        }
        return false;
    }

    @Test
    public void chatTabListsConversationsAndClearsUnread() throws Exception {
        JsonObject ann = Users.signUp(server, "13900000601", "Ann", 2);
        JsonObject ben = Users.signUp(server, "13900000602", "Ben", 2);
        JsonObject cal = Users.signUp(server, "13900000603", "Cal", 1);
        String annId = String.valueOf(ann.get("user_id").getAsLong());
        String benId = String.valueOf(ben.get("user_id").getAsLong());
        Users.signIn(cal, "Cal", 1);
        Screens.idle(300);
        ImServer.get().receiveText(annId, "hello from Ann");
        Thread.sleep(5); // Ben's message comes later (messages are stamped to the millisecond)
        ImServer.get().receiveText(benId, "hello from Ben");

        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> Screens.find(com.evsato.main.R.id.btn_message) != null, 10000);
        Screens.find(com.evsato.main.R.id.btn_message).performClick();
        Screens.waitFor(() -> {
            View v = Screens.find(R.id.rv_message);
            return v instanceof RecyclerView && ((RecyclerView) v).getChildCount() == 2
                    && Screens.texts(v).contains("hello from Ann") && Screens.texts(v).contains("hello from Ben")
                    && anyBadgeShown((RecyclerView) v);
        }, 10000);
        RecyclerView list = (RecyclerView) Screens.find(R.id.rv_message);
        // Newest first.
        assertEquals("hello from Ben", Screens.texts(list.getChildAt(0)).stream()
                .filter(t -> t.startsWith("hello")).findFirst().orElse(""));

        Screens.find(R.id.iv_more).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_confirm) != null, 3000);
        Screens.find(com.evsato.lib_common.R.id.tv_confirm).performClick();
        Screens.waitFor(() -> NIMClient.getService(MsgService.class).getTotalUnreadCount() == 0 && !anyBadgeShown(list), 5000);
    }
}
