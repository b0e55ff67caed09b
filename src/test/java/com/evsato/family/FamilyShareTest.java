package com.evsato.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.google.gson.JsonObject;
import com.evsato.family.mvp.ui.activity.ShareActivity;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImServer;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

/**
 * Job F2 (share): a family member shares the family's card with a friend from the share list; the
 * card goes out as a chat message to the friend and the row's share button is spent.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareTest {
    /**
     * Shared by every test in the class: set in startBackend, used by the tests for seeding and
     * closed in stopBackend.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server choose a free port, so the real address is only known afterwards
        // and is read back with getBaseUrl.
        server = new BackendServer().start(0);
        // Published before any test builds a screen, so the host is already in place for
        // everything the tests start.
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void forgetCallback() {
        ImServer.get().setMessageCallback(null);
    }

    /**
     * Depth-first search of the view tree: returns the view itself if it is a RecyclerView,
     * otherwise the first RecyclerView found among its children in child order, or null when the
     * view is not a ViewGroup or holds none.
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
    public void cardGoesToTheFriendsChat() throws Exception {
        JsonObject friendLogin = Users.signUp(server, "13900000121", "Buddy", 1);
        // The friend's user id is what the shared message's session id must equal further down.
        long friend = friendLogin.get("user_id").getAsLong();
        JsonObject meLogin = Users.signUp(server, "13900000122", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        int familyId = server.family.createFamily(me, "Sunrise", "user/family/sunrise.png");
        // The friendship is made on the server side, so the share screen has to load it from the
        // backend to show the row.
        server.family.addFriend(me, friend, 50);
        // The app is signed in only after all seeding, so anything it loads already sees the
        // family and the friend.
        Users.signIn(meLogin, "me", 1);
        // A CopyOnWriteArrayList, so the callback can add messages while the waiting test thread
        // reads size() without extra locking.
        List<IMMessage> sent = new CopyOnWriteArrayList<>();
        ImServer.get().setMessageCallback(message -> {
            sent.add(message);
            return null;
        });

        // setup() runs the activity through create, start and resume before the view tree is
        // searched for the list.
        Activity screen = Robolectric.buildActivity(ShareActivity.class,
                new Intent().putExtra("extra_type", "apply_family")).setup().get();
        RecyclerView rows = list(screen.getWindow().getDecorView());
        // Waits until the adapter holds exactly one item, exactly one row is laid out and it shows
        // the friend's nickname; only then is getChildAt(0) the friend's row.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1
                && Screens.texts(rows).contains("Buddy"), 10000);
        View share = rows.getChildAt(0).findViewById(R.id.tv_share);
        assertTrue(share.isEnabled());
        share.performClick();

        // Sending happens after the click returns, so the test polls for up to 10 seconds until
        // exactly one message has been captured.
        Screens.waitFor(() -> sent.size() == 1, 10000);
        IMMessage message = sent.get(0);
        assertEquals(String.valueOf(friend), message.getSessionId());
        ChatMsg card = ChatMsgUtil.parseMessage(message);
        assertEquals("share", card.cmd_type);
        // The card's content is itself a JSON string, parsed a second time to read the family id
        // and, under "content", the family name.
        JSONObject content = JSON.parseObject(card.content);
        assertEquals(familyId, content.getIntValue("family_id"));
        assertEquals("Sunrise", content.getString("content"));
        String done = screen.getString(R.string.family_share_success);
        // The button is checked only after the success toast, so the state is read once the share
        // has finished.
        Screens.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(share.isEnabled());
    }
}
