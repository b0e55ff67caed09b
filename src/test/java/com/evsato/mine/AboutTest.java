/*
 * Taps the about screen's single update row twice. With no version published, the tap must send an
 * "app_update_check" request and no update dialog may appear. After a version with release notes
 * is published on the test server, the same tap must show a dialog whose content is those notes.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.AboutUsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Job E17: the about screen's update row asks for the published version and offers it. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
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
    public void theUpdateCheckOffersThePublishedVersion() throws Exception {
        Users.logIn(server, "5552901", "user5552901", 1);
        ActivityController<AboutUsActivity> c = Robolectric.buildActivity(AboutUsActivity.class).setup();
        RecyclerView rows = c.get().findViewById(R.id.rv_about);
        // The list fills asynchronously; exactly one row is expected.
        Screens.waitFor(() -> rows.getChildCount() == 1, 5000);

        // nothing published: no offer
        rows.getChildAt(0).performClick();
        // The request log proves the check was made. The short idle gives any dialog time to
        // appear before its absence is asserted.
        Screens.waitFor(() -> server.requests().stream().anyMatch(r -> "app_update_check".equals(r.path)), 5000);
        Screens.idle(500);
        assertNull(Screens.find(com.evsato.lib_common.R.id.tv_update_content));

        // Publishes version 9.9.9 with the notes "Faster calls" and a download address; the notes
        // are what the dialog must show.
        server.settings.publishVersion("9.9.9", "Faster calls", "https://example.invalid/app.apk", 1, 0);
        rows.getChildAt(0).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_update_content) != null, 5000);
        assertEquals("Faster calls", ((TextView) Screens.find(com.evsato.lib_common.R.id.tv_update_content)).getText().toString());
    }
}
