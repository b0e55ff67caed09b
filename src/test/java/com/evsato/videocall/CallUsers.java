package com.evsato.videocall;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.standin.ImServer;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The caller of the call tests: signed in on the backend and the IM. */
final class CallUsers {
    private CallUsers() {
    }

    /** A boy with coins for his calls signs up and is signed in on the app and the IM. */
    static long signIn(BackendServer server, String phone) throws Exception {
        long userId = Users.logIn(server, phone, "me", 1);
        server.mine.setWallet(userId, "1000", null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return userId;
    }

    /** The first user of the home list, known to the IM by name. */
    static String firstListed() {
        ImServer.get().putUser("300001", "girl1", "", GenderEnum.FEMALE, "");
        return "300001";
    }

    /** The messages of the chat with account, oldest first. */
    static List<IMMessage> history(String account) {
        List<IMMessage> out = new ArrayList<>();
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) out.addAll(result);
                    }
                });
        Screens.idle(100);
        return out;
    }

    /** The call record with this state in the chat with account, or null. */
    static ChatMsg.CallMsg callRecord(String account, int state) {
        for (IMMessage m : history(account)) {
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(m);
            if (chatMsg != null && "call".equals(chatMsg.cmd_type) && chatMsg.content != null) {
                ChatMsg.CallMsg callMsg = JSON.parseObject(chatMsg.content, ChatMsg.CallMsg.class);
                if (callMsg != null && callMsg.state == state) return callMsg;
            }
        }
        return null;
    }

    /** Taps the video button of the first row of the home list, then "video" in the call popup. */
    static void videoCallFirstListed() throws Exception {
        Screens.waitFor(() -> Screens.find(com.evsato.home.R.id.rv_user) != null
                && ((RecyclerView) Screens.find(com.evsato.home.R.id.rv_user)).getChildCount() > 0
                && Screens.find(com.evsato.home.R.id.iv_start_video) != null, 10000);
        Thread.sleep(1100);
        Screens.find(com.evsato.home.R.id.iv_start_video).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_video) != null
                && Screens.find(com.evsato.lib_common.R.id.tv_video).isShown(), 10000);
        Thread.sleep(1100);
        Screens.find(com.evsato.lib_common.R.id.tv_video).performClick();
    }

    /** The screen of that class the app asked to start, brought up. */
    static Activity waitForStarted(Class<? extends Activity> type) {
        Activity[] found = new Activity[1];
        Screens.waitFor(() -> {
            Activity next = Screens.startNext();
            if (next != null && type.isInstance(next)) found[0] = next;
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : null;
    }
}
