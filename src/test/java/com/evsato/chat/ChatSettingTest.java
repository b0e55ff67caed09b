package com.evsato.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.mvp.ui.activity.ChatSettingActivity;
import com.evsato.lib_common.utils.ARouterUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * Job C7: from a one-to-one chat, its settings: the chat is pinned, its history cleared (the open
 * chat empties), and the partner blocked (server and IM blacklist; the settings close).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingTest {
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

    /** The screen cached by an earlier test's run is gone: routes start from the application. */
    @Before
    public void forgetEarlierScreens() {
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
    }

    private static String get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void chatIsPinnedClearedAndThePartnerBlocked() throws Exception {
        JsonObject ivy = Users.signUp(server, "13900000401", "Ivy", 2);
        JsonObject jon = Users.signUp(server, "13900000402", "Jon", 1);
        String ivyId = String.valueOf(ivy.get("user_id").getAsLong());
        Users.signIn(jon, "Jon", 1);
        Screens.idle(300);
        ImServer.get().receiveText(ivyId, "hi Jon");

        Screens.clearStarted();
        ARouterUtils.toChatP2PActivity(ivyId, NimUIKit.getCommonP2PSessionCustomization(), null);
        Activity chat = Screens.startNext();
        Screens.waitFor(() -> Screens.texts(chat.findViewById(R.id.rv_message)).contains("hi Jon"), 5000);
        Screens.clearStarted();
        chat.findViewById(R.id.iv_right).performClick();
        Activity settings = Screens.startNext();
        assertTrue(settings instanceof ChatSettingActivity);
        Screens.waitFor(() -> Screens.texts(settings.getWindow().getDecorView()).contains("Ivy"), 5000);

        // Pin.
        SwitchCompat top = settings.findViewById(R.id.switch_top);
        top.performClick();
        Screens.waitFor(() -> NIMClient.getService(MsgService.class).isStickTopSession(ivyId, SessionTypeEnum.P2P), 5000);

        // Clear the history, confirmed in the popup.
        settings.findViewById(R.id.tv_clear_message).performClick();
        Screens.waitFor(() -> shown(com.evsato.lib_common.R.id.tv_sure) || shown(com.evsato.lib_common.R.id.tv_sure1), 3000);
        (shown(com.evsato.lib_common.R.id.tv_sure) ? Screens.find(com.evsato.lib_common.R.id.tv_sure)
                : Screens.find(com.evsato.lib_common.R.id.tv_sure1)).performClick();
        Screens.waitFor(() -> !Screens.texts(chat.findViewById(R.id.rv_message)).contains("hi Jon"), 5000);

        // Block: the server and the IM hold it, and the settings close.
        Screens.idle(500);
        settings.findViewById(R.id.item_black).performClick();
        Screens.waitFor(() -> NIMClient.getService(FriendService.class).isInBlackList(ivyId) && settings.isFinishing(), 5000);
        String list = get("black/list", jon.get("token").getAsString());
        assertTrue(list, JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data").toString().contains(ivyId));
        // A blocked partner's messages are not taken any more.
        ImServer.get().receiveText(ivyId, "still there?");
        Screens.idle(300);
        assertTrue(!Screens.texts(chat.findViewById(R.id.rv_message)).contains("still there?"));
    }

    private static boolean shown(int id) {
        View v = Screens.find(id);
        return v != null && v.isShown();
    }
}
