/*
 * Walks one text greeting through add, edit and delete across four screens. The greeting menu
 * opens the user's greeting list, the list opens an editor to add one, and its toolbar menu opens
 * a manager that can edit or delete. The list activity `mine` stays alive the whole time, and its
 * RecyclerView is checked after each change, so it must refresh as the server's greeting records
 * change. The test ends by checking that the manager refuses to open when no greeting is left.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.AccostCustomizeActivity;
import com.evsato.mine.mvp.ui.activity.AccostCustomizeEditActivity;
import com.evsato.mine.mvp.ui.activity.AccostCustomizeManagerActivity;
import com.evsato.mine.mvp.ui.activity.AccostSettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Job E16: a text greeting is added, edited and deleted through the greeting screens. */
@RunWith(RobolectricTestRunner.class)
public class GreetingTest {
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
     * Waits up to 10 s for a screen to start, then requires its exact class; a subclass would fail
     * the equality check.
     */
    private static Activity open(Class<? extends Activity> expected) {
        Activity[] started = new Activity[1];
        Screens.waitFor(() -> (started[0] = Screens.startNext()) != null, 10000);
        assertEquals(expected, started[0].getClass());
        return started[0];
    }

    private static void commit(Activity edit, String text) throws InterruptedException {
        // The 900 ms pause matches the wait DressUpTest uses before a follow-up tap, so the save
        // tap is not taken as a repeat of the tap that opened the editor.
        Thread.sleep(900);
        ((EditText) edit.findViewById(R.id.edit_accost)).setText(text);
        edit.findViewById(R.id.toolbar_tv_menu).performClick();
    }

    @Test
    public void textGreetingAddedEditedDeleted() throws Exception {
        long me = Users.logIn(server, "13900000301", "greeter", 1);
        // Screens started before this point are cleared, so each later open() is meant to return
        // the screen that this test's own tap opened.
        Screens.clearStarted();

        // the greeting menu: the text row opens my greetings, none yet
        AccostSettingActivity menu = Robolectric.buildActivity(AccostSettingActivity.class).setup().get();
        RecyclerView rows = menu.findViewById(R.id.rv_accost_setting);
        // The menu is ready once it has its three rows and shows "Not set", meaning no greeting
        // exists yet; row 0 is the text row.
        Screens.waitFor(() -> rows.getChildCount() == 3 && Screens.texts(rows).contains("Not set"), 10000);
        rows.getChildAt(0).performClick();
        AccostCustomizeActivity mine = (AccostCustomizeActivity) open(AccostCustomizeActivity.class);
        Screens.waitFor(() -> mine.findViewById(R.id.accost_setting_empty).isShown(), 10000);

        // add
        mine.findViewById(R.id.add).performClick();
        // The editor's toolbar menu saves the entry, and the server must then hold exactly one
        // text greeting.
        commit(open(AccostCustomizeEditActivity.class), "Hi there, nice to meet you");
        RecyclerView list = mine.findViewById(R.id.recy);
        Screens.waitFor(() -> list.isShown() && Screens.texts(list).contains("Hi there, nice to meet you"), 10000);
        assertEquals(1, server.mine.greetings(me, "text").size());

        // edit, from the manager
        mine.findViewById(R.id.toolbar_tv_menu).performClick();
        AccostCustomizeManagerActivity manager = (AccostCustomizeManagerActivity) open(AccostCustomizeManagerActivity.class);
        RecyclerView managed = manager.findViewById(R.id.recy);
        Screens.waitFor(() -> managed.getChildCount() == 1, 10000);
        // The editor must arrive pre-filled with the saved text; commit then replaces that text
        // with the new one.
        managed.getChildAt(0).findViewById(R.id.editor).performClick();
        AccostCustomizeEditActivity edit = (AccostCustomizeEditActivity) open(AccostCustomizeEditActivity.class);
        assertEquals("Hi there, nice to meet you", ((EditText) edit.findViewById(R.id.edit_accost)).getText().toString());
        commit(edit, "Hello again");
        // After the edit, the list and the manager both must show the new text, which proves each
        // re-read it.
        Screens.waitFor(() -> Screens.texts(list).contains("Hello again") && Screens.texts(managed).contains("Hello again"), 10000);
        assertEquals("Hello again", server.mine.greetings(me, "text").get(0).get("text").getAsString());

        // delete: check the row, tap delete; the manager closes, my list shows it empty
        ((CheckBox) managed.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        // Deleting the checked row must both empty the server's list and finish the manager.
        manager.findViewById(R.id.del).performClick();
        Screens.waitFor(() -> server.mine.greetings(me, "text").isEmpty() && manager.isFinishing(), 10000);
        Screens.waitFor(() -> mine.findViewById(R.id.accost_setting_empty).isShown(), 10000);
        assertTrue(server.mine.greetings(me, "text").isEmpty());

        // with none left, the manager is not opened again; the tip says to add one first
        mine.findViewById(R.id.toolbar_tv_menu).performClick();
        // Idles briefly so that a screen started by the tap would be recorded before startNext is
        // checked for null.
        Screens.idle(300);
        assertNull(Screens.startNext());
        assertEquals(mine.getString(R.string.add_custom_greeting_tips), ShadowToast.getTextOfLatestToast());
    }
}
