/*
 * Takes one account through a profile photo upload, real-person verification and real-name
 * verification, all in a single test against a class-wide backend. Each step drives the real
 * screens: a click starts the next activity, which nextStarted waits for and launches. Camera
 * results are faked by building RealCameraActivity from the requested intent and pressing its
 * shutter. The gallery pick is faked by answering the pick intent through receiveResult with a
 * generated PNG. After each submission the test reads server state: the icon key, the realCheck
 * record holding the selfie and the avatar, and the selfCheck record holding the ID card images.
 * The second test only checks that a popup built on a bare FragmentActivity closes from its close
 * icon.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.widget.pop.BoyUploadAvatarPopWindow;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.MineAuthenticationActivity;
import com.evsato.mine.mvp.ui.activity.RealAuthenticationActivity;
import com.evsato.mine.mvp.ui.activity.RealAuthenticationStatusActivity;
import com.evsato.mine.mvp.ui.activity.RealCameraActivity;
import com.evsato.mine.mvp.ui.activity.RealNameActivity;
import com.evsato.mine.mvp.ui.activity.RealNameSuccessActivity;
import com.evsato.mine.mvp.ui.fragment.MineFragment;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import cache.UserInfoCache;

/**
 * Jobs E2 and E15: a profile photo set from the Me tab's profile editor; the real-person verification
 * submits a selfie taken with the camera with it, and the review ends verified; then the real-name
 * check sends both sides of the ID card, shows its review, which ends passed.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    /**
     * Shared by both tests for the life of the class.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        // Set before any screen is built so that the screens' requests reach this server.
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Waits until the application has a queued started intent before calling Screens.startNext, so
     * a caller can click and then call this even when the start happens asynchronously.
     */
    private static Activity nextStarted() {
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return Screens.startNext();
    }

    @Test
    public void selfieIsSubmittedForReview() throws Exception {
        long me = Users.logIn(server, "13900000412", "Verifier", 1);
        // the device: a front camera, and the camera and storage permissions given
        Camera.CameraInfo front = new Camera.CameraInfo();
        // Registers a front camera at index 0 and a back camera at index 1 with Robolectric's
        // ShadowCamera, so code that looks for a front-facing camera can find one.
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
        // Grants the camera permission together with both the newer media permissions and the
        // older storage ones.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        // first a profile photo: the Me tab's edit link, the avatar row, its upload button, a picture from the gallery
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the Me tab; the idle lets the fragment transaction run before the fragment
        // list is searched.
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.idle(500);
        View mine = null;
        // If no MineFragment is attached, mine stays null and the findViewById on the next line
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = f.getView();
        }
        TextView userId = mine.findViewById(R.id.tv_user_id);
        // Waiting for the text to end with a space and this id shows the Me tab has loaded this
        // user rather than an earlier one.
        Screens.waitFor(() -> userId.getText().toString().endsWith(" " + me), 10000);
        // Clears earlier started intents so that startNext returns the profile editor opened by
        // the next click.
        Screens.clearStarted();
        mine.findViewById(R.id.tv_edit_info).performClick();
        Activity info = Screens.startNext();
        info.findViewById(R.id.rl_avatar).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_upload) != null, 5000);
        Screens.find(com.evsato.lib_common.R.id.tv_upload).performClick();
        // A one-element array lets the polling lambda keep the intent it finds.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (pick[0] = shadowOf(info).getNextStartedActivityForResult()) != null, 5000);
        File photo = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 64 by 64 black PNG gives the pick result a real, decodable file.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        }
        shadowOf(info).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The longer wait covers the crop and upload; the stored icon key must sit under
        // user/avatar/.
        Screens.waitFor(() -> server.user(me).get("icon").getAsString().startsWith("user/avatar/"), 15000);
        // Kept so it can be compared with the icon that the real-person check later sends.
        String avatar = server.user(me).get("icon").getAsString();
        // the Me tab reloads the user, now with that photo
        Screens.waitFor(() -> avatar.equals(UserInfoCache.getInstance().getUserInfo().getIcon()), 10000);

        MineAuthenticationActivity auth = Robolectric.buildActivity(MineAuthenticationActivity.class).setup().get();
        // The not-verified text confirms the account starts unverified before the flow begins.
        Screens.waitFor(() -> auth.getString(R.string.not_real_person_authentication)
                .equals(((TextView) auth.findViewById(R.id.tv_is_real)).getText().toString()), 10000);

        // not submitted yet: the verify button opens the real-person screen
        Screens.clearStarted();
        auth.findViewById(R.id.tv_real_status).performClick();
        Activity real = nextStarted();
        assertEquals(RealAuthenticationActivity.class, real.getClass());

        // its button opens the camera; the shutter hands the picture back
        real.findViewById(R.id.tv_authentication).performClick();
        // Read at once with no wait, so the click must request the camera synchronously.
        ShadowActivity.IntentForResult forCamera = shadowOf(real).getNextStartedActivityForResult();
        assertEquals(RealCameraActivity.class.getName(), forCamera.intent.getComponent().getClassName());
        Screens.clearStarted();
        // Built from the very intent the screen requested, so any extras it carries reach the
        // camera activity.
        RealCameraActivity camera = Robolectric.buildActivity(RealCameraActivity.class, forCamera.intent).setup().get();
        camera.findViewById(R.id.iv_shutter).performClick();
        // isFinishing turning true marks that the shutter has produced its result and closed the
        // camera.
        Screens.waitFor(camera::isFinishing, 10000);
        Intent picture = shadowOf(camera).getResultIntent();
        // The result's extra_path must name an existing file, which shows the shot was actually
        // written.
        assertTrue(new File(picture.getStringExtra("extra_path")).isFile());
        // Passes the camera's result back to the requesting screen as the system would.
        shadowOf(real).receiveResult(forCamera.intent, Activity.RESULT_OK, picture);

        // the status screen shows the photo with the profile photo
        Activity status = nextStarted();
        assertEquals(RealAuthenticationStatusActivity.class, status.getClass());

        // submitting sends both for review
        status.findViewById(R.id.tv_upload_avatar).performClick();
        // A non-null realCheck means the submission has reached the server.
        Screens.waitFor(() -> server.mine.realCheck(me) != null, 10000);
        JsonObject check = server.mine.realCheck(me);
        // Status 0 is the state stored at submission; the selfie key sits under user/auth/ and the
        // icon equals the avatar uploaded earlier.
        assertEquals(0, check.get("status").getAsInt());
        assertTrue(check.get("image_self").getAsString().startsWith("user/auth/"));
        assertEquals(avatar, check.get("icon").getAsString());
        Screens.waitFor(() -> status.getString(R.string.reviewing_txt)
                .equals(((TextView) status.findViewById(R.id.tv_status)).getText().toString()), 10000);

        // looked at again, the review has ended: a real person
        MineAuthenticationActivity again = Robolectric.buildActivity(MineAuthenticationActivity.class).setup().get();
        // A new MineAuthenticationActivity reads fresh state; the finished text, together with
        // is_real equal to 1, shows the review has ended between the two screens.
        Screens.waitFor(() -> again.getString(R.string.finish_real_person_authentication)
                .equals(((TextView) again.findViewById(R.id.tv_is_real)).getText().toString()), 10000);
        assertEquals(1, server.user(me).get("is_real").getAsInt());
        // the server tells the app of the review, which reloads my record
        Screens.waitFor(() -> cache.UserInfoCache.getInstance().getUserInfo().isReal(), 10000);

        // now the real-name check: the ID card's two sides, each taken with the camera, are sent
        Screens.clearStarted();
        // With real-person verification done, this status view opens the real-name form.
        again.findViewById(R.id.tv_self_status).performClick();
        Activity form = nextStarted();
        assertEquals(RealNameActivity.class, form.getClass());
        // Covers the two card views in turn, each with its own camera round trip.
        for (int side : new int[]{R.id.iv_font_card, R.id.iv_back_card}) {
            // Thread.sleep lets real wall-clock time pass, not just queued looper work, before
            // each click.
            Thread.sleep(900);
            form.findViewById(side).performClick();
            // A fresh array for each side, so each iteration captures its own request.
            ShadowActivity.IntentForResult[] shot = new ShadowActivity.IntentForResult[1];
            Screens.waitFor(() -> (shot[0] = shadowOf(form).getNextStartedActivityForResult()) != null, 5000);
            RealCameraActivity cardCamera = Robolectric.buildActivity(RealCameraActivity.class, shot[0].intent).setup().get();
            cardCamera.findViewById(R.id.iv_shutter).performClick();
            Screens.waitFor(cardCamera::isFinishing, 10000);
            // Hands the camera's result intent back unchanged, as in the selfie step.
            shadowOf(form).receiveResult(shot[0].intent, Activity.RESULT_OK, shadowOf(cardCamera).getResultIntent());
        }
        // The same wall-clock pause comes before the commit click.
        Thread.sleep(900);
        Screens.clearStarted();
        form.findViewById(R.id.tv_commit).performClick();
        Activity result = nextStarted();
        assertEquals(RealNameSuccessActivity.class, result.getClass());
        assertEquals(result.getString(R.string.audit_team_fully_reviewing), ((TextView) result.findViewById(R.id.tv_status)).getText().toString());
        // The back-side image key of the submitted card must sit under user/.
        assertTrue(server.mine.selfCheck(me).get("image_identity_down").getAsString().startsWith("user/"));

        // looked at again, the review has ended: passed
        MineAuthenticationActivity last = Robolectric.buildActivity(MineAuthenticationActivity.class).setup().get();
        // Searches every text in the window for the finished string instead of reading one view.
        Screens.waitFor(() -> Screens.texts(last.getWindow().getDecorView())
                .contains(last.getString(R.string.finish_real_name_authentication)), 10000);
    }

    @Test
    public void boyAvatarPopupClosesFromItsCloseIcon() {
        // A bare FragmentActivity hosts the popup, so the test needs no login or backend data.
        BoyUploadAvatarPopWindow pop = new BoyUploadAvatarPopWindow(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        pop.showPopupWindow();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.iv_close) != null, 10000);
        Screens.find(com.evsato.lib_common.R.id.iv_close).performClick();
        Screens.waitFor(() -> !pop.isShowing(), 10000);
    }
}
