/*
 * Checks that a topic screen opened from a bean holding only the topic's id and title fills in the
 * description and lists only the posts filed under that id. One backend serves the whole class,
 * and its base URL reaches the app through the backend.host system property. The test seeds the
 * backend directly, with a topic, two posts and two users, then builds the activity under
 * Robolectric. It waits on the screen's views before asserting anything.
 */
package com.evsato.trend;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.google.gson.JsonObject;
import com.evsato.trend.entity.TopicBean;
import com.evsato.trend.mvp.ui.activity.TopicActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/**
 * Job T4: a topic opens with its title and description and lists the posts filed under it only.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        // The property is set before any activity is built in this class, so every screen the
        // tests open talks to this backend.
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void topicOpensWithItsPosts() throws Exception {
        server.trend.addTopic("7", "Weekend hikes", "Trails near town");
        JsonObject authorLogin = Users.signUp(server, "13900000161", "Hiker", 1);
        long author = authorLogin.get("user_id").getAsLong();
        // The last argument files this post under topic "7"; the next post passes "" and so
        // belongs to no topic.
        server.trend.addPost(author, "Up the north ridge", Collections.singletonList("blog/ridge.jpg"), 1, null, "7");
        server.trend.addPost(author, "Lunch downtown", Collections.singletonList("blog/lunch.jpg"), 1, null, "");
        JsonObject meLogin = Users.signUp(server, "13900000162", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        Users.signIn(meLogin, "me", 1);

        // Only cate_id and title are set, so the "Trails near town" text the test waits for can
        // only come from the backend's copy of the topic.
        TopicBean topic = new TopicBean();
        topic.setCate_id("7");
        topic.setTitle("Weekend hikes");
        TopicActivity screen = Robolectric.buildActivity(TopicActivity.class,
                new Intent().putExtra("topic", topic)).setup().get();
        TextView title = screen.findViewById(R.id.textTopic);
        TextView sub = screen.findViewById(R.id.textTopicSub);
        Screens.waitFor(() -> "Weekend hikes".contentEquals(title.getText())
                && "Trails near town".contentEquals(sub.getText()), 10000);
        // The list is looked up only once it exists, since findViewById would return null before
        // that.
        Screens.waitFor(() -> screen.findViewById(R.id.recyclerView) != null, 10000);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Screens.texts(list).contains("Up the north ridge"), 10000);
        // Checked only after the ridge post has appeared, so the list has loaded; an empty list
        // would otherwise pass this check trivially.
        assertFalse(Screens.texts(list).contains("Lunch downtown"));
    }
}
