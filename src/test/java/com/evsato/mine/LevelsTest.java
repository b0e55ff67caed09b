/*
 * Drives the levels screen against a local backend. The test logs a user in, sets wealth and charm
 * values on the server, reads the user's level record back from the server, and starts the screen
 * from a bare fragment activity the way the mine tab does. It then waits for both level labels,
 * checks each current value, remaining amount and next-level badge, and taps the charm tab to move
 * the pager. The class shares one server, started before the first test and stopped after the
 * last.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.GradeIntroduceActivity;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.UserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/** Job E6: the levels screen shows the user's wealth and charm levels, values and what the next level needs, from the server. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server take any free port. Its base URL is published through the
        // backend.host system property, which must be set before any screen sends a request.
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The shown text view whose text is exactly text, under view, or null. */
    private static TextView textView(View view, String text) {
        // Hidden views and their subtrees are skipped, so a label on a page that is not shown
        // cannot match. The search is depth-first and returns the first match.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void levelsShowTheUsersValuesAndWhatTheNextLevelNeeds() throws Exception {
        long me = Users.logIn(server, "13900000611", "Climber", 1);
        server.mine.setLevelValue(me, "rich", 1500);
        server.mine.setLevelValue(me, "charm", 250);
        // The mine tab holds the levels of the user's record (info/my) and opens the screen with them.
        UserInfo.Level levels = new Gson().fromJson(server.user(me).get("levels"), UserInfo.Level.class);
        FragmentActivity mineTab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Clearing the record of started screens makes startNext return the screen that the start
        // call below launches, not one left over from earlier.
        Screens.clearStarted();
        GradeIntroduceActivity.start(mineTab, 0, levels.charm, levels.rich);
        Activity act = Screens.startNext();
        View root = act.getWindow().getDecorView();

        String rich = act.getString(R.string.rich_level);
        String charm = act.getString(R.string.charm_level);
        String next = act.getString(R.string.far_from_upgrading);
        // Wealth 1500 is level 3 (level 4 starts at 1600); charm 250 is level 1 (level 2 starts at 400).
        Screens.waitFor(() -> {
            List<String> texts = Screens.texts(root);
            return texts.contains(rich + "3") && texts.contains(charm + "1");
        }, 10000);
        List<String> texts = Screens.texts(root);
        assertTrue(texts.contains(act.getString(R.string.current_wealth_value_txt) + "：1500"));
        // Each remaining amount is the next level's start minus the current value: 1600 − 1500 =
        // 100 for wealth here, and 400 − 250 = 150 for charm below.
        assertTrue(texts.contains(next + "：100"));
        assertTrue(texts.contains("LV4"));
        assertTrue(texts.contains(act.getString(R.string.current_charm_value_txt) + "：250"));
        assertTrue(texts.contains(next + "：150"));
        assertTrue(texts.contains("LV2"));
        assertTrue(texts.contains("Climber"));

        // The charm tab shows the charm page.
        ViewPager pager = act.findViewById(R.id.vp);
        assertEquals(0, pager.getCurrentItem());
        // The tab label is found by its exact text among shown views only. The click should move
        // the pager from item 0 to item 1, which the wait polls for up to 5 seconds.
        textView(act.findViewById(R.id.tabLayout), charm).performClick();
        Screens.waitFor(() -> pager.getCurrentItem() == 1, 5000);
    }
}
