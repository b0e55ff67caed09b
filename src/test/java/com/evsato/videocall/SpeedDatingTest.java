package com.evsato.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.evsato.main.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Job H4: the video speed dating tab of the main screen opens (it asks the call service about the
 * call going on); following the user on screen keeps the place in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedDatingTest {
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
    public void speedDatingTabOpens() throws Exception {
        CallUsers.signIn(server, "13900000705");
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> Screens.find(com.evsato.main.R.id.btn_speed_dating) != null, 10000);
        Screens.find(com.evsato.main.R.id.btn_speed_dating).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.home.R.id.call) != null
                && Screens.find(com.evsato.home.R.id.call).isShown(), 10000);
        assertTrue(Screens.find(com.evsato.home.R.id.next).isShown());

        // on the second user, following her keeps her on screen
        Screens.find(com.evsato.home.R.id.next).performClick();
        String second = ((TextView) Screens.find(com.evsato.home.R.id.tv_name)).getText().toString();
        Thread.sleep(900);
        Screens.find(com.evsato.home.R.id.tv_watch).performClick();
        Screens.waitFor(() -> RuntimeEnvironment.getApplication().getString(com.evsato.home.R.string.follow_success)
                .equals(ShadowToast.getTextOfLatestToast()), 10000);
        Screens.idle(1000);
        assertEquals(second, ((TextView) Screens.find(com.evsato.home.R.id.tv_name)).getText().toString());
    }
}
