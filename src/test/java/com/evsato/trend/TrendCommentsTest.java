/*
 * Exercises the notices screen, the post detail's comments and the long-press comment menu against
 * one backend shared by the class. Each test signs up its own users with different phone numbers,
 * and only the third test seeds any post or comment after a screen is built, so what a screen
 * shows comes from that test's seeding. The first test walks from a notice to the post detail,
 * then through the menu to the deletion, and checks both the screen and the backend's comment
 * list. The second test opens a detail directly as a user who wrote neither the post nor the
 * comment and expects a shorter menu without Delete. The third adds a comment after the notices
 * have loaded and expects it only after a refresh.
 */
package com.evsato.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.google.gson.JsonObject;
import com.evsato.trend.mvp.ui.activity.TrendDetailActivity;
import com.evsato.trend.mvp.ui.activity.TrendNoticeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.BackendServer;

/**
 * Job T5: the notices of my post (a like and a comment) list; a notice opens the post with its
 * comments; I delete the comment from its long-press menu and the stand-in drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendCommentsTest {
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

    /**
     * Returns null instead of throwing when the row at position has no bound view holder yet, so
     * it can sit inside a wait condition that is retried until the row is laid out.
     */
    private static View rowView(RecyclerView rv, int position, int id) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    @Test
    public void noticesOpenThePostAndACommentIsDeleted() throws Exception {
        JsonObject otherLogin = Users.signUp(server, "13900000101", "Bella", 1);
        long other = otherLogin.get("user_id").getAsLong();
        String otherToken = otherLogin.get("token").getAsString();
        JsonObject meLogin = Users.signUp(server, "13900000102", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        int blogId = server.trend.addPost(me, "Sunset at the pier", Collections.singletonList("blog/sunset.jpg"), 1, null, "");
        // The like goes through the app's HTTP endpoint with the other user's token, so the
        // backend records her as the one who liked; the body names the post owner's id and the
        // post id as a string.
        Users.post(server, "blog/praise", "{\"user_id\":" + me + ",\"blog_id\":\"" + blogId + "\"}", otherToken);
        int commentId = server.trend.addComment(other, blogId, "Beautiful!", null);
        // Signing in comes after all seeding, so the screens below run with my session and show
        // the notices of my post.
        Users.signIn(meLogin, "me", 1);

        // the notices: Bella's comment (newest first) and her like
        Screens.clearStarted();
        TrendNoticeActivity notices = Robolectric.buildActivity(TrendNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.notice_recycleview);
        // Two rows are expected, the comment and the like; waiting for row 1's image also ensures
        // both rows are bound before their texts are read.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2 && rowView(list, 1, R.id.image) != null, 10000);
        assertTrue(Screens.texts(list).contains("Beautiful!"));
        assertTrue(Screens.texts(list).contains("liked your post"));

        // the comment's notice opens the post with its comments
        rowView(list, 0, R.id.image).performClick();
        // A one-element array lets the lambda hand back the started activity, since a lambda may
        // only capture effectively final locals.
        Activity[] opened = new Activity[1];
        Screens.waitFor(() -> (opened[0] = Screens.startNext()) != null, 10000);
        assertTrue(opened[0] instanceof TrendDetailActivity);
        Activity detail = opened[0];
        assertEquals("Sunset at the pier", ((android.widget.TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // The adapter is null-checked before counting, so the condition stays false rather than
        // throwing until the adapter is attached.
        Screens.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1
                && rowView(comments, 0, R.id.item_trend_comment_root) != null, 10000);
        assertTrue(Screens.texts(comments).contains("Beautiful!"));

        // long press: the menu offers delete to the post's author
        rowView(comments, 0, R.id.item_trend_comment_root).performLongClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.rv_comment) != null, 10000);
        RecyclerView menu = (RecyclerView) Screens.find(com.evsato.lib_common.R.id.rv_comment);
        // The author's menu has three entries with Delete at position 2; the second test expects
        // two entries for a non-author.
        Screens.waitFor(() -> menu.getAdapter().getItemCount() == 3 && menu.findViewHolderForAdapterPosition(2) != null, 10000);
        assertTrue(Screens.texts(menu).contains("Delete"));
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();

        Screens.waitFor(() -> "Deleted".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Screens.waitFor(() -> !Screens.texts(comments).contains("Beautiful!"), 10000);
        // Both checks run: the specific comment id is gone and no other comment was left behind.
        assertTrue(!server.trend.commentsOf(blogId).contains(commentId));
        assertTrue(server.trend.commentsOf(blogId).isEmpty());
    }

    @Test
    public void othersCommentUnderOthersPostCannotBeDeleted() throws Exception {
        JsonObject authorLogin = Users.signUp(server, "13900000103", "Author", 1);
        long author = authorLogin.get("user_id").getAsLong();
        JsonObject commenterLogin = Users.signUp(server, "13900000104", "Carl", 1);
        long commenter = commenterLogin.get("user_id").getAsLong();
        int blogId = server.trend.addPost(author, "Morning run", Collections.singletonList("blog/run.jpg"), 1, null, "");
        server.trend.addComment(commenter, blogId, "Nice pace", null);
        JsonObject meLogin = Users.signUp(server, "13900000105", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        Users.signIn(meLogin, "me", 1);

        // The detail is opened directly with a CircleBean parsed from the backend's JSON for the
        // post as seen by me, not through a notice.
        Activity detail = Robolectric.buildActivity(TrendDetailActivity.class,
                new android.content.Intent().putExtra("circle",
                        new com.google.gson.Gson().fromJson(server.trend.post(blogId, me), com.evsato.lib_common.entity.CircleBean.class)))
                .setup().get();
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1
                && rowView(comments, 0, R.id.item_trend_comment_root) != null, 10000);
        rowView(comments, 0, R.id.item_trend_comment_root).performLongClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.rv_comment) != null, 10000);
        RecyclerView menu = (RecyclerView) Screens.find(com.evsato.lib_common.R.id.rv_comment);
        Screens.waitFor(() -> menu.getAdapter().getItemCount() == 2, 10000);
        assertTrue(!Screens.texts(menu).contains("Delete"));
        // The comment must still be on the backend, since nothing in the menu could delete it.
        assertEquals(1, server.trend.commentsOf(blogId).size());
    }

    /** A pull to refresh of the notices shows the one that came in since they were opened. */
    @Test
    public void pullToRefreshShowsANewNotice() throws Exception {
        long other = Users.signUp(server, "13900000106", "Dora", 1).get("user_id").getAsLong();
        JsonObject meLogin = Users.signUp(server, "13900000107", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        int blogId = server.trend.addPost(me, "Rainy walk", Collections.singletonList("blog/rain.jpg"), 1, null, "");
        server.trend.addComment(other, blogId, "Nice umbrella", null);
        Users.signIn(meLogin, "me", 1);
        TrendNoticeActivity notices = Robolectric.buildActivity(TrendNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.notice_recycleview);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000);

        // Added after the list showed one row, so a second row can only come from the refresh
        // below.
        server.trend.addComment(other, blogId, "Stay dry", null);
        notices.refreshLayout.autoRefresh();
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2 && Screens.texts(list).contains("Stay dry"), 10000);
    }
}
