/*
 * Checks that the my-posts screen reached from the Me tab lists only the signed-in user's posts.
 * One backend server is started for the whole class, its base URL is published as the backend.host
 * system property, and it is stopped after all tests. The test first seeds posts for two accounts
 * directly on the server and signs in as the second. It then drives the UI: the Me tab, the
 * picture in its banner, the screen that tap starts, and the list that screen fills.
 */
package com.evsato.trend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.google.gson.JsonObject;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.trend.mvp.ui.activity.MineTrendActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/**
 * Job T3: "my posts" (the my-posts screen, opened from the Me tab's banner; user -1 being the
 * signed-in user) lists the signed-in user's own posts and nobody else's.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTrendTest {
    /**
     * Shared by every test in the class; set in startBackend and stopped in stopBackend.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        // Set in class setup so it is in place before any activity in the tests is built.
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The picture a banner shows. */
    private static View picture(View view) {
        // Depth-first search that checks a view before its children, and children in index order,
        // and returns the first shown ImageView. It returns null while no picture is shown yet,
        // and the wait below relies on that.
        if (view instanceof ImageView && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = picture(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void myPostsOnly() throws Exception {
        // The other account and its post come first so the list has something it must leave out;
        // without them the final check could not fail.
        JsonObject otherLogin = Users.signUp(server, "13900000151", "Other", 1);
        long other = otherLogin.get("user_id").getAsLong();
        server.trend.addPost(other, "Not mine at all", Collections.singletonList("blog/other.jpg"), 1, null, "");
        JsonObject meLogin = Users.signUp(server, "13900000152", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        // Two posts of the signed-in user, so the list must end with exactly these two items.
        server.trend.addPost(me, "My first walk", Collections.singletonList("blog/walk.jpg"), 1, null, "");
        server.trend.addPost(me, "My second walk", Collections.singletonList("blog/walk2.jpg"), 1, null, "");
        // Signs in with the login that signUp returned, making this account's posts the only ones
        // that may show.
        Users.signIn(meLogin, "me", 1);

        // the Me tab's banner (from my info) opens my posts
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner is filled after the tab opens, so the wait below needs both the banner and a
        // shown picture inside it, for up to 10000 ms.
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.mine.R.id.banner) != null
                && picture(Screens.find(com.evsato.mine.R.id.banner)) != null, 10000);
        // Forgets activities started so far, so that startNext returns the screen opened by the
        // banner tap and not an earlier one.
        Screens.clearStarted();
        picture(Screens.find(com.evsato.mine.R.id.banner)).performClick();
        Activity screen = Screens.startNext();
        assertTrue(screen instanceof MineTrendActivity);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list fills asynchronously. The wait needs a count of exactly 2 and both texts, so a
        // third item such as the other user's post makes the wait time out.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2
                && Screens.texts(list).contains("My first walk")
                && Screens.texts(list).contains("My second walk"), 10000);
        // Checked once the list has settled, by which point any extra post would already be bound.
        assertFalse(Screens.texts(list).contains("Not mine at all"));
    }
}
