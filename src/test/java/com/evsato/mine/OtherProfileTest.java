/*
 * Covers another user's profile as the viewer reaches it from the visitors list, against a local
 * backend. Each test signs up the other user, logs in as the viewer and seeds server state: a
 * visitor record, a follow or an open party room. It then clears the app's current activity and
 * opens the visitors screen, by route or from the Me tab. followAndReport follows her and files a
 * complaint with a picked picture, unfollowFromMoreMenu undoes an existing follow, and
 * herOpenRoomIsJoined joins her room through the profile's entry. attentionStateIsTheFollowState
 * calls the presenter directly. Each step is checked on screen and then in the state the server
 * records.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.UserVideoInfoActivity;
import com.evsato.trend.mvp.ui.activity.ReportActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BackendServer;

/**
 * Job E3: another user's profile, opened as the app opens it (a row of the visitors list), shows
 * the user; follow shows followed and the stand-in holds the follow; the more menu's report goes
 * through the app's report screen and the stand-in holds the complaint; while her party room is open,
 * her profile's entry joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest {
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

    private static String text(int id) {
        // Looks the view up through Screens and returns null when it is missing or not a TextView,
        // so waits can poll it before the profile has loaded.
        View v = Screens.find(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    @Test
    public void followAndReport() throws Exception {
        Screens.followActivitiesOfThisApp();
        long her = Users.signUp(server, "13900000641", "Zephyrina", 2).get("user_id").getAsLong();
        long me = Users.logIn(server, "13900000642", "Looker", 1);
        // Records her as my visitor, so the visitors list has exactly one row, hers.
        server.mine.addVisitor(me, her);

        // her row in the visitors list opens her profile
        // A screen of an earlier test stays the app's current one; the route starts from the application.
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
        Screens.clearStarted();
        ARouterUtils.toPathWithId("/mine/VisitorActivity");
        Activity visitors = Screens.startNext();
        RecyclerView list = visitors.findViewById(R.id.rv_visitor);
        // The row must also be laid out, not only counted by the adapter, before its view holder
        // can be clicked.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null, 10000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity profile = Screens.startNext();
        assertTrue(profile instanceof UserVideoInfoActivity);
        // The button must first read follow, so the tap below starts from not following.
        Screens.waitFor(() -> "Zephyrina".equals(text(R.id.tv_name))
                && profile.getString(R.string.follow_txt).equals(text(R.id.viewFollow)), 10000);

        // follow: the button says followed, and the stand-in holds the follow
        Screens.find(R.id.viewFollow).performClick();
        Screens.waitFor(() -> profile.getString(R.string.has_follow).equals(text(R.id.viewFollow)), 10000);
        // The server's follow relation is checked as well as the label, so a changed label alone
        // does not pass.
        assertTrue(server.chat.isFollowing(me, her));

        // more, then report: the report screen about her
        Thread.sleep(600);
        Screens.clearStarted();
        Screens.find(R.id.tob_more).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_report) != null, 10000);
        Screens.find(R.id.tv_report).performClick();
        Activity report = Screens.startNext();
        assertTrue(report instanceof ReportActivity);
        // The report screen's own tv_report opens a reason picker. options1 is its number picker,
        // and value 1 selects the option at index 1.
        report.findViewById(com.evsato.trend.R.id.tv_report).performClick();
        View decor = report.getWindow().getDecorView();
        Screens.waitFor(() -> decor.findViewById(com.evsato.trend.R.id.tv_confirm) != null, 10000);
        ((NumberPicker) decor.findViewById(com.evsato.lib_common.R.id.options1)).setValue(1);
        decor.findViewById(com.evsato.trend.R.id.tv_confirm).performClick();
        ((EditText) report.findViewById(com.evsato.trend.R.id.publishContent)).setText("Fake profile photos");
        // addPicture answers the report screen's add tile with a small file from the cache
        // directory.
        addPicture(report, "profile.png");
        report.findViewById(com.evsato.trend.R.id.submit).performClick();
        // The test waits for the report screen to finish after submitting, and only then reads the
        // server.
        Screens.waitFor(report::isFinishing, 10000);
        List<JsonObject> received = server.trend.reports();
        // The last complaint received is the newest, so reports left by other tests on the same
        // server do not interfere.
        JsonObject complaint = received.get(received.size() - 1);
        assertEquals("complaint", complaint.get("kind").getAsString());
        // blog_id must hold her user id, because this complaint is about a user, not a post.
        assertEquals(String.valueOf(her), complaint.get("blog_id").getAsString());
        assertEquals("Fake profile photos", complaint.get("content").getAsString());
    }

    /** A user already followed: the profile says so, and the more menu's unfollow drops the follow on the stand-in. */
    @Test
    public void unfollowFromMoreMenu() throws Exception {
        Screens.followActivitiesOfThisApp();
        long her = Users.signUp(server, "13900000643", "Odalys", 2).get("user_id").getAsLong();
        long me = Users.logIn(server, "13900000644", "Fan", 1);
        // The follow is made through the API with my token before the profile opens, so the
        // profile has to load it as followed.
        Users.post(server, "behavior/follow", "{\"user_id\":" + her + "}", Users.token());
        server.mine.addVisitor(me, her);

        // A screen of an earlier test stays the app's current one; the route starts from the application.
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
        Screens.clearStarted();
        ARouterUtils.toPathWithId("/mine/VisitorActivity");
        Activity visitors = Screens.startNext();
        RecyclerView list = visitors.findViewById(R.id.rv_visitor);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null, 10000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity profile = Screens.startNext();
        Screens.waitFor(() -> "Odalys".equals(text(R.id.tv_name))
                && profile.getString(R.string.has_follow).equals(text(R.id.viewFollow)), 10000);

        Screens.find(R.id.tob_more).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_attention) != null, 10000);
        // The more menu's tv_attention item reads unfollow because the follow already exists.
        assertEquals(profile.getString(com.evsato.lib_common.R.string.unfollow), text(R.id.tv_attention));
        Screens.find(R.id.tv_attention).performClick();
        Screens.waitFor(() -> profile.getString(R.string.follow_txt).equals(text(R.id.viewFollow)), 10000);
        // Tapping it must also drop the relation on the server, not only reset the button label.
        assertTrue(!server.chat.isFollowing(me, her));
    }

    /** Her party room is open: her profile (from the Me tab's visitors) opens on its join entry, which joins it. */
    @Test
    public void herOpenRoomIsJoined() throws Exception {
        Screens.followActivitiesOfThisApp();
        long her = Users.signUp(server, "13900000645", "Partygoer", 2).get("user_id").getAsLong();
        long me = Users.logIn(server, "13900000646", "Guest", 1);
        server.mine.addVisitor(me, her);
        // The room id is kept so that the viewer's presence in it can be checked after joining.
        long room = server.party.addRoom(her, "Partygoer's party", null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        // The visitors entry on the Me tab is found by its label. Its ancestor that is a direct
        // child of the RecyclerView is the clickable row.
        Screens.waitFor(() -> Screens.findText(main.getString(R.string.visitor_record)) != null, 10000);
        Screens.clearStarted();
        View row = Screens.findText(main.getString(R.string.visitor_record));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity visitors = Screens.startNext();
        RecyclerView list = visitors.findViewById(R.id.rv_visitor);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 10000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity profile = Screens.startNext();
        assertTrue(profile instanceof UserVideoInfoActivity);

        Screens.waitFor(() -> Screens.find(R.id.ll_into_live) != null, 10000);
        Thread.sleep(900);
        Screens.clearStarted();
        Screens.find(R.id.ll_into_live).performClick();
        // Two conditions must both hold: the server lists me online in her room, and an activity
        // start is pending, so startNext below returns the party room.
        Screens.waitFor(() -> server.party.isOnline(room, me)
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        assertTrue(Screens.startNext() instanceof com.evsato.party.mvp.ui.activity.PartyRoomActivity);
    }

    /** The info page's attention state is the follow state. */
    @Test
    public void attentionStateIsTheFollowState() throws Exception {
        long her = Users.signUp(server, "13900000647", "Quilla", 2).get("user_id").getAsLong();
        Users.logIn(server, "13900000648", "Watcher", 1);
        Users.post(server, "behavior/follow", "{\"user_id\":" + her + "}", Users.token());
        // The one-element array receives the value passed to onFlagChanged from inside the proxy
        // handler.
        Object[] flag = new Object[1];
        app.presenter2.UserInfoPresenter presenter = new app.presenter2.UserInfoPresenter();
        // A dynamic proxy implements ChatView. It stores the first argument of onFlagChanged and
        // returns null from every other method.
        presenter.attachView((app.mvp.ChatView) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{app.mvp.ChatView.class}, (o, m, a) -> "onFlagChanged".equals(m.getName()) ? flag[0] = a[0] : null));
        // The presenter must report TRUE for her, since the viewer followed her above.
        presenter.loadAttentionState(her);
        Screens.waitFor(() -> flag[0] != null, 10000);
        assertEquals(Boolean.TRUE, flag[0]);
    }

    /** Adds a picture from the gallery: the add tile opens the picker, which answers with a file. */
    private static void addPicture(Activity screen, String name) throws Exception {
        // Position 0 of the report's picture list holds the add tile, whose iv opens the picker.
        RecyclerView pics = screen.findViewById(com.evsato.trend.R.id.rv_report_pic);
        Screens.waitFor(() -> pics.findViewHolderForAdapterPosition(0) != null, 10000);
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(com.evsato.trend.R.id.iv).performClick();
        // The request is read straight after the click without waiting, so the click must start
        // the picker itself.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File image = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The data is the plain file path parsed as a URI, not a file: URI, and the image/png type
        // is set with it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.parse(image.getAbsolutePath()), "image/png"));
    }
}
