package com.evsato.party;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.music.service.PlayService;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Job P3 from the room: in a room entered from the chat tab's game button, the music view opens
 * the music player with the songs the user uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyMusicTest {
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
    public void musicViewOpensThePlayer() throws Exception {
        long owner = Users.logIn(server, "13900000393", "ludohost", 1);
        server.party.addRoom(owner, "Ludo room", "1002");
        Users.logIn(server, "13900000394", "dj", 1);
        NimUIKit.init(RuntimeEnvironment.getApplication());
        // The system runs the app's music service when the player binds it.
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayService.class), service.onBind(new Intent()));
        // The user uploaded a song earlier (as the scan screen sends it).
        Users.post(server, "music/save", "[{\"fileName\":\"evening.mp3\",\"title\":\"evening.mp3\",\"path\":\"music/evening.mp3\","
                + "\"duration\":125000,\"status\":2}]", Users.token());

        PartyRoomActivity room = GameButton.enterRoom("1002");
        room.findViewById(R.id.rl_float).performClick();
        Screens.waitFor(() -> Screens.find(R.id.recy) != null && Screens.texts(Screens.find(R.id.recy)).contains("evening.mp3"), 10000);
        assertTrue(Screens.find(R.id.iv_add).isShown());
    }
}
