/*
 * Exercises the intro video screen after a login. The test opens the screen on an existing video,
 * taps record, confirms, and answers the resulting content-picker request with a small local file.
 * It then checks three things: the user's server record gains an "audit_video" key under
 * "user/video/", the tip switches to the under-review message, and the record button is disabled.
 * The protection library is initialised and camera permission is granted before the screen is
 * launched.
 */
package com.evsato.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.player.view.VideoInfoActivity;
import com.google.gson.JsonObject;
import com.netease.htprotect.HTProtect;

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

import backend.BackendServer;

/**
 * Job L5: on the intro video screen the user records again: picks a video, it is uploaded, the
 * server stores it for review and the screen shows it under review.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroVideoTest {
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
    public void introVideoPickedUploadedShown() throws Exception {
        long userId = Users.logIn(server, "13900000305", "filmer", 1);
        // as the app's start does
        HTProtect.init(RuntimeEnvironment.getApplication(), "app", (code, msg) -> { }, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoInfoActivity.launch(host, server.getBaseUrl() + "videos/old.mp4", 1, 0);
        // The activity launched from the host becomes the screen under test; its
        // started-for-result intents are inspected below.
        Activity screen = Screens.startNext();
        Screens.waitFor(() -> Screens.find(R.id.ll_record) != null, 5000);
        Screens.find(R.id.ll_record).performClick();
        Screens.waitFor(() -> Screens.find(R.id.tv_confirm) != null, 5000);
        Screens.find(R.id.tv_confirm).performClick();

        // Tapping confirm must have started a picker for result with ACTION_GET_CONTENT. The test
        // answers that same intent itself.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A 20 KB file of zero bytes in the screen's cache directory serves as the picked video.
        // Its content is never checked, only that it gets uploaded.
        File video = new File(screen.getCacheDir(), "intro.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[20 * 1024]);
        }
        // Returning RESULT_OK with the file's URI delivers the pick to the screen as if the user
        // had chosen it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        // The upload and the server update finish asynchronously, so the test polls until the user
        // record gains "audit_video". The assertion message shows the stored key if the prefix
        // check fails.
        Screens.waitFor(() -> server.user(userId).has("audit_video"), 10000);
        JsonObject user = server.user(userId);
        assertTrue(user.get("audit_video").getAsString(), user.get("audit_video").getAsString().startsWith("user/video/"));
        Screens.waitFor(() -> "Your video is under review".equals(((TextView) screen.findViewById(R.id.tv_tip)).getText().toString()), 5000);
        // After the upload the record row must no longer accept taps.
        assertTrue(!screen.findViewById(R.id.ll_record).isEnabled());
    }
}
