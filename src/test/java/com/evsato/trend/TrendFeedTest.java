/*
 * Drives the Moments tab of the main screen and checks a standalone TrendAdapter row. The first
 * test makes a follow through the app's own screens: home search by user id, the profile, then its
 * follow button. It waits until the backend records that follow, then opens Moments, checks the
 * recommend page and the follow page, and likes the one followed post. The feed lists are found
 * fresh on every check by walking the tab fragment's view tree, because pages and their lists are
 * created only as they are shown. The second test binds an adapter to a hand-built post with no
 * media, outside the main screen.
 */
package com.evsato.trend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.entity.CircleBean;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.trend.adapter.TrendAdapter;
import com.evsato.trend.mvp.ui.fragment.TrendFragment;
import com.google.gson.Gson;
import com.like.LikeButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * Job T1: the main screen's Moments tab: the recommend feed shows the topics and everyone's posts,
 * the follow feed only the posts of people the user followed in the app; a tap on a post's like
 * button likes it at the stand-in and the button shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendFeedTest {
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

    /** The Moments tab's page. */
    private static View tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrendFragment) return f.getView();
        }
        return null;
    }

    /** The feed lists of the Moments tab's pages, in page order. */
    private static List<RecyclerView> feeds(MainActivity main) {
        List<RecyclerView> lists = new ArrayList<>();
        // The tab is looked up on each call, so a list that appears later is found on the next
        // check; until the tab exists the result is empty.
        if (tab(main) != null) collect(tab(main).findViewById(R.id.vp), lists);
        return lists;
    }

    /**
     * A depth-first walk in child order, which keeps the pages' lists in page order. A
     * RecyclerView with the recyclerView id is collected without descending into it, so lists
     * nested inside its rows are not collected; any other ViewGroup is searched through.
     */
    private static void collect(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.getId() == R.id.recyclerView) {
            lists.add((RecyclerView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    @Test
    public void momentsTabFeedsTopicsFollowAndALike() throws Exception {
        long stranger = Users.signUp(server, "13900000141", "Stranger", 1).get("user_id").getAsLong();
        long friend = Users.signUp(server, "13900000142", "Friend", 1).get("user_id").getAsLong();
        server.trend.addPost(stranger, "Sunset at the pier", Collections.singletonList("blog/sunset.jpg"), 1, null, "");
        int friendPost = server.trend.addPost(friend, "Coffee with friends", Collections.singletonList("blog/coffee.jpg"), 1, null, "");
        // logIn returns the signed-in user's id, used below to check the follow and the like on
        // the backend.
        long me = Users.logIn(server, "13900000143", "me", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a follow made in the app: the friend found by id from the home tab, her profile's follow button
        Screens.clearStarted();
        main.findViewById(com.evsato.home.R.id.search).performClick();
        Activity search = Screens.startNext();
        ((EditText) search.findViewById(com.evsato.home.R.id.search_input)).setText(String.valueOf(friend));
        search.findViewById(com.evsato.home.R.id.search).performClick();
        Screens.waitFor(() -> search.findViewById(com.evsato.home.R.id.user_info_layout).isShown(), 10000);
        search.findViewById(com.evsato.home.R.id.user_info_layout).performClick();
        Activity profile = Screens.startNext();
        String followTxt = profile.getString(com.evsato.mine.R.string.follow_txt);
        Screens.waitFor(() -> Screens.find(com.evsato.mine.R.id.viewFollow) != null
                && followTxt.equals(((TextView) Screens.find(com.evsato.mine.R.id.viewFollow)).getText().toString()), 10000);
        Screens.find(com.evsato.mine.R.id.viewFollow).performClick();
        // The Moments tab is opened only after the backend holds the follow, so the follow feed
        // loads with it in place.
        Screens.waitFor(() -> server.chat.isFollowing(me, friend), 10000);

        main.findViewById(com.evsato.main.R.id.btn_trend).performClick();
        // the topic strip at the top of the recommend feed, then everyone's posts
        Screens.waitFor(() -> !feeds(main).isEmpty() && feeds(main).get(0).getAdapter().getItemCount() == 3, 10000);
        RecyclerView recommend = feeds(main).get(0);
        assertTrue(Screens.texts(recommend).contains("Coffee with friends"));
        assertTrue(Screens.texts(recommend).contains("Daily life"));
        assertTrue(Screens.texts(recommend).contains("Music"));

        ((ViewPager2) tab(main).findViewById(R.id.vp)).setCurrentItem(1, false);
        // A second list is found only once the follow page's view exists; its single item must be
        // the followed user's post.
        Screens.waitFor(() -> feeds(main).size() == 2 && feeds(main).get(1).getAdapter().getItemCount() == 1
                && Screens.texts(feeds(main).get(1)).contains("Coffee with friends"), 10000);
        RecyclerView follow = feeds(main).get(1);
        assertFalse(Screens.texts(follow).contains("Sunset at the pier"));

        // getChildAt(0) is the first laid-out row, which is the feed's only post.
        LikeButton like = follow.getChildAt(0).findViewById(R.id.btn_like);
        assertFalse(like.isLiked());
        like.performClick();
        // The backend must record the like before the button's state is checked, so the test
        // proves the tap reached the server and was not only drawn.
        Screens.waitFor(() -> server.trend.likesOf(friendPost).contains(me), 10000);
        Screens.waitFor(like::isLiked, 10000);
    }

    /** Another user's text-only post (no media) shows no delete button. */
    @Test
    public void aTextOnlyPostOfAnotherUserHasNoDeleteButton() throws Exception {
        long other = Users.signUp(server, "13900000144", "Other", 1).get("user_id").getAsLong();
        Users.logIn(server, "13900000145", "me", 1);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter is bound to a plain activity here, not to the feed screen.
        TrendAdapter adapter = new TrendAdapter(screen, null, 0);
        adapter.setList(Collections.singletonList(
                new Gson().fromJson("{\"user_id\":" + other + ",\"content\":\"Just words\"}", CircleBean.class)));
        RecyclerView feed = new RecyclerView(screen);
        feed.setLayoutManager(new LinearLayoutManager(screen));
        feed.setAdapter(adapter);
        screen.setContentView(feed);
        Screens.waitFor(() -> feed.findViewHolderForAdapterPosition(0) != null, 10000);
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_del).isShown());
    }
}
