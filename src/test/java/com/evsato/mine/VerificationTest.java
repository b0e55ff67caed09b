package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.MineAuthenticationActivity;
import com.evsato.mine.mvp.ui.activity.RealAuthenticationActivity;
import com.evsato.mine.mvp.ui.activity.RealAuthenticationStatusActivity;
import com.evsato.mine.mvp.ui.activity.RealCameraActivity;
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

import backend.BackendServer;
import cache.UserInfoCache;

/** Job E15: the real-person verification: a selfie taken with the camera is submitted for review. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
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

    private static Activity nextStarted() {
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return Screens.startNext();
    }

    @Test
    public void selfieIsSubmittedForReview() throws Exception {
        long me = Users.logIn(server, "13900000412", "Verifier", 1);
        UserInfoCache.getInstance().setConfigInfo("{\"sys\":{\"is_open_binding_phone\":0}}");
        // the device: a front camera, and the camera permission given
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        MineAuthenticationActivity auth = Robolectric.buildActivity(MineAuthenticationActivity.class).setup().get();
        Screens.waitFor(() -> auth.getString(R.string.not_real_person_authentication)
                .equals(((TextView) auth.findViewById(R.id.tv_is_real)).getText().toString()), 10000);

        // not submitted yet: the verify button opens the real-person screen
        Screens.clearStarted();
        auth.findViewById(R.id.tv_real_status).performClick();
        Activity real = nextStarted();
        assertEquals(RealAuthenticationActivity.class, real.getClass());

        // its button opens the camera; the shutter hands the picture back
        real.findViewById(R.id.tv_authentication).performClick();
        ShadowActivity.IntentForResult forCamera = shadowOf(real).getNextStartedActivityForResult();
        assertEquals(RealCameraActivity.class.getName(), forCamera.intent.getComponent().getClassName());
        Screens.clearStarted();
        RealCameraActivity camera = Robolectric.buildActivity(RealCameraActivity.class, forCamera.intent).setup().get();
        camera.findViewById(R.id.iv_shutter).performClick();
        Screens.waitFor(camera::isFinishing, 10000);
        Intent picture = shadowOf(camera).getResultIntent();
        assertTrue(new File(picture.getStringExtra("extra_path")).isFile());
        shadowOf(real).receiveResult(forCamera.intent, Activity.RESULT_OK, picture);

        // the status screen shows the photo; submitting sends it for review
        Activity status = nextStarted();
        assertEquals(RealAuthenticationStatusActivity.class, status.getClass());
        status.findViewById(R.id.tv_upload_avatar).performClick();
        Screens.waitFor(() -> server.mine.realCheck(me) != null, 10000);
        JsonObject check = server.mine.realCheck(me);
        assertEquals(0, check.get("status").getAsInt());
        assertTrue(check.get("image_self").getAsString().startsWith("user/auth/"));
        Screens.waitFor(() -> status.getString(R.string.reviewing_txt)
                .equals(((TextView) status.findViewById(R.id.tv_status)).getText().toString()), 10000);
    }
}
