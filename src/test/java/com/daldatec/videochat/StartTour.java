package com.daldatec.videochat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.evsato.comemeet.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The start command (see README): starts the backend stand-in and the app from its launcher under
 * Robolectric, acts as a first-time user and prints each screen it reaches with what shows on it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTour {

    @Test
    public void tour() throws Exception {
        BackendServer server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_agree) != null, 5000);
            show("Splash screen with the privacy popup");

            tap(com.evsato.lib_common.R.id.tv_agree, "Agree");
            Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
            Activity next = Screens.startNext();
            Screens.idle(1000);
            show(next.getClass().getSimpleName());
        } finally {
            server.stop();
        }
    }

    private static void tap(int id, String what) {
        View view = Screens.find(id);
        System.out.println("-> tap " + what);
        view.performClick();
    }

    private static void show(String title) {
        System.out.println("== " + title);
        System.out.print(Screens.describe());
    }
}
