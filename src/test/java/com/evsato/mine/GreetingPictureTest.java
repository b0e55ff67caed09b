package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.mvp.ui.activity.AccostPicActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** Job E16: a greeting picture is picked, uploaded to storage, kept by the server and shown in the album; its delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class GreetingPictureTest {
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
    public void greetingPictureUploadedShownDeleted() throws Exception {
        long me = Users.logIn(server, "13900000721", "Greeter", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // A screen of an earlier test stays the app's current one; the route starts from the application.
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
        Screens.clearStarted();

        // The greeting settings' picture link opens the album.
        ARouterUtils.toPathWithId("/mine/AccostPicActivity");
        Activity screen = Screens.startNext();
        assertTrue(screen instanceof AccostPicActivity);
        RecyclerView grid = screen.findViewById(R.id.recy);
        Screens.waitFor(() -> screen.findViewById(R.id.accost_setting_empty).isShown(), 10000);

        // upload: the gallery answers with a picture; it is stored and saved as a picture greeting
        screen.findViewById(R.id.upload).performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (pick[0] = shadowOf(screen).getNextStartedActivityForResult()) != null, 5000);
        assertEquals(Intent.ACTION_GET_CONTENT, pick[0].intent.getAction());
        File picture = new File(screen.getCacheDir(), "greeting.png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            javax.imageio.ImageIO.write(image, "png", out);
        }
        shadowOf(screen).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.waitFor(() -> server.mine.greetings(me, "picture").size() == 1, 15000);
        String key = server.mine.greetings(me, "picture").get(0).get("url").getAsString();
        assertTrue(key.startsWith("user/accost/"));
        assertTrue(new File(new File(new File(screen.getFilesDir(), "cloud-storage"), "images-2"), key).length() > 0);
        Screens.waitFor(() -> grid.isShown() && grid.getChildCount() == 1, 10000);

        // delete: the picture's delete mark removes it; the album is empty again
        View del = grid.getChildAt(0).findViewById(R.id.del);
        assertTrue(del.isShown());
        del.performClick();
        Screens.waitFor(() -> server.mine.greetings(me, "picture").isEmpty(), 10000);
        Screens.waitFor(() -> screen.findViewById(R.id.accost_setting_empty).isShown(), 10000);
    }
}
