package com.evsato.trend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.google.gson.JsonObject;
import com.evsato.trend.mvp.ui.fragment.CustomTrendFragment;
import com.like.LikeButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;
import backend.TrendEndpoints;

/**
 * Job T1: the recommend feed shows everyone's posts, the follow feed only the posts of people the
 * user follows; a tap on a post's like button likes it at the stand-in and the button shows it.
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

    private static RecyclerView show(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void recommendAndFollowFeedsAndALike() throws Exception {
        JsonObject strangerLogin = Users.signUp(server, "13900000141", "Stranger", 1);
        long stranger = strangerLogin.get("user_id").getAsLong();
        JsonObject friendLogin = Users.signUp(server, "13900000142", "Friend", 1);
        long friend = friendLogin.get("user_id").getAsLong();
        server.trend.addPost(stranger, "Sunset at the pier", Collections.singletonList("blog/sunset.jpg"), 1, null, "");
        int friendPost = server.trend.addPost(friend, "Coffee with friends", Collections.singletonList("blog/coffee.jpg"), 1, null, "");
        JsonObject meLogin = Users.signUp(server, "13900000143", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        server.trend.follow(me, friend);
        Users.signIn(meLogin, "me", 1);

        RecyclerView recommend = show(CustomTrendFragment.newRecommendInstance(TrendEndpoints.CIRCLE_RECOMMEND, false, null));
        Screens.waitFor(() -> Screens.texts(recommend).contains("Sunset at the pier")
                && Screens.texts(recommend).contains("Coffee with friends"), 10000);

        RecyclerView follow = show(CustomTrendFragment.newFollowInstance(TrendEndpoints.CIRCLE_FOLLOW, null));
        Screens.waitFor(() -> follow.getAdapter().getItemCount() == 1 && follow.getChildCount() == 1
                && Screens.texts(follow).contains("Coffee with friends"), 10000);
        assertFalse(Screens.texts(follow).contains("Sunset at the pier"));

        LikeButton like = follow.getChildAt(0).findViewById(R.id.btn_like);
        assertFalse(like.isLiked());
        like.performClick();
        Screens.waitFor(() -> server.trend.likesOf(friendPost).contains(me), 10000);
        Screens.waitFor(like::isLiked, 10000);
        assertTrue(server.trend.likesOf(friendPost).contains(me));
    }
}
