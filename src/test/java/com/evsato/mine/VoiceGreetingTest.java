/*
 * Drives the greeting menu against a local backend server, one per class, whose base URL goes into
 * the backend.host system property before any screen is built. The first test signs a user in and
 * posts one voice greeting with that user's token through quick/message/add. It then checks that
 * the menu counts it, and follows the third row to the voice list and then to the recording
 * screen. The second test swaps the cached token after login so the menu's load fails, and checks
 * that the retry button is shown after a tap on it.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.AccostRecordToAddActivity;
import com.evsato.mine.mvp.ui.activity.AccostRecordToMyActivity;
import com.evsato.mine.mvp.ui.activity.AccostSettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import cache.UserInfoCache;

/** The greeting menu's voice row opens my voice greetings, which shows the ones saved and offers recording one. */
@RunWith(RobolectricTestRunner.class)
public class VoiceGreetingTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for all tests in the class; the property is set before any activity is
        // built, so the screens below send their requests to this server.
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Stopped once, after every test in the class has run.
        server.stop();
    }

    @Test
    public void voiceGreetingsShownAndRecordOffered() throws Exception {
        Users.logIn(server, "13900000731", "Singer", 1);
        // The greeting is posted with the freshly logged-in user's token, so it belongs to this
        // user; its time of 5 is what the list later shows as 5".
        Users.post(server, "quick/message/add",
                "{\"type\":\"voice\",\"data\":{\"url\":\"greetings/hello.aac\",\"title\":\"Morning hello\",\"time\":5}}", Users.token());
        // Cleared after login so that the startNext call below sees the screen opened by the row
        // tap and not one started earlier.
        Screens.clearStarted();

        AccostSettingActivity menu = Robolectric.buildActivity(AccostSettingActivity.class).setup().get();
        RecyclerView rows = menu.findViewById(R.id.rv_accost_setting);
        // The menu has three rows, and "1 added" reflects the single greeting posted above; both
        // are awaited because the rows fill in after the server answers.
        Screens.waitFor(() -> rows.getChildCount() == 3 && Screens.texts(rows).contains("1 added"), 10000);
        // Child index 2 is the third row, the voice row.
        rows.getChildAt(2).performClick();
        Activity voices = Screens.startNext();
        assertTrue(voices instanceof AccostRecordToMyActivity);

        RecyclerView list = voices.findViewById(R.id.recy);
        // Exactly one row is expected, one for each greeting on the server.
        Screens.waitFor(() -> list.isShown() && list.getChildCount() == 1, 10000);
        assertTrue(Screens.texts(list).contains("Morning hello"));
        assertTrue(Screens.texts(list).contains("5\""));
        assertTrue(Screens.texts(voices.findViewById(R.id.base_tool_bar)).contains("My voice greetings"));
        assertTrue(voices.findViewById(R.id.ar_top_hint).isShown());

        voices.findViewById(R.id.add_record).performClick();
        assertEquals(AccostRecordToAddActivity.class, Screens.startNext().getClass());
    }

    @Test
    public void failedMenuLoadShowsRetryAgain() throws Exception {
        Users.logIn(server, "13900000732", "Expired", 1);
        // The token is replaced after logIn, so the menu's request carries a token the server did
        // not hand out and the load fails.
        UserInfoCache.getInstance().setToken("expired");
        AccostSettingActivity menu = Robolectric.buildActivity(AccostSettingActivity.class).setup().get();
        // The retry button is checked for null first because it cannot be found until the failed
        // load has put the error view in place.
        Screens.waitFor(() -> menu.findViewById(com.evsato.lib_common.R.id.error_btn_retry) != null && menu.findViewById(com.evsato.lib_common.R.id.error_btn_retry).isShown(), 10000);
        menu.findViewById(com.evsato.lib_common.R.id.error_btn_retry).performClick();
        // Retrying with the same replaced token fails again, so the retry button is expected to be
        // shown once more.
        Screens.waitFor(() -> menu.findViewById(com.evsato.lib_common.R.id.error_btn_retry).isShown(), 10000);
    }
}
