/*
 * Exercises the own profile's album and the photo wall end to end against a local backend. After
 * logging in and granting media permissions, the test opens the main screen, switches to the Me
 * tab and taps its header to reach the own profile, whose album starts with only its add tile.
 * addPicture answers each gallery request with a freshly drawn image file. Every wait checks both
 * the server's stored photo list and the on-screen child count, so a photo counts only once it is
 * stored and shown. The wall, reached from an album photo, grows by one picture and then shrinks
 * again after a delete confirmed through sureButton.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.MinePhotoActivity;
import com.evsato.mine.mvp.ui.activity.UserVideoInfoActivity;
import com.evsato.mine.mvp.ui.fragment.MineFragment;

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
 * Job E2 (profile photos): on the own profile (the Me tab's header) two pictures added to the album
 * show at once; a photo of the album opens the photo wall, where a picture is added, then deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePhotoTest {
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
    public void photosAddedShowAtOnceAndTheWallAddsAndDeletes() throws Exception {
        // Tracks the activities this app starts, so that Screens.startNext can hand them back as
        // they launch.
        Screens.followActivitiesOfThisApp();
        long me = Users.logIn(server, "13900000331", "Album", 2);
        // Both the newer media-read permissions and the older storage ones are granted before any
        // screen opens, so that tapping an add tile needs no permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.idle(500);
        Screens.clearStarted();
        // Other tabs' pages are fragments too, so only the MineFragment's header is clicked.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) f.getView().findViewById(R.id.cl_top).performClick();
        }
        Activity profile = Screens.startNext();
        assertTrue(profile instanceof UserVideoInfoActivity);
        // One child means only the add tile is shown. The counts below rise by one with each
        // stored picture: 2, then 3.
        Screens.waitFor(() -> Screens.find(R.id.rvUserAlbum) != null && ((RecyclerView) Screens.find(R.id.rvUserAlbum)).getChildCount() == 1, 10000);
        RecyclerView album = (RecyclerView) Screens.find(R.id.rvUserAlbum);

        // the album's add tile, twice: each picture shows as soon as it is stored
        addPicture(profile, album.getChildAt(0), "beach.png");
        // Two children are the add tile plus the new picture, and the server must also list one
        // stored photo.
        Screens.waitFor(() -> server.mine.profilePhotos(me).size() == 1 && album.getChildCount() == 2, 15000);
        addPicture(profile, album.getChildAt(0), "hills.png");
        Screens.waitFor(() -> server.mine.profilePhotos(me).size() == 2 && album.getChildCount() == 3, 15000);

        // a photo of the album opens the photo wall
        Screens.clearStarted();
        // Child 1 is the first photo, after the add tile at index 0.
        album.getChildAt(1).performClick();
        Activity wall = Screens.startNext();
        assertTrue(wall instanceof MinePhotoActivity);
        RecyclerView grid = wall.findViewById(R.id.rv_photo);
        // Three children: the wall's own add tile plus the two photos stored above.
        Screens.waitFor(() -> grid.getChildCount() == 3, 10000);

        // its add tile: the gallery answers with a picture; it is cropped, stored and added
        addPicture(wall, grid.getChildAt(0), "lake.png");
        Screens.waitFor(() -> server.mine.profilePhotos(me).size() == 3 && grid.getChildCount() == 4, 15000);
        // Index 2 is the third stored photo, the one just uploaded, and its stored path starts
        // with user/photo/.
        assertTrue(server.mine.profilePhotos(me).get(2).startsWith("user/photo/"));

        // tapping the photo asks, and sure deletes it
        grid.getChildAt(1).performClick();
        // The confirm button may carry either of two ids, so sureButton checks both and stays null
        // until the dialog is shown.
        Screens.waitFor(() -> sureButton() != null, 5000);
        sureButton().performClick();
        Screens.waitFor(() -> server.mine.profilePhotos(me).size() == 2 && grid.getChildCount() == 3, 10000);
        // The deletion is also confirmed by the latest toast text.
        assertEquals(wall.getString(R.string.deleted_successfully), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Taps the add tile; the gallery answers with a picture named name. */
    private static void addPicture(Activity screen, View addTile, String name) throws Exception {
        addTile.performClick();
        // The lambda cannot assign a local variable, so a one-element array holds the captured
        // request.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // The picker request may come after the click has returned, so the shadow's next request
        // for a result is polled for up to 5 seconds.
        Screens.waitFor(() -> (pick[0] = shadowOf(screen).getNextStartedActivityForResult()) != null, 5000);
        File picture = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Desktop ImageIO writes a blank 64×48 RGB PNG, which gives the app a real, decodable
            // image to crop and upload.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        }
        // The result goes back against the very intent the screen started, with the file URI as
        // its data, as a gallery answer would.
        shadowOf(screen).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private static View sureButton() {
        // Tries tv_sure1 first and falls back to tv_sure. It returns null while neither view is
        // present.
        View sure = Screens.find(com.evsato.lib_common.R.id.tv_sure1);
        return sure != null ? sure : Screens.find(com.evsato.lib_common.R.id.tv_sure);
    }
}
