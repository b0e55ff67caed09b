/*
 * Opens the own profile screen with the cached user info, edits fields through its sub-screen and
 * dialogs, and checks them on the server and on a fresh open. Each test logs in a different phone
 * number against the shared backend, so the two tests work on separate users. Results of started
 * activities are delivered by hand with receiveResult, passing the edit screen's result intent
 * back to the profile.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.mine.mvp.ui.activity.EditInfoActivity;
import com.evsato.mine.mvp.ui.activity.MineInfoActivity;
import com.netease.nim.uikit.common.UserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cache.UserInfoCache;

/** Job E2: edits of the own profile (job through the edit screen, height through its picker) are seen on the next open. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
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
     * Reads the logged-in user from UserInfoCache, so it must run after Users.logIn; the info
     * travels as a Parcelable extra under extra_user_info.
     */
    private static ActivityController<MineInfoActivity> openProfile() {
        UserInfo me = UserInfoCache.getInstance().getUserInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineInfoActivity.class);
        intent.putExtra("extra_user_info", (android.os.Parcelable) me);
        return Robolectric.buildActivity(MineInfoActivity.class, intent).setup();
    }

    /**
     * Each profile row shows its value in the right-hand text of a CommonItemView.
     */
    private static String right(Activity a, int id) {
        return ((CommonItemView) a.findViewById(id)).getTvRight().getText().toString();
    }

    @Test
    public void jobAndHeightEditedAndSeenOnNextOpen() throws Exception {
        long me = Users.logIn(server, "13900000311", "Profiler", 1);

        ActivityController<MineInfoActivity> first = openProfile();
        MineInfoActivity info = first.get();
        // The name filling in marks that the profile has loaded.
        Screens.waitFor(() -> "Profiler".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()), 10000);

        // the job row opens the edit screen; the saved job comes back to the row
        info.findViewById(R.id.item_job).performClick();
        // The job row starts the edit screen for a result; the same intent builds it and later
        // receives the answer.
        Intent editIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(EditInfoActivity.class.getName(), editIntent.getComponent().getClassName());
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, editIntent).setup().get();
        ((EditText) edit.findViewById(R.id.et_content)).setText("Pilot");
        // The toolbar menu saves; the screen finishes once the save returns, so finishing is
        // polled before the server is read.
        edit.findViewById(R.id.toolbar_tv_menu).performClick();
        Screens.waitFor(edit::isFinishing, 10000);
        assertEquals("Pilot", server.user(me).get("job").getAsString());
        // Without this delivery the profile row would not learn the new job.
        shadowOf(info).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Pilot", right(info, R.id.item_job));

        // the height row offers heights; the pick is saved with the save button
        info.findViewById(R.id.item_height).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000);
        ListView heights = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Stays -1 when 175cm is not offered; if it appeared twice, the last match would win.
        int pos = -1;
        for (int i = 0; i < heights.getAdapter().getCount(); i++) {
            if ("175cm".equals(heights.getAdapter().getItem(i))) pos = i;
        }
        // Picking applies the height locally at once; only tv_save sends it to the server.
        heights.performItemClick(null, pos, pos);
        assertEquals("175cm", right(info, R.id.item_height));
        info.findViewById(R.id.tv_save).performClick();
        Screens.waitFor(info::isFinishing, 10000);
        assertEquals("175cm", server.user(me).get("height").getAsString());
        // The first screen is torn down before the profile is opened again.
        first.pause().stop().destroy();

        // the next open shows both from the server
        MineInfoActivity again = openProfile().get();
        // These values come from the fresh screen's own server load.
        Screens.waitFor(() -> "Pilot".equals(right(again, R.id.item_job)) && "175cm".equals(right(again, R.id.item_height)), 10000);
    }

    @Test
    public void anUnsetBirthdayRowOpensThePicker() throws Exception {
        Users.logIn(server, "13900000312", "Unfilled", 1);

        MineInfoActivity info = openProfile().get();
        Screens.waitFor(() -> "Unfilled".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()), 10000);
        // An unset birthday shows the to_be_improved placeholder.
        assertEquals(info.getString(R.string.to_be_improved), right(info, R.id.item_birthday));

        // no birthday yet: the birthday row still opens the date picker
        info.findViewById(R.id.item_birthday).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 5000);
    }
}
