package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.daldatec.videochat.Screens;
import com.evsato.mine.mvp.ui.activity.ImproveInfoActivity;
import com.evsato.mine.mvp.ui.activity.LoginActivity;
import com.evsato.mine.mvp.ui.activity.LoginByPhoneActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Job A2: login by phone and SMS code; a wrong code is refused, a new number makes a user and goes on to profile completion. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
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

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static void type(int id, String text) {
        ((EditText) Screens.find(id)).setText(text);
    }

    @Test
    public void newPhoneLogsInAfterAWrongCode() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        Screens.waitFor(() -> Screens.find(R.id.viewPhoneLogin) != null, 5000);
        Screens.find(R.id.viewPhoneLogin).performClick();
        Screens.waitFor(() -> nextStarted() != null, 5000);
        assertEquals(LoginByPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        Screens.startNext();
        Screens.idle(1500);
        Screens.clearStarted();

        String phone = "13800000001";
        type(R.id.et_phone, phone);
        Screens.find(R.id.tv_get_code).performClick();
        Screens.waitFor(() -> server.smsCode(phone) != null, 5000);
        String code = server.smsCode(phone);

        type(R.id.et_code, code.equals("0000") ? "1111" : "0000");
        Screens.find(R.id.tv_login).performClick();
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null, 5000);
        assertNull(server.userIdOfPhone(phone));
        assertNull(nextStarted());

        type(R.id.et_code, code);
        Screens.find(R.id.tv_login).performClick();
        Screens.waitFor(() -> nextStarted() != null, 5000);
        assertEquals(ImproveInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(server.userIdOfPhone(phone));
        Activity improve = Screens.startNext();
        assertNotNull(improve);
    }
}
