package com.evsato.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.home.mvp.ui.activity.RadarActivity;
import com.evsato.home.mvp.ui.fragment.HomeCountryFragment;
import com.evsato.home.mvp.ui.fragment.HomePageFragment;
import com.evsato.lib_common.widget.CustomTabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Jobs H3/H5: the country tabs (a tab shows the users of its country) and the radar screen, which
 * starts a voice or a video match on the backend and quits it when the screen goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class RadarTest {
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

    private static long logIn(String phone) throws Exception {
        long userId = Users.logIn(server, phone, "me", 1);
        return userId;
    }

    @Test
    public void countryTabShowsItsUsers() throws Exception {
        logIn("13900000021");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeCountryFragment fragment = HomeCountryFragment.newInstance("country");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.waitFor(() -> Screens.find(R.id.tab_layout) != null
                && ((CustomTabLayout) Screens.find(R.id.tab_layout)).getTabCount() == 6, 10000);
        CustomTabLayout tabs = (CustomTabLayout) Screens.find(R.id.tab_layout);
        assertTrue(Screens.texts(tabs).contains("All"));
        assertTrue(Screens.texts(tabs).contains("India"));
        // "All" is active: its page holds a full first page of girls from every country.
        Screens.waitFor(() -> pageCount(fragment, 0) == 20, 10000);
        // The India tab (the third: All, United States, India, ...) lists India's 5 girls.
        tabs.getTabAt(2).select();
        Screens.waitFor(() -> pageCount(fragment, 2) == 5, 10000);
        assertEquals(5, pageCount(fragment, 2));
    }

    private static int pageCount(HomeCountryFragment fragment, int position) {
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f" + position);
        if (!(page instanceof HomePageFragment)) return -1;
        HomePageFragment home = (HomePageFragment) page;
        if (home.recyclerView == null || home.recyclerView.getAdapter() == null) return -1;
        return home.recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void radarStartsAndStopsVoiceAndVideoMatches() throws Exception {
        long userId = logIn("13900000022");
        for (int type = 1; type <= 2; type++) {
            String kind = type == 1 ? "voice" : "video";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadarActivity.class).putExtra("type", type);
            ActivityController<RadarActivity> radar = Robolectric.buildActivity(RadarActivity.class, intent).setup();
            Screens.waitFor(() -> server.home.isMatching(kind, userId), 10000);
            assertTrue(Screens.texts(radar.get().getWindow().getDecorView()).contains(type == 1 ? "Voice match" : "Video match"));
            Screens.idle(1500);
            // Leaving the screen quits the match (sent from onPause, before destroy drops the requests).
            radar.pause();
            Screens.waitFor(() -> !server.home.isMatching(kind, userId), 10000);
            assertFalse(server.home.isMatching(kind, userId));
            radar.stop().destroy();
        }
    }
}
