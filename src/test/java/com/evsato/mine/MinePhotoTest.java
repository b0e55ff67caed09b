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
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.mine.mvp.ui.activity.MinePhotoActivity;
import com.netease.nim.uikit.common.ConfigInfo;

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

/** Job E2 (profile photos): the Me tab's album link opens the photo wall; a picture is added, then deleted. */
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
    public void photoAddedAndDeleted() throws Exception {
        Screens.followActivitiesOfThisApp();
        long me = Users.logIn(server, "13900000331", "Album", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
        Screens.clearStarted();
        CommonUtil.performLink(RuntimeEnvironment.getApplication(), new ConfigInfo.MineInfo("youyuan://myphoto"));
        Activity wall = Screens.startNext();
        assertTrue(wall instanceof MinePhotoActivity);
        RecyclerView grid = wall.findViewById(R.id.rv_photo);
        Screens.waitFor(() -> grid.getChildCount() == 1, 10000);

        // the add tile: the gallery answers with a picture; it is cropped, stored and added
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (pick[0] = shadowOf(wall).getNextStartedActivityForResult()) != null, 5000);
        File picture = new File(wall.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        }
        shadowOf(wall).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.waitFor(() -> server.mine.profilePhotos(me).size() == 1, 15000);
        assertTrue(server.mine.profilePhotos(me).get(0).startsWith("user/photo/"));
        Screens.waitFor(() -> grid.getChildCount() == 2, 10000);

        // tapping the photo asks, and sure deletes it
        grid.getChildAt(1).performClick();
        Screens.waitFor(() -> sureButton() != null, 5000);
        sureButton().performClick();
        Screens.waitFor(() -> server.mine.profilePhotos(me).isEmpty() && grid.getChildCount() == 1, 10000);
        assertEquals(wall.getString(R.string.deleted_successfully), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static View sureButton() {
        View sure = Screens.find(com.evsato.lib_common.R.id.tv_sure1);
        return sure != null ? sure : Screens.find(com.evsato.lib_common.R.id.tv_sure);
    }
}
