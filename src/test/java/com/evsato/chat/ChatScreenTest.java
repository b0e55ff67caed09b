package com.evsato.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Job C6: the one-to-one chat reached from the main screen's Messages tab: a gift the other user
 * sent reads as sent to the user (in the chat and as the conversation's preview); a gift sent from
 * the chat's gift panel shows in the chat as sent; a call
 * with too few coins is refused (recharge offered, no call made); the background chosen in the
 * chat's settings shows behind the messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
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
    public void giftCallAndBackgroundInTheChatFromTheMessagesTab() throws Exception {
        JsonObject amyLogin = Users.signUp(server, "13900000111", "Amy", 2);
        String amy = String.valueOf(amyLogin.get("user_id").getAsLong());
        long me = Users.logIn(server, "13900000112", "Bob", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Screens.idle(300);
        // Amy sends Bob a rose; Bob has the coins for one rose.
        server.mine.setWallet(Long.parseLong(amy), "10", null, null);
        server.mine.setWallet(me, "10", null, null);
        Users.post(server, "gift/send", "{\"gift_id\":1,\"number\":1,\"to_user_id\":" + me + "}", amyLogin.get("token").getAsString());
        String received = RuntimeEnvironment.getApplication().getString(com.evsato.lib_common.R.string.sent_by_the_other_party) + "[Rose]";

        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> Screens.find(com.evsato.main.R.id.btn_message) != null, 10000);
        Screens.find(com.evsato.main.R.id.btn_message).performClick();
        Screens.waitFor(() -> Screens.find(R.id.rv_message) != null && Screens.texts(Screens.find(R.id.rv_message)).contains(received), 10000);
        Screens.clearStarted();
        ((RecyclerView) Screens.find(R.id.rv_message)).getChildAt(0).performClick();
        Activity chat = Screens.startNext();
        Screens.waitFor(() -> Screens.texts(chat.findViewById(R.id.rv_message)).contains(received), 10000);

        // The gift panel: its first gift, a rose, sent back shows in the chat as sent.
        chat.findViewById(R.id.iv_gift).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_send_gift) != null && Screens.findText("Rose") != null, 10000);
        Screens.find(com.evsato.lib_common.R.id.tv_send_gift).performClick();
        String sent = chat.getString(com.evsato.lib_common.R.string.give_to_ta) + "[Rose]";
        Screens.waitFor(() -> Screens.texts(chat.findViewById(R.id.rv_message)).contains(sent), 10000);

        // A call: Amy's video minute costs more than Bob's coins.
        chat.findViewById(R.id.iv_call).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_video) != null, 10000);
        Thread.sleep(1100);
        Screens.find(com.evsato.lib_common.R.id.tv_video).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_pay) != null, 10000);
        Screens.idle(1000);
        assertTrue(server.calls.calls().isEmpty());

        // The background, chosen in the chat's settings.
        Screens.clearStarted();
        chat.findViewById(R.id.iv_right).performClick();
        Activity settings = Screens.startNext();
        settings.findViewById(R.id.tv_bg_setting).performClick();
        Activity backgrounds = Screens.startNext();
        RecyclerView choices = list(backgrounds.getWindow().getDecorView());
        Screens.waitFor(() -> choices.getChildCount() == 3, 10000);
        choices.getChildAt(1).performClick();
        Screens.waitFor(() -> server.chat.chosenBackground(me, amy) == 2, 10000);
        ImageView background = chat.findViewById(R.id.iv_bg);
        Screens.waitFor(() -> background.getVisibility() == View.VISIBLE && background.getDrawable() != null, 10000);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rv_message).getVisibility());
    }

    /** The first list in the view. */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
