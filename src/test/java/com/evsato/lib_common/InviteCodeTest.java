package com.evsato.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.netease.nim.uikit.common.ConfigInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Job L: the invite-code popup (the "invite_bind" link): a code no user holds is refused, the inviter's code binds. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {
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
    public void wrongCodeRefusedRightCodeBound() throws Exception {
        long inviter = Users.signUp(server, "13900000171", "Inviter", 2).get("user_id").getAsLong();
        long me = Users.logIn(server, "13900000172", "Invited", 1);
        Screens.followActivitiesOfThisApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonUtil.performLink(main, new ConfigInfo.MineInfo("youyuan://invite_bind"));
        Screens.waitFor(() -> Screens.find(R.id.et_invite_code) != null, 10000);

        ((EditText) Screens.find(R.id.et_invite_code)).setText("999999");
        Screens.find(R.id.tv_sure).performClick();
        Screens.waitFor(() -> "The invite code is wrong".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(server.user(me).has("invite_user_id"));

        ((EditText) Screens.find(R.id.et_invite_code)).setText(server.user(inviter).get("user_code").getAsString());
        Screens.find(R.id.tv_sure).performClick();
        Screens.waitFor(() -> Screens.find(R.id.et_invite_code) == null, 10000);
        assertEquals(inviter, server.user(me).get("invite_user_id").getAsLong());
    }
}
