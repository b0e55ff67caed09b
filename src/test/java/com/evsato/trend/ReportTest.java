/*
 * Exercises the report screen against a local backend in three cases: a post report, a user
 * complaint, and a submit with no reason. Each test builds ReportActivity directly with blogId and
 * fromType extras, plus report_type for the complaint. It fills the form, taps submit, waits for
 * the screen to finish, and reads the newest entry of the server's report list. addPicture fills
 * the picture grid through its add tile and a picker result delivered by Robolectric. The
 * no-reason case instead waits for a toast and compares the server's report count before and
 * after.
 */
package com.evsato.trend;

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
import com.evsato.trend.mvp.ui.activity.ReportActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * Job T6: a post is reported with a reason picked on the wheel, a description and a picture;
 * the picture is uploaded and the stand-in holds the report, and the screen closes. Without a reason
 * nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * Shared by every test in the class, so reports from earlier tests stay on the server.
     */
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

    private static ReportActivity open(int blogId) {
        // The cast stores blogId as a long extra instead of an int, because Intent extras keep the
        // type they are put with.
        Intent intent = new Intent().putExtra("blogId", (long) blogId).putExtra("fromType", 2);
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    /** Adds a picture from the gallery: the add tile opens the picker, which answers with a file. */
    private static void addPicture(ReportActivity screen, String name) throws Exception {
        RecyclerView pics = screen.findViewById(R.id.rv_report_pic);
        Screens.waitFor(() -> pics.findViewHolderForAdapterPosition(0) != null, 10000);
        // Position 0 is the add tile, and tapping its iv view queues the picker request read on
        // the next line.
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File image = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Only four bytes are written; the picture's type comes from image/png on the result
            // intent.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Uri.parse of a bare absolute path gives a URI without a scheme, unlike the Uri.fromFile
        // used in the other tests.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.parse(image.getAbsolutePath()), "image/png"));
    }

    @Test
    public void reportIsSent() throws Exception {
        JsonObject authorLogin = Users.signUp(server, "13900000121", "Spammer", 1);
        // The reported post belongs to another account, and the reporter logs in afterwards so the
        // report is filed as the current user.
        int blogId = server.trend.addPost(authorLogin.get("user_id").getAsLong(), "Buy followers now",
                Collections.singletonList("blog/ad.jpg"), 1, null, "");
        Users.logIn(server, "13900000122", "me", 1);

        ReportActivity screen = open(blogId);
        // the reason: "Spam or advertising" on the wheel
        screen.findViewById(R.id.tv_report).performClick();
        // The reason wheel is looked up through the activity's decor view, and its confirm button
        // is awaited before use.
        View decor = screen.getWindow().getDecorView();
        Screens.waitFor(() -> decor.findViewById(R.id.tv_confirm) != null, 10000);
        ((NumberPicker) decor.findViewById(com.evsato.lib_common.R.id.options1)).setValue(4);
        decor.findViewById(R.id.tv_confirm).performClick();
        // Value 4 on options1 must show "Spam or advertising" and is expected back on the server
        // as type "4".
        assertEquals("Spam or advertising", ((TextView) screen.findViewById(R.id.tv_report)).getText().toString());
        ((EditText) screen.findViewById(R.id.publishContent)).setText("Selling followers in every post");
        addPicture(screen, "proof.png");

        screen.findViewById(R.id.submit).performClick();
        Screens.waitFor(screen::isFinishing, 10000);
        List<JsonObject> received = server.trend.reports();
        // The newest entry is used because the report list is shared with the other tests in this
        // class.
        JsonObject report = received.get(received.size() - 1);
        assertEquals("blog", report.get("kind").getAsString());
        // The server echoes blog_id as a string, compared with blogId in decimal.
        assertEquals(String.valueOf(blogId), report.get("blog_id").getAsString());
        assertEquals("4", report.get("type").getAsString());
        assertEquals("Selling followers in every post", report.get("content").getAsString());
        assertTrue(report.get("pics").getAsString().endsWith(".png"));
    }

    /** A complaint about a user (fromType 1, the reason picked in the report popup) reaches the stand-in too. */
    @Test
    public void complaintIsSent() throws Exception {
        long partner = Users.logIn(server, "13900000124", "Partner", 1);
        Users.logIn(server, "13900000125", "me", 1);
        // The partner's user id goes in the blogId extra. With fromType 1 and report_type 1 no
        // wheel is used, and type "1" is expected back.
        Intent intent = new Intent().putExtra("report_type", 1).putExtra("blogId", partner).putExtra("fromType", 1);
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.publishContent)).setText("Rude messages every day");
        addPicture(screen, "chat.png");

        // No reason is picked on screen for a complaint, yet submit must still send it.
        screen.findViewById(R.id.submit).performClick();
        Screens.waitFor(screen::isFinishing, 10000);
        List<JsonObject> received = server.trend.reports();
        JsonObject complaint = received.get(received.size() - 1);
        // kind tells the two flows apart on the server: "complaint" here, "blog" for a post
        // report.
        assertEquals("complaint", complaint.get("kind").getAsString());
        assertEquals(String.valueOf(partner), complaint.get("blog_id").getAsString());
        assertEquals("1", complaint.get("type").getAsString());
        assertEquals("Rude messages every day", complaint.get("content").getAsString());
    }

    @Test
    public void noReasonNoReport() throws Exception {
        JsonObject meLogin = Users.signUp(server, "13900000123", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        Users.signIn(meLogin, "me", 1);
        // Counted first, because reports from the other tests may already be stored.
        int before = server.trend.reports().size();
        // No post with id 1 is created here; submit must be refused before any request is made.
        ReportActivity screen = open(1);
        ((EditText) screen.findViewById(R.id.publishContent)).setText("Something wrong");
        screen.findViewById(R.id.submit).performClick();
        // The toast shows the refusal, and the count check below proves nothing reached the
        // server.
        Screens.waitFor(() -> "Please choose a reason".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(before, server.trend.reports().size());
    }
}
