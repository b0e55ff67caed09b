package com.evsato.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.home.mvp.ui.activity.RadarActivity;
import com.evsato.home.mvp.ui.activity.SearchActivity;
import com.evsato.home.mvp.ui.activity.UserSearchActivity;
import com.evsato.home.mvp.ui.fragment.HomeCountryFragment;
import com.evsato.home.mvp.ui.fragment.HomeFragment;
import com.evsato.home.mvp.ui.fragment.HomePageFragment;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ImServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

/**
 * Jobs H3, H5, H6 from the home tab: the hot tab's country tabs (a country lists its users), the
 * search entries (an empty search; a signed-up user found by id), and the video-match card, which
 * opens the radar; a second user matching video is paired with the first, whose app then calls her.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {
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

    /**
     * Waits up to 10 seconds until the application has a started-activity intent queued, launches
     * it through Screens.startNext and asserts its class. The launched activity is returned for
     * the caller to drive.
     */
    private static Activity opened(Class<?> type) {
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity activity = Screens.startNext();
        assertEquals(type, activity.getClass());
        return activity;
    }

    @Test
    public void homeEntriesOpenCountriesSearchAndTheRadar() throws Exception {
        long me = Users.logIn(server, "13900000061", "me", 1);
        // The full sign-up answer is kept because later steps need both its user id (the search
        // term, the pairing) and its token (the second user's match request).
        JsonObject bea = Users.signUp(server, "13900000062", "Bea", 2);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops intents started while the main screen was set up, so opened only sees those
        // started by the taps below.
        Screens.clearStarted();

        // the hot tab's country tabs: India lists India's 5 girls
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the page at position 0. The wait
        // needs both that page to be the country fragment and its tab layout to hold 6 tabs, so
        // the tabs exist before one is selected.
        Screens.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("f0") instanceof HomeCountryFragment
                && ((CustomTabLayout) home.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.tab_layout)).getTabCount() == 6, 10000);
        HomeCountryFragment countries = (HomeCountryFragment) home.getChildFragmentManager().findFragmentByTag("f0");
        CustomTabLayout tabs = countries.getView().findViewById(R.id.tab_layout);
        assertTrue(Screens.texts(tabs).contains("India"));
        // Selects the tab at index 2, then waits until the page at the same position lists 5
        // users; pageCount answers -1 until that page and its adapter exist.
        tabs.getTabAt(2).select();
        Screens.waitFor(() -> pageCount(countries, 2) == 5, 10000);

        // search by id: the signed-up user is found
        main.findViewById(R.id.search).performClick();
        Activity byId = opened(UserSearchActivity.class);
        ((EditText) byId.findViewById(R.id.search_input)).setText(bea.get("user_id").getAsString());
        byId.findViewById(R.id.search).performClick();
        // Waits for the result layout to be both shown and holding the nickname, because the
        // lookup answers asynchronously.
        Screens.waitFor(() -> byId.findViewById(R.id.user_info_layout).isShown()
                && Screens.texts(byId.findViewById(R.id.user_info_layout)).contains("Bea"), 10000);

        // the video-match card opens the radar; Bea matching video too pairs them, and the app calls her
        List<IMMessage> sent = new CopyOnWriteArrayList<>();
        ImServer.get().setMessageCallback(message -> {
            sent.add(message);
            return null;
        });
        // Cleared again because the search screen's start was already taken by opened above.
        Screens.clearStarted();
        main.findViewById(R.id.home_top_item1).performClick();
        opened(RadarActivity.class);
        // Polls until the server records this user as matching for video, so the radar's request
        // has arrived before the second user joins.
        Screens.waitFor(() -> server.home.isMatching("video", me), 10000);
        // The second user joins through the backend's matching/video/add endpoint with her own
        // token; the server then pairs her with the user already waiting, which the next line
        // checks.
        Users.post(server, "matching/video/add", "{}", bea.get("token").getAsString());
        assertEquals(Long.valueOf(bea.get("user_id").getAsLong()), server.home.pairedWith("video", me));
        // The app is expected to send an IM message to the partner's session whose attachment text
        // contains "video_call_match"; String.valueOf turns a null attachment into "null" instead
        // of throwing inside the wait.
        Screens.waitFor(() -> sent.stream().anyMatch(m -> m.getSessionId().equals(bea.get("user_id").getAsString())
                && String.valueOf(m.getAttachStr()).contains("video_call_match")), 10000);

        // search by name: nobody is found
        Screens.clearStarted();
        main.findViewById(R.id.iv_search).performClick();
        Activity search = opened(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("nobody");
        // The toolbar's menu button starts the name search; its empty result shows the "No user
        // found" text awaited below.
        search.findViewById(R.id.toolbar_tv_menu).performClick();
        Screens.waitFor(() -> Screens.findText("No user found") != null, 10000);
    }

    /**
     * Looks up the child page tagged "f" plus the position, e.g. "f2" for position 2, and returns
     * its adapter's item count. It returns -1 while the page is not yet a HomePageFragment or its
     * list or adapter is still null. No expected count is negative, so a wait keeps polling until
     * the page is ready.
     */
    private static int pageCount(HomeCountryFragment fragment, int position) {
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f" + position);
        if (!(page instanceof HomePageFragment)) return -1;
        HomePageFragment list = (HomePageFragment) page;
        return list.recyclerView == null || list.recyclerView.getAdapter() == null ? -1 : list.recyclerView.getAdapter().getItemCount();
    }
}
