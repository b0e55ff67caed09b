package com.evsato.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.mvp.ui.fragment.FriendGroupingChildFragment;
import com.evsato.chat.mvp.ui.fragment.FriendGroupingFragment;
import com.google.gson.JsonObject;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.netease.nim.uikit.impl.MMKVUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

/**
 * Job C5: the groups page of the chat tab, reached from the main screen by a new user: the groups
 * are renamed (their tabs show then); a member is pinned in his group, then moved to another group,
 * and the server holds each change.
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
        // Hal in Gil's first group (as put there from the conversation list).
        Users.post(server, "chat_group/member/add", "{\"group_index\":0,\"member_user_id\":" + halId + "}", gil.get("token").getAsString());
        Screens.idle(300);

        // Main screen, Messages tab, its Groups page.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> Screens.find(com.evsato.main.R.id.btn_message) != null, 10000);
        Screens.find(com.evsato.main.R.id.btn_message).performClick();
        String groupsTitle = main.getString(R.string.group_txt);
        Screens.waitFor(() -> tabTitled(main.getWindow().getDecorView(), groupsTitle) != null, 10000);
        ((View) tabTitled(main.getWindow().getDecorView(), groupsTitle).getParent()).performClick();
        Screens.waitFor(() -> (groups = groupsPage(main.getSupportFragmentManager())) != null && Screens.find(R.id.iv_edit) != null, 10000);

        // Rename the groups: there are none yet on a new user's page.
        Screens.find(R.id.iv_edit).performClick();
        Screens.waitFor(() -> Screens.find(R.id.et_content3) != null, 3000);
        ((EditText) Screens.find(R.id.et_content)).setText("Best");
        ((EditText) Screens.find(R.id.et_content2)).setText("Close");
        ((EditText) Screens.find(R.id.et_content3)).setText("Work");
        Screens.find(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> server.chat.groupNames(gilId).equals(Arrays.asList("Best", "Close", "Work")), 5000);
        // the app keeps the names once the server has answered, and the pages show with them
        Screens.waitFor(() -> "[\"Best\",\"Close\",\"Work\"]".equals(MMKVUtils.getInstance().decodeString(gilId + "group_friend")), 5000);
        Screens.waitFor(() -> tabTitled(groups.getView(), "Work") != null && pageShows(0, "Hal"), 5000);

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

    /** The tab title (a text view) with this text in the view, or null. */
    private static View tabTitled(View view, String text) {
        if (view == null || !view.isShown()) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())
                && view.getParent() instanceof com.google.android.material.tabs.TabLayout.TabView) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = tabTitled(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The groups page among the screen's fragments, or null. */
    private static FriendGroupingFragment groupsPage(androidx.fragment.app.FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof FriendGroupingFragment && f.isResumed()) return (FriendGroupingFragment) f;
            FriendGroupingFragment found = groupsPage(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
