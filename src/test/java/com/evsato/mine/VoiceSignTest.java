package com.evsato.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.MineInfoActivity;
import com.evsato.mine.mvp.ui.activity.VoiceSignActivity;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.fragment.MineFragment;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

/** Job E7 (from the Me tab's profile editor): the voice signature is recorded while the button is held, uploaded, and kept by the server for review. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSignTest {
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

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Holds the record button for the given time; the microphone (a device) fills the clip meanwhile. */
    private static void record(Activity act, long ms, byte[] sound) throws Exception {
        View button = act.findViewById(R.id.iv_record_icon);
        touch(button, MotionEvent.ACTION_DOWN);
        File clip = new File(new File(act.getCacheDir(), "LaiYuRecord"), "voice_record.aac");
        Files.write(clip.toPath(), sound);
        Screens.idle(ms);
        touch(button, MotionEvent.ACTION_UP);
    }

    @Test
    public void recordedVoiceIsUploadedAndKeptForReview() throws Exception {
        long me = Users.logIn(server, "13900000711", "Singer", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // The Me tab's edit link opens the profile; its voice row opens the recorder when no voice is there yet.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.idle(500);
        Fragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) page = f;
        }
        View mine = page.getView();
        // the user's record has come from the server
        Screens.waitFor(() -> ((TextView) mine.findViewById(R.id.tv_user_id)).getText().toString().endsWith(" " + me), 10000);
        Screens.clearStarted();
        mine.findViewById(R.id.tv_edit_info).performClick();
        Activity info = Screens.startNext();
        assertTrue(info instanceof MineInfoActivity);
        Screens.idle(500);
        Screens.clearStarted();
        info.findViewById(R.id.cl_audio).performClick();
        Activity act = Screens.startNext();
        assertTrue(act instanceof VoiceSignActivity);

        // Two seconds are too short: dropped with the tip, nothing to upload.
        byte[] sound = "a recorded voice".getBytes();
        record(act, 2000, sound);
        Screens.waitFor(() -> act.getString(R.string.mine_accost_record).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(View.GONE, act.findViewById(R.id.iv_record_upload).getVisibility());

        // Six seconds are kept: it can be played and uploaded.
        record(act, 6000, sound);
        Screens.waitFor(() -> act.findViewById(R.id.iv_record_upload).getVisibility() == View.VISIBLE, 5000);
        act.findViewById(R.id.iv_record_upload).performClick();

        Screens.waitFor(act::isFinishing, 10000);
        assertEquals("Submitted, it shows once reviewed", ShadowToast.getTextOfLatestToast());
        String key = server.user(me).get("audit_voice").getAsString();
        assertEquals("6", server.user(me).get("audit_voice_time").getAsString());
        File stored = new File(new File(new File(act.getFilesDir(), "cloud-storage"), "audios-2"), key);
        assertArrayEquals(sound, Files.readAllBytes(stored.toPath()));
    }
}
