/*
 * Tests sending texts in the one-to-one chat against a backend server the class starts once. Each
 * test signs users up, signs in as the sender, routes to the chat with the other user, types into
 * et_content and taps send. It then checks the row's status text in the views and the message's
 * status in the IM's local store through the history helper. The first test also opens the
 * conversation list and the IM's recent contacts; the second has the receiver block the sender
 * first, so the text must end as failed.
 */
package com.evsato.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.mvp.ui.fragment.ChatFragment;
import com.evsato.lib_common.utils.ARouterUtils;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Jobs C2/C3: a text sent in the one-to-one chat shows there with its status, is stored by the IM,
 * and its conversation heads the conversation list with the text as preview; a text to a user who
 * blocked the sender shows as not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {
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

    /**
     * Collects the stored messages of the one-to-one session with the given account. The query
     * starts from an empty message at time 0, looks at older messages and fetches at most 100.
     */
    private static List<IMMessage> history(String account) {
        List<IMMessage> out = new ArrayList<>();
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result leaves the list empty, which callers treat as nothing
                        // stored yet.
                        if (result != null) out.addAll(result);
                    }
                });
        // Gives the callback time to run. A callback that arrives later leaves an empty list, so
        // the first caller polls it through waitFor.
        Screens.idle(100);
        return out;
    }

    @Test
    public void sentTextShowsWithStatusAndInTheConversationList() throws Exception {
        JsonObject amy = Users.signUp(server, "13900000101", "Amy", 2);
        JsonObject bob = Users.signUp(server, "13900000102", "Bob", 1);
        String amyId = String.valueOf(amy.get("user_id").getAsLong());
        // Bob is the signed-in sender; Amy is only the partner of the chat.
        Users.signIn(bob, "Bob", 1);
        Screens.idle(300);

        Screens.clearStarted();
        // Routes to the one-to-one chat with Amy; startNext then picks up the activity this
        // starts.
        ARouterUtils.toChatP2PActivity(amyId, NimUIKit.getCommonP2PSessionCustomization(), null);
        Activity chat = Screens.startNext();
        Screens.waitFor(() -> Screens.find(R.id.et_content) != null, 5000);
        ((EditText) Screens.find(R.id.et_content)).setText("hello Amy");
        Screens.find(R.id.tv_send).performClick();

        // The row shows the text; once the IM has taken it no "sending"/"not sent" mark is left.
        Screens.waitFor(() -> Screens.texts(Screens.find(R.id.rv_message)).contains("hello Amy"), 5000);
        // Polls until the IM holds exactly one message and it has reached success, after which the
        // row must drop its status marks.
        Screens.waitFor(() -> {
            List<IMMessage> sent = history(amyId);
            return sent.size() == 1 && sent.get(0).getStatus() == MsgStatusEnum.success;
        }, 5000);
        List<String> row = Screens.texts(Screens.find(R.id.rv_message));
        assertFalse(row.toString(), row.contains(chat.getString(R.string.chat_screens_sending)));
        assertFalse(row.toString(), row.contains(chat.getString(R.string.chat_screens_failed)));
        assertEquals("hello Amy", history(amyId).get(0).getContent());

        // The conversation list: Amy's conversation with the text as its preview.
        chat.finish();
        // The conversation list, opened after the chat is closed, must show Amy's name and the
        // text as its preview.
        android.app.Activity listScreen = Screens.show(ChatFragment.newInstance(0));
        Screens.waitFor(() -> {
            RecyclerView list = (RecyclerView) listScreen.findViewById(R.id.rv_message);
            return list != null && Screens.texts(list).contains("hello Amy") && Screens.texts(list).contains("Amy");
        }, 5000);
        List<RecentContact> recents = new ArrayList<>();
        // Asks the IM itself for the recent conversations to check their order and unread count.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                recents.addAll(result);
            }
        });
        // Waits for the callback to fill the list.
        Screens.waitFor(() -> !recents.isEmpty(), 2000);
        // Most recent first: Amy's conversation heads the list.
        assertEquals(amyId, recents.get(0).getContactId());
        // The only message is Bob's own, so none is counted as unread.
        assertEquals(0, recents.get(0).getUnreadCount());
    }

    @Test
    public void textToAUserWhoBlockedTheSenderShowsNotSent() throws Exception {
        JsonObject cat = Users.signUp(server, "13900000103", "Cat", 2);
        JsonObject dan = Users.signUp(server, "13900000104", "Dan", 1);
        String catId = String.valueOf(cat.get("user_id").getAsLong());
        String danId = String.valueOf(dan.get("user_id").getAsLong());
        // Cat blocks Dan (signed in as Cat), then Dan writes to her.
        Users.signIn(cat, "Cat", 2);
        Screens.idle(300);
        // Signed in as Cat, so the block list changed is hers and holds Dan.
        NIMClient.getService(com.netease.nimlib.sdk.friend.FriendService.class).addToBlackList(danId);
        // Cat signs out so Dan can sign in as the sender.
        NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).logout();
        Users.signIn(dan, "Dan", 1);
        Screens.idle(300);

        Screens.clearStarted();
        ARouterUtils.toChatP2PActivity(catId, NimUIKit.getCommonP2PSessionCustomization(), null);
        Activity chat = Screens.startNext();
        Screens.waitFor(() -> Screens.find(R.id.et_content) != null, 5000);
        ((EditText) Screens.find(R.id.et_content)).setText("are you there");
        Screens.find(R.id.tv_send).performClick();
        String failed = chat.getString(R.string.chat_screens_failed);
        // The failed mark appears on the row once the IM refuses the text.
        Screens.waitFor(() -> Screens.texts(Screens.find(R.id.rv_message)).contains(failed), 5000);
        assertTrue(Screens.texts(Screens.find(R.id.rv_message)).contains("are you there"));
        // The store keeps the refused text with the fail status.
        assertEquals(MsgStatusEnum.fail, history(catId).get(0).getStatus());
    }
}
