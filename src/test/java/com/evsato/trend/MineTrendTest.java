package com.evsato.trend;

import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.google.gson.JsonObject;
import com.evsato.trend.mvp.ui.fragment.CustomTrendFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/**
 * Job T3: "my posts" (the page the my-posts screen shows, user -1 being the signed-in user) lists
 * the signed-in user's own posts and nobody else's.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTrendTest {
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

    @Test
    public void myPostsOnly() throws Exception {
        JsonObject otherLogin = Users.signUp(server, "13900000151", "Other", 1);
        long other = otherLogin.get("user_id").getAsLong();
        server.trend.addPost(other, "Not mine at all", Collections.singletonList("blog/other.jpg"), 1, null, "");
        JsonObject meLogin = Users.signUp(server, "13900000152", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        server.trend.addPost(me, "My first walk", Collections.singletonList("blog/walk.jpg"), 1, null, "");
        server.trend.addPost(me, "My second walk", Collections.singletonList("blog/walk2.jpg"), 1, null, "");
        Users.signIn(meLogin, "me", 1);

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CustomTrendFragment.newInstance(0, -1L, null)).commitNow();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2
                && Screens.texts(list).contains("My first walk")
                && Screens.texts(list).contains("My second walk"), 10000);
        assertFalse(Screens.texts(list).contains("Not mine at all"));
    }
}
