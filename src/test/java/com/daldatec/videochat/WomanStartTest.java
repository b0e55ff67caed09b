package com.daldatec.videochat;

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
        } finally {
            server.stop();
        }
    }
}
