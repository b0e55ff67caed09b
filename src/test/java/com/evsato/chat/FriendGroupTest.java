package com.evsato.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.mvp.ui.fragment.FriendGroupingChildFragment;
import com.evsato.chat.mvp.ui.fragment.FriendGroupingFragment;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.impl.MMKVUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

/**
 * Job C5: the groups page of the chat tab: the groups are renamed; a member is pinned in his group,
 * then moved to another group, and the server holds each change.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendGroupTest {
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

    private static FriendGroupingFragment groups;

    /** The list of the group page with this index. */
    private static RecyclerView page(int index) {
        for (Fragment f : groups.getChildFragmentManager().getFragments()) {
            if (f instanceof FriendGroupingChildFragment && ((FriendGroupingChildFragment) f).position == index && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_message);
            }
        }
        return null;
    }

    private static boolean pageShows(int index, String text) {
        RecyclerView list = page(index);
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() > 0 && Screens.texts(list).contains(text);
    }

    @Test
    public void groupsAreRenamedAndAMemberPinnedAndMoved() throws Exception {
        JsonObject gil = Users.signUp(server, "13900000301", "Gil", 1);
        JsonObject hal = Users.signUp(server, "13900000302", "Hal", 2);
        long halId = hal.get("user_id").getAsLong();
        long gilId = Users.signIn(gil, "Gil", 1);
        // Gil's three groups, Hal in the first one (as put there from the conversation list).
        MMKVUtils.getInstance().encode(gilId + "group_friend", "[\"Group 1\",\"Group 2\",\"Group 3\"]");
        Users.post(server, "chat_group/member/add", "{\"group_index\":0,\"member_user_id\":" + halId + "}", gil.get("token").getAsString());
        Screens.idle(300);

        groups = new FriendGroupingFragment();
        Screens.show(groups);
        Screens.waitFor(() -> pageShows(0, "Hal"), 5000);

        // Rename the groups.
        Screens.find(R.id.iv_edit).performClick();
        Screens.waitFor(() -> Screens.find(R.id.et_content3) != null, 3000);
        ((EditText) Screens.find(R.id.et_content)).setText("Best");
        ((EditText) Screens.find(R.id.et_content2)).setText("Close");
        ((EditText) Screens.find(R.id.et_content3)).setText("Work");
        Screens.find(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> server.chat.groupNames(gilId).equals(Arrays.asList("Best", "Close", "Work")), 5000);
        // the app keeps the names once the server has answered
        Screens.waitFor(() -> "[\"Best\",\"Close\",\"Work\"]".equals(MMKVUtils.getInstance().decodeString(gilId + "group_friend")), 5000);

        // Pin Hal in his group.
        Screens.idle(500);
        page(0).getChildAt(0).performLongClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_add_group) != null, 3000);
        Screens.find(R.id.tv_title).performClick();
        Screens.waitFor(() -> Boolean.TRUE.equals(server.chat.groupMembers(gilId, 0).get(halId)), 5000);

        // Move Hal to "Close": he leaves the first page and shows on the second.
        Screens.idle(500);
        page(0).getChildAt(0).performLongClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_add_group) != null, 3000);
        Screens.find(R.id.tv_add_group).performClick();
        Screens.waitFor(() -> Screens.find(R.id.rcv_group) != null
                && ((RecyclerView) Screens.find(R.id.rcv_group)).getChildCount() == 2, 3000);
        RecyclerView targets = (RecyclerView) Screens.find(R.id.rcv_group);
        View close = null;
        for (int i = 0; i < targets.getChildCount(); i++) {
            if (Screens.texts(targets.getChildAt(i)).contains("Close")) close = targets.getChildAt(i);
        }
        assertTrue(Screens.texts(targets).toString(), close != null);
        close.performClick();
        Screens.waitFor(() -> server.chat.groupMembers(gilId, 1).containsKey(halId), 5000);
        assertFalse(server.chat.groupMembers(gilId, 0).containsKey(halId));
        Screens.waitFor(() -> pageShows(1, "Hal"), 5000);
        Screens.waitFor(() -> !pageShows(0, "Hal"), 5000);
    }
}
