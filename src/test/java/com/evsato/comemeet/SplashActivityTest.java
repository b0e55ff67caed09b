package com.evsato.comemeet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.daldatec.videochat.Screens;
import com.evsato.lib_common.R;
import com.evsato.mine.mvp.ui.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Job A1: a fresh install starts on the privacy popup; agree leads to the login screen, cancel closes the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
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

    @Test
    public void agreeOnFreshInstallLeadsToLoginScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.waitFor(() -> Screens.find(R.id.tv_agree) != null, 5000);

        Screens.find(R.id.tv_agree).performClick();

        Screens.waitFor(() -> nextStarted() != null, 10000);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        Activity login = Screens.startNext();
        Screens.waitFor(() -> Screens.find(com.evsato.mine.R.id.viewPhoneLogin) != null, 5000);
        assertTrue(login instanceof LoginActivity);
    }

    @Test
    public void cancelClosesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.waitFor(() -> Screens.find(R.id.tv_cancel) != null, 5000);

        Screens.find(R.id.tv_cancel).performClick();

        Screens.waitFor(splash::isFinishing, 5000);
        assertEquals(null, nextStarted());
    }
}
