/*
 * Opens the region picker alone, finds the row mentioning India among the laid-out rows, clicks it
 * and reads the Region handed back in the result intent. A user is logged in before the list
 * loads, and the backend runs on a free port published through backend.host.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.entity.Region;
import com.evsato.mine.mvp.ui.activity.ChooseCountryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Job E17: the region picker lists the regions by letter and hands back the one picked. */
@RunWith(RobolectricTestRunner.class)
public class RegionTest {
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
    public void theRegionPickerPicks() throws Exception {
        Users.logIn(server, "5552401", "user5552401", 1);
        ActivityController<ChooseCountryActivity> c = Robolectric.buildActivity(ChooseCountryActivity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.recycler_view);
        // More than three rows means the list has loaded; the Hot section header is among them.
        Screens.waitFor(() -> list.getChildCount() > 3, 10000);
        assertTrue(Screens.texts(list).contains("Hot"));

        View india = null;
        // Only laid-out children are searched, so India must be among the rows already created;
        // the first match is taken.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains("India"))) {
                india = list.getChildAt(i);
                break;
            }
        }
        assertTrue(india != null);
        india.performClick();
        // Picking finishes the screen at once with RESULT_OK.
        assertTrue(c.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        Intent result = shadowOf(c.get()).getResultIntent();
        // The pick travels as a Serializable Region under the region extra, here with region IN
        // and area 91.
        Region region = (Region) result.getSerializableExtra("region");
        assertEquals("IN", region.region);
        assertEquals("91", region.area);
    }
}
