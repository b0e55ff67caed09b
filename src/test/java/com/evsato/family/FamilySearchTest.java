package com.evsato.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.family.mvp.ui.activity.FamilyDetailActivity;
import com.evsato.family.mvp.ui.activity.SearchFamilyActivity;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;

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
 * Job F3: a user without a family opens "My family" from the Me tab and finds the family search
 * there; a family found by search (by name and by number) opens its page, and the viewer joins it
 * from there; "My family" then opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilySearchTest {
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
    public void userWithoutAFamilyFindsAndJoinsOneFromMyFamily() throws Exception {
        JsonObject masterLogin = Users.signUp(server, "13900000071", "master", 1);
        long master = masterLogin.get("user_id").getAsLong();
        int familyId = server.family.createFamily(master, "Moonlight Club", "");
        JsonObject meLogin = Users.signUp(server, "13900000072", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        Users.signIn(meLogin, "me", 1);

        // "My family" from the Me tab: the user has none, so the page offers the search and creation
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Activity mine = openMyFamily();
        Screens.waitFor(() -> "The family does not exist".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(mine.findViewById(R.id.tv_create_family).isShown());
        mine.findViewById(R.id.tv_find_family).performClick();
        Activity search = Screens.startNext();
        assertTrue(search instanceof SearchFamilyActivity);

        // by number, typed and sent with the keyboard's enter key
        EditText input = search.findViewById(R.id.et_search);
        input.setText(String.valueOf(familyId));
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        Activity[] byId = new Activity[1];
        Screens.waitFor(() -> (byId[0] = Screens.startNext()) != null, 10000);
        assertEquals(familyId, byId[0].getIntent().getIntExtra("familyId", 0));

        // by name: the family's page opens with its name and members
        input.setText("moonlight");
        search.findViewById(R.id.toolbar_tv_menu).performClick();
        Activity[] detail = new Activity[1];
        Screens.waitFor(() -> (detail[0] = Screens.startNext()) != null, 10000);
        assertTrue(detail[0] instanceof FamilyDetailActivity);
        TextView name = detail[0].findViewById(R.id.tv_name);
        Screens.waitFor(() -> "Moonlight Club".contentEquals(name.getText()), 10000);
        assertEquals("ID:" + familyId, ((TextView) detail[0].findViewById(R.id.tv_id)).getText().toString());

        // join: the stand-in holds the viewer as a member and the page hides the button
        View apply = detail[0].findViewById(R.id.tv_apply);
        assertEquals(View.VISIBLE, apply.getVisibility());
        apply.performClick();
        Screens.waitFor(() -> apply.getVisibility() == View.GONE, 10000);
        assertTrue(server.family.members(familyId).containsKey(me));
        assertTrue(((TextView) detail[0].findViewById(R.id.tv_number)).getText().toString().startsWith("2"));

        // back on the Me tab, "My family" now opens the joined family, with its settings
        detail[0].finish();
        search.finish();
        mine.finish();
        Thread.sleep(800); // the app takes no tap within 800 ms of the last one (ClickUtil)
        Activity again = openMyFamily();
        Screens.waitFor(() -> "Moonlight Club".contentEquals(((TextView) again.findViewById(R.id.tv_name)).getText()), 10000);
        assertTrue(again.findViewById(R.id.tv_members).isShown());
        assertFalse(again.findViewById(R.id.tv_find_family).isShown());
        Screens.clearStarted();
        again.findViewById(R.id.tv_black_list).performClick();
        assertEquals(familyId, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("extra_id", 0));
    }

    /** Taps the Me tab's "My family" row; answers the page it opens. */
    static Activity openMyFamily() {
        Screens.waitFor(() -> Screens.findText("My family") != null, 10000);
        Screens.clearStarted();
        View row = Screens.findText("My family");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Activity page = Screens.startNext();
        assertTrue(page instanceof FamilyDetailActivity);
        return page;
    }

    @Test
    public void unknownFamilyStaysOnSearch() throws Exception {
        JsonObject meLogin = Users.signUp(server, "13900000073", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        Users.signIn(meLogin, "me", 1);
        Screens.clearStarted();
        SearchFamilyActivity search = Robolectric.buildActivity(SearchFamilyActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("no such family");
        search.findViewById(R.id.toolbar_tv_menu).performClick();
        // the stand-in's answer shows as a toast, and no family page opens
        Screens.waitFor(() -> "No family found".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(null, Screens.startNext());
        assertTrue(!search.isFinishing());
    }
}
