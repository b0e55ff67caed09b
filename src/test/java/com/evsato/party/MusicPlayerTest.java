package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.music.service.PlayService;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.evsato.party.mvp.ui.activity.ScanMusicActivity;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.settings.AppSettingsHolder;
import backend.BackendServer;

/**
 * Job P3, the music player of a room entered from the chat tab's game button (its music view, rl_float,
 * opens it): the popup lists the songs the user uploaded; tapping one plays
 * it through the app's PlayService (Android's media player) and the popup shows the player with
 * the song's length; its add button opens the scan screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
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
    public void uploadedSongIsListedAndPlayed() throws Exception {
        long owner = Users.logIn(server, "13900000361", "ludohost", 1);
        server.party.addRoom(owner, "Ludo room", "1002");
        Users.logIn(server, "13900000362", "dj", 1);
        // The start has set up the UI kit (its download folder is where songs are kept).
        NimUIKit.init(RuntimeEnvironment.getApplication());
        // The user uploaded a song earlier (as the scan screen sends it).
        Users.post(server, "music/save", "[{\"fileName\":\"evening.mp3\",\"title\":\"evening.mp3\",\"path\":\"music/evening.mp3\","
                + "\"duration\":125000,\"status\":2}]", Users.token());
        // The system runs the app's music service when the player binds it; the device plays any song.
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayService.class), service.onBind(new Intent()));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));

        PartyRoomActivity room = GameButton.enterRoom("1002");
        room.findViewById(R.id.rl_float).performClick();
        Screens.waitFor(() -> Screens.find(R.id.recy) != null && Screens.texts(Screens.find(R.id.recy)).contains("evening.mp3"), 10000);
        Screens.waitFor(() -> "1 songs".contentEquals(((TextView) Screens.find(R.id.title_num)).getText()), 10000);

        // The user taps the song: it plays, and the player shows its length.
        RecyclerView list = (RecyclerView) Screens.find(R.id.recy);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.waitFor(() -> AppSettingsHolder.getInstance().getPlayer().isPlaying(), 10000);
        assertEquals("evening.mp3", AppSettingsHolder.getInstance().getPlayer().getPlayMusic().getTitle());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Screens.waitFor(() -> row.findViewById(R.id.lottie_bg).getVisibility() == View.VISIBLE, 10000);
        SeekBar seekBar = findSeekBar(Screens.find(R.id.recy).getRootView());
        assertEquals(125000, seekBar.getMax());
        assertTrue(seekBar.isShown());

        // Tapping it again pauses it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.waitFor(() -> AppSettingsHolder.getInstance().getPlayer().isPausing(), 10000);

        // The add button opens the scan screen, leaving out the songs already uploaded.
        Screens.clearStarted();
        Screens.find(R.id.iv_add).performClick();
        Intent scan = shadowOf(room).getNextStartedActivity();
        assertEquals(ScanMusicActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(1, ((java.util.List<?>) scan.getSerializableExtra("trend_data")).size());
    }

    private static SeekBar findSeekBar(View root) {
        if (root instanceof SeekBar) return (SeekBar) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                SeekBar found = findSeekBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
