package com.daldatec.videochat;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Job A3 for a woman: from the launcher she signs up by phone, adds her photo, confirms her gender and reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WomanStartTest {
    @Test
    public void womanReachesTheMainScreen() throws Exception {
        BackendServer server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
        try {
            StartTour.launch();
            StartTour.woman(server);
            // her home tab's cards, bound at the start and again when the home list brought the config, show once
            Screens.find(com.evsato.main.R.id.btn_home).performClick();
            Screens.idle(2000);
            assertEquals(1, ((ViewGroup) Screens.find(com.evsato.home.R.id.home_top_item1)).getChildCount());
        } finally {
            server.stop();
        }
    }
}
