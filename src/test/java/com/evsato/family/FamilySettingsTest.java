/*
 * Tests the family page that the Me tab's My family row opens for the family's founder, and the
 * family exit popup on its own. The first test seeds a family with a second member through
 * family/apply, opens the page through FamilySearchTest.openMyFamily and taps each settings entry
 * in turn. The members entry opens a list holding both nicknames; join condition, blacklist and
 * share start their screens with the expected extras; and recruiting opens the recruiting screen.
 * The second test shows the exit popup over a bare FragmentActivity and checks that its cancel
 * button closes it.
 */
package com.evsato.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.family.mvp.ui.activity.ChangeJoinConditionActivity;
import com.evsato.family.mvp.ui.activity.FamilyBlackListActivity;
import com.evsato.family.mvp.ui.activity.FamilyRecruitActivity;
import com.evsato.family.mvp.ui.activity.ShareActivity;
import com.evsato.family.widget.pop.FamilyExitPopWindow;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Jobs F2 and F3 from the family page the Me tab's "My family" row opens: a member finds the
 * family's settings there; the members list shows the family's members; the join condition,
 * blacklist, share and recruiting screens open from it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilySettingsTest {
    /**
     * One server for the class, started before the first test and stopped after the last.
     */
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
    public void memberOpensTheFamilySettings() throws Exception {
        // The founder is made master directly on the server; Buddy then applies through the app's
        // endpoint and is expected to be the second member in the list below.
        JsonObject meLogin = Users.signUp(server, "13900000401", "founder", 1);
        int familyId = server.family.createFamily(meLogin.get("user_id").getAsLong(), "Sunrise", "");
        JsonObject buddy = Users.signUp(server, "13900000402", "Buddy", 2);
        Users.post(server, "family/apply", "{\"family_id\":" + familyId + "}", buddy.get("token").getAsString());
        Users.signIn(meLogin, "founder", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        // openMyFamily waits for the My family row, taps it and fails unless a
        // FamilyDetailActivity opens, which is why the Me tab is selected first.
        Activity page = FamilySearchTest.openMyFamily();
        // The members entry is shown only once the page has loaded the user's family, so it is
        // waited on before any tap.
        Screens.waitFor(() -> page.findViewById(R.id.tv_members).isShown(), 10000);

        page.findViewById(R.id.tv_members).performClick();
        Activity members = Screens.startNext();
        RecyclerView list = members.findViewById(R.id.recycleview);
        // Two rows are expected, the founder and Buddy; the count and Buddy's name are awaited
        // together because the list fills after loading.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2 && Screens.texts(list).contains("Buddy"), 10000);
        assertTrue(Screens.texts(list).contains("founder"));

        // These three entries are checked by the intent each starts, read through next(), without
        // building their screens; the blacklist intent must carry the family id as extra_id and
        // the share intent apply_family as extra_type.
        page.findViewById(R.id.tv_join_condition).performClick();
        assertEquals(ChangeJoinConditionActivity.class.getName(), next().getComponent().getClassName());
        page.findViewById(R.id.tv_black_list).performClick();
        Intent blackList = next();
        assertEquals(FamilyBlackListActivity.class.getName(), blackList.getComponent().getClassName());
        assertEquals(familyId, blackList.getIntExtra("extra_id", 0));
        page.findViewById(R.id.tv_share).performClick();
        Intent share = next();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("apply_family", share.getStringExtra("extra_type"));

        // Recruiting is checked by the activity Screens.startNext gives back rather than by its
        // intent.
        page.findViewById(R.id.tv_recruit).performClick();
        Activity recruiting = Screens.startNext();
        assertTrue(recruiting instanceof FamilyRecruitActivity);
    }

    /**
     * Polls the application's queue of started activities until an intent appears; each read takes
     * that intent off the queue, so the calls have to follow the taps in the same order.
     */
    private static Intent next() {
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    @Test
    public void exitPopupShowsAndCancelCloses() {
        // The popup is built on a bare FragmentActivity with no family or signed-in user, so the
        // check covers the popup alone.
        FamilyExitPopWindow pop = new FamilyExitPopWindow(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        pop.showPopupWindow();
        Screens.waitFor(() -> Screens.find(R.id.tv_cancel) != null, 10000);
        // Tapping cancel is expected to close the popup with nothing else done; the wait ends as
        // soon as isShowing turns false.
        Screens.find(R.id.tv_cancel).performClick();
        Screens.waitFor(() -> !pop.isShowing(), 10000);
    }
}
