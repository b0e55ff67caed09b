package com.evsato.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.R;
import com.evsato.chat.mvp.ui.activity.FakeVideoCallActivity;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.player.view.VideoView;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.BackendServer;

/**
 * Job V2, the fake video call: a system call announces its recorded video (a "system_call"
 * notification with the video card), the call's reminder shows over the main screen, and
 * answering it opens the fake call screen, which plays that video and counts its time. Hanging
 * up (and confirming) ends the call: the screen closes, no call is left and the reminder is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeVideoCallTest {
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
    public void fakeCallPlaysAndHangsUp() throws Exception {
        Screens.followActivitiesOfThisApp();
        Activity call = answerSystemCall(server, "13900000721", "13900000722", 30, 20);

        VideoView video = call.findViewById(R.id.video_view);
        Screens.waitFor(video::isPlaying, 10000);
        Screens.waitFor(() -> "00:02".equals(((TextView) call.findViewById(R.id.video_time)).getText().toString()), 10000);

        Thread.sleep(1100);
        call.findViewById(R.id.iv_cancel).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tvSure) != null, 10000);
        assertTrue(Screens.texts(Screens.find(com.evsato.lib_common.R.id.tvSure).getRootView()).contains("End the current call?"));
        Thread.sleep(1100);
        Screens.find(com.evsato.lib_common.R.id.tvSure).performClick();

        Screens.waitFor(call::isFinishing, 10000);
        assertFalse(IVideoCallService.getInstance().isInCall());
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.iv_accept) == null, 10000);
    }

    /**
     * A man is signed in on the main screen; a woman's system call with a recorded video of
     * videoTime seconds (VIP offer after vipShowTime) comes in and he answers it: the fake call
     * screen that opens.
     */
    static Activity answerSystemCall(BackendServer server, String myPhone, String herPhone, long videoTime, long vipShowTime) throws Exception {
        String her = String.valueOf(Users.signUp(server, herPhone, "girl2", 2).get("user_id").getAsLong());
        long me = Users.logIn(server, myPhone, "me", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String videoUrl = server.getBaseUrl() + "video/system_call_" + her + ".mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(videoUrl), new ShadowMediaPlayer.MediaInfo(60000, 0));

        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> Screens.find(com.evsato.home.R.id.rv_user) != null, 10000);
        Screens.clearStarted();

        String card = "{\"call_video_new\":\"" + videoUrl + "\",\"if_call\":true,\"if_call_use_video\":true,\"video_time\":"
                + videoTime + ",\"vip_show_time\":" + vipShowTime + "}";
        JsonObject notification = new JsonObject();
        notification.addProperty("cmd_type", "system_call");
        notification.addProperty("cmd", "system_video_call");
        notification.addProperty("content", card);
        ImServer.get().receiveNotification(her, notification.toString());
        String callId = server.calls.addCall(her, String.valueOf(me), 2);
        VideoCallTest.signalling().receiveInvite(her, ChannelType.VIDEO, callId);
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.iv_accept) != null
                && Screens.find(com.evsato.lib_common.R.id.iv_accept).isShown(), 10000);

        Screens.find(com.evsato.lib_common.R.id.iv_accept).performClick();
        Activity[] found = new Activity[1];
        Screens.waitFor(() -> {
            Activity next = Screens.startNext();
            if (next instanceof FakeVideoCallActivity) found[0] = next;
            return found[0] != null;
        }, 10000);
        assertEquals(View.VISIBLE, found[0].findViewById(R.id.local_video_view).getVisibility());
        return found[0];
    }
}
