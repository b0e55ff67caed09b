/*
 * Checks the call-type popup of a system call. A notification over the IM carries content, itself
 * a JSON string, that sets if_call and if_call_use_video false and supplies two titles; after it,
 * a backend call is registered and her invite is delivered. Accepting the reminder must show a
 * popup with tv_video and tv_card_title that contains both titles. Clicking tv_video must record a
 * system_accept event naming her and put an accept message from this user into her IM
 * conversation. The reminder and popup must then close, and no activity whose class name ends in
 * CallActivity may be started. systemAccept and answer poll for these two results.
 */
package com.evsato.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.R;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Job V3, the call-type popup: a system call whose card leaves the choice to the user asks, once
 * he answers the reminder, how to take it (the card's two titles); choosing the plain video call
 * tells the backend the system call was accepted, answers the caller over the IM, and the
 * reminder goes (no call screen opens).
 */
@RunWith(RobolectricTestRunner.class)
public class SystemCallAcceptTest {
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
    public void choosingThePlainVideoCallAcceptsTheSystemCall() throws Exception {
        // Her id is kept as a string because the notification, addCall and the message query all
        // take account strings.
        String her = String.valueOf(Users.signUp(server, "13900000726", "girl3", 2).get("user_id").getAsLong());
        long me = Users.logIn(server, "13900000725", "me", 1);
        // Grants camera and audio before the screens start, so accepting does not depend on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> Screens.find(com.evsato.home.R.id.rv_user) != null, 10000);
        Screens.clearStarted();

        JsonObject notification = new JsonObject();
        notification.addProperty("cmd_type", "system_call");
        notification.addProperty("cmd", "system_video_call");
        // content is added as a JSON string, not as a nested object; both flags are false, and the
        // two titles are the texts asserted later.
        notification.addProperty("content", "{\"if_call\":false,\"if_call_use_video\":false,"
                + "\"video_card_title\":\"Use a video card\",\"normal_title\":\"Plain video call\"}");
        // Sent before the invite, because the titles checked in the popup come only from this
        // notification.
        ImServer.get().receiveNotification(her, notification.toString());
        String callId = server.calls.addCall(her, String.valueOf(me), 2);
        VideoCallTest.signalling().receiveInvite(her, ChannelType.VIDEO, callId);
        Screens.waitFor(() -> Screens.find(R.id.iv_accept) != null && Screens.find(R.id.iv_accept).isShown(), 10000);
        Screens.find(R.id.iv_accept).performClick();

        Screens.waitFor(() -> Screens.find(R.id.tv_video) != null && Screens.find(R.id.tv_card_title) != null, 10000);
        // Collects texts from the root of tv_video's window, so both titles are searched across
        // the whole popup.
        List<String> texts = Screens.texts(Screens.find(R.id.tv_video).getRootView());
        assertTrue(texts.contains("Use a video card"));
        assertTrue(texts.contains("Plain video call"));
        Screens.find(R.id.tv_video).performClick();

        Screens.waitFor(() -> systemAccept() != null, 10000);
        assertEquals(her, systemAccept().get("user_id").getAsString());
        Screens.waitFor(() -> answer(her) != null, 10000);
        // The answer must come from this user's account, which is compared as a string.
        assertEquals(String.valueOf(me), answer(her).from);
        Screens.waitFor(() -> Screens.find(R.id.iv_accept) == null, 10000);
        Screens.waitFor(() -> Screens.find(R.id.tv_video) == null, 10000);
        // Each call to getNextStartedActivity removes one intent from the queue, so the loop
        // checks every started activity and ends when none is left.
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(started.getComponent().getClassName().endsWith("CallActivity"));
        }
    }

    /**
     * Returns the first system_accept event among the call endpoints' events, or null while the
     * popup's click has not reached the backend.
     */
    private static JsonObject systemAccept() {
        for (JsonObject e : server.calls.events()) {
            if ("system_accept".equals(e.get("kind").getAsString())) return e;
        }
        return null;
    }

    /** The accepting answer sent to the caller over the IM, or null. */
    private static ChatMsg answer(String account) {
        // Filled from the query's callback, which may run later; idle(100) below gives it time to
        // run.
        List<IMMessage> out = new ArrayList<>();
        // Queries up to 100 of the older messages of the P2P conversation with account, anchored
        // at an empty message with time 0.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) out.addAll(result);
                    }
                });
        // If the callback has not run by now, out is empty, the method returns null, and the
        // waitFor in the test simply asks again.
        Screens.idle(100);
        for (IMMessage m : out) {
            // parseMessage can return null for messages it cannot read, and those are skipped.
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(m);
            if (chatMsg != null && "system_call".equals(chatMsg.cmd_type) && "accept".equals(chatMsg.cmd)) {
                return chatMsg;
            }
        }
        return null;
    }
}
