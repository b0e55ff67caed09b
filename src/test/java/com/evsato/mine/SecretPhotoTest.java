/*
 * Drives the secret-photo screen under Robolectric against an in-process backend that is started
 * once for the class and whose base URL is published through the backend.host system property. The
 * first test picks a generated PNG through a faked gallery result and waits for the server to
 * store it under user/photo/. It then sees the photo in the grid, selects it in edit mode and
 * deletes it. The second test seeds two photos through the API and opens the detail screen from
 * the first cell. After the shown thumbnail is tapped and the pager moves on, it checks that the
 * second thumbnail is at full alpha and the first is dimmed.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.MySecretPhotosActivity;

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

/** Job E5: a secret photo is picked, uploaded to storage, shown in the grid, then selected and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SecretPhotoTest {
    /**
     * Shared by both tests for the life of the class, so each test logs in with its own phone
     * number.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 asks for any free port, so the URL is read back from the server rather than
        // fixed.
        server = new BackendServer().start(0);
        // Published before any screen is built, because every later check of server state depends
        // on the screens' requests reaching this URL.
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void secretPhotoUploadedShownDeleted() throws Exception {
        // The returned id keys the server-side lookups of this user's photos below.
        long me = Users.logIn(server, "13900000321", "Hidden", 2);
        // Grants both the newer media permissions and the older storage ones, which covers
        // whichever the app asks for at the emulated SDK level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        // setup() takes the activity through create, start and resume, so its first load begins
        // here.
        MySecretPhotosActivity screen = Robolectric.buildActivity(MySecretPhotosActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The shown tips view signals that the empty list has loaded; only after that is an item
        // count of 0 meaningful.
        Screens.waitFor(() -> screen.findViewById(R.id.tvTips).isShown(), 10000);
        assertEquals(0, grid.getAdapter().getItemCount());

        // upload: the gallery answers with a picture; it is cropped, stored and saved
        screen.findViewById(R.id.viewUpload).performClick();
        // A one-element array lets the lambda below store the intent it finds, since locals
        // captured by a lambda must be effectively final.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // Polls because the pick request may start after the click returns, and keeps the first
        // non-null intent in pick[0] in the same step.
        Screens.waitFor(() -> (pick[0] = shadowOf(screen).getNextStartedActivityForResult()) != null, 5000);
        assertEquals(Intent.ACTION_GET_CONTENT, pick[0].intent.getAction());
        File picture = new File(screen.getCacheDir(), "secret.png");
        // A 64 by 48 RGB image, all black by default, is written as PNG so that a real, decodable
        // file can be handed back.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            javax.imageio.ImageIO.write(image, "png", out);
        }
        // Answers the pick as the gallery would, with a file URI to the picture; cropping and
        // upload follow from this result.
        shadowOf(screen).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The longest wait in the test, because cropping, upload and save all happen before the
        // server lists the photo.
        Screens.waitFor(() -> server.mine.secretPhotos(me).size() == 1, 15000);
        assertTrue(server.mine.secretPhotos(me).get(0).get("image").getAsString().startsWith("user/photo/"));
        // Checks both the adapter count and the laid-out child count, because the later
        // getChildAt(0) needs a bound view.
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1, 10000);

        // delete: edit, tap the photo to select it, delete; the grid empties
        screen.findViewById(R.id.viewEdit).performClick();
        // Edit mode must reveal the delete button; in this mode a tap on the photo selects it,
        // whereas outside edit mode it opens the detail screen, as the second test shows.
        assertTrue(screen.findViewById(R.id.viewDel).isShown());
        grid.getChildAt(0).findViewById(R.id.img).performClick();
        screen.findViewById(R.id.viewDel).performClick();
        // The server is checked before the adapter, so a grid that empties locally without the
        // delete reaching the server still fails.
        Screens.waitFor(() -> server.mine.secretPhotos(me).isEmpty(), 10000);
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == 0, 10000);
    }

    @Test
    public void thumbnailMarkFollowsSwipeAfterTappingShownOne() throws Exception {
        // No id is kept, because this test checks only screens; the seeding calls below pass
        // Users.token().
        Users.logIn(server, "13900000322", "Marks", 2);
        // Seeding through the API skips the upload path, which the first test already covers.
        Users.post(server, "close_friend/picture/save", "{\"image\":\"user/photo/one.png\"}", Users.token());
        Users.post(server, "close_friend/picture/save", "{\"image\":\"user/photo/two.png\"}", Users.token());

        MySecretPhotosActivity screen = Robolectric.buildActivity(MySecretPhotosActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2, 10000);
        // Clears earlier started intents so that startNext returns the detail screen opened by the
        // following click.
        Screens.clearStarted();
        grid.getChildAt(0).findViewById(R.id.img).performClick();
        Activity detail = Screens.startNext();
        RecyclerView thumbs = detail.findViewById(R.id.rcv_controller);
        // Both thumbnails, one per seeded photo, must be laid out before child 0 can be clicked.
        Screens.waitFor(() -> thumbs.getChildCount() == 2, 10000);

        // the user taps the thumbnail of the photo shown, then swipes to the next photo: its thumbnail is marked
        thumbs.getChildAt(0).performClick();
        Screens.idle(500);
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.viewPagerBigPhoto)).setCurrentItem(1);
        Screens.idle(500);
        // Waits again for two children, since the thumbnail list may rebind after the page change.
        Screens.waitFor(() -> thumbs.getChildCount() == 2, 10000);
        // An alpha of 0.6 means dimmed and 1 means marked, with a 0.01 delta for float rounding;
        // the mark must follow the pager, not stay on the thumbnail that was tapped.
        assertEquals(0.6f, thumbs.getChildAt(0).findViewById(R.id.rl_item).getAlpha(), 0.01f);
        assertEquals(1f, thumbs.getChildAt(1).findViewById(R.id.rl_item).getAlpha(), 0.01f);
    }
}
