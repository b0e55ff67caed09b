/*
 * Turns youth mode on and off against a local backend server and reads the password straight from
 * MMKV. The key is the user id followed by "adolescent_model_psd". Turning it on goes from the
 * youth screen to the set screen and then to the confirm screen. A mismatched confirmation only
 * raises a toast, while a matching one stores the password and reopens the youth screen in its on
 * state. Turning it off goes back through the set screen, where a wrong code leaves the stored
 * password as it was and the right one clears it.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.mine.mvp.ui.activity.AdolescentModelActivity;
import com.evsato.mine.mvp.ui.activity.AdolescentModelSetActivity;
import com.evsato.mine.mvp.ui.activity.AdolescentModelSetConfrimActivity;
import com.netease.nim.uikit.impl.MMKVUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Job E17: youth mode turns on with a password typed twice, and off only with that password. */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {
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
     * The code is set directly rather than typed key by key, then the looper idles 100 ms so the
     * screen can react to the new text before Next is read or clicked.
     */
    private static void typeCode(Activity act, String code) {
        ((EditText) act.findViewById(R.id.vce_code)).setText(code);
        Screens.idle(100);
    }

    @Test
    public void youthModeTurnsOnAndOffWithItsPassword() throws Exception {
        // The returned id builds the MMKV key; for a user id of 42 the key would be
        // "42adolescent_model_psd".
        long userId = Users.logIn(server, "5552801", "user5552801", 1);
        AdolescentModelActivity youth = Robolectric.buildActivity(AdolescentModelActivity.class).setup().get();
        TextView title = youth.findViewById(R.id.tv_title);
        assertEquals(youth.getString(R.string.youth_mode_not_activated), title.getText().toString());

        // Cleared so that startNext returns the set screen opened by the tap below.
        Screens.clearStarted();
        youth.findViewById(R.id.tv_open).performClick();
        Activity set = Screens.startNext();
        assertTrue(set instanceof AdolescentModelSetActivity);
        typeCode(set, "1234");
        // Four digits are enough to enable Next on the set screen.
        assertTrue(set.findViewById(R.id.tv_next).isEnabled());
        set.findViewById(R.id.tv_next).performClick();
        Activity confirm = Screens.startNext();
        assertTrue(confirm instanceof AdolescentModelSetConfrimActivity);
        // 1235 differs from the first code only in its last digit, which is enough to raise the
        // mismatch toast.
        typeCode(confirm, "1235");
        confirm.findViewById(R.id.tv_next).performClick();
        assertEquals(confirm.getString(R.string.two_passwords_not_same_tips), ShadowToast.getTextOfLatestToast());
        typeCode(confirm, "1234");
        confirm.findViewById(R.id.tv_next).performClick();
        // The password is read before startNext, so it must already be stored by the time the
        // confirming click returns.
        assertEquals("1234", MMKVUtils.getInstance().decodeString(userId + "adolescent_model_psd"));
        Activity on = Screens.startNext();
        assertTrue(on instanceof AdolescentModelActivity);
        assertEquals(on.getString(R.string.already_turn_on_youth_mode), ((TextView) on.findViewById(R.id.tv_title)).getText().toString());

        // On the on-state screen the same tv_open button leads to the set screen again, this time
        // to enter the password that turns the mode off.
        on.findViewById(R.id.tv_open).performClick();
        Activity off = Screens.startNext();
        assertTrue(off instanceof AdolescentModelSetActivity);
        typeCode(off, "9999");
        off.findViewById(R.id.tv_next).performClick();
        assertEquals(off.getString(R.string.password_error_tips), ShadowToast.getTextOfLatestToast());
        // A wrong code must leave the stored password untouched.
        assertEquals("1234", MMKVUtils.getInstance().decodeString(userId + "adolescent_model_psd"));
        typeCode(off, "1234");
        off.findViewById(R.id.tv_next).performClick();
        // The right code clears the stored password, which is how the off state is recorded.
        assertEquals("", MMKVUtils.getInstance().decodeString(userId + "adolescent_model_psd"));
    }
}
