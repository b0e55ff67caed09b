/*
 * Drives the whole first-run flow in one Robolectric test against a local backend, moving from
 * screen to screen by reading the next started intent and launching it with Screens.startNext.
 * Each hop clears the recorded starts first, so expectStarted and nextStarted only see what the
 * latest click launched. Server-side effects are checked through the BackendServer accessors: the
 * SMS code, the user record, the invite link and the completeness flag. UI effects are polled with
 * Screens.waitFor because the app answers its network calls asynchronously.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.comemeet.SplashActivity;
import com.evsato.mine.mvp.ui.activity.ChooseCountryActivity;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.ImproveInfoActivity;
import com.evsato.mine.mvp.ui.activity.LoginActivity;
import com.evsato.mine.mvp.ui.activity.LoginByPhoneActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import com.netease.nimlib.standin.ImServer;

/**
 * Jobs A1, A2, A3, M1: after the privacy popup, a new phone number logs in by SMS code (a wrong code
 * is refused), completes its profile and reaches the main screen; a restart with the stored token goes
 * straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * One backend instance serves every test of the class and is read by the static helpers.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the OS pick a free port; the app finds the server through the backend.host
        // property set next, which must be set before any activity is built.
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after all tests of the class.
        server.stop();
    }

    /**
     * Peeks rather than takes, so the intent stays queued for a later Screens.startNext or
     * assertion; returns null when nothing was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * The cast fails with an exception when the id is missing or the view is not an EditText.
     */
    private static void type(int id, String text) {
        ((EditText) Screens.find(id)).setText(text);
    }

    /**
     * Waits up to 5000 ms for any start, then compares full class names; a stale start left
     * uncleared would be matched instead, hence the clearStarted after each hop.
     */
    private static void expectStarted(Class<?> type) {
        Screens.waitFor(() -> nextStarted() != null, 5000);
        assertEquals(type.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newPhoneLogsInCompletesProfileAndRestartsWithItsToken() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The agree button appears only after the splash finishes its setup, so it is polled
        // rather than looked up at once.
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_agree) != null, 5000);
        Screens.find(com.evsato.lib_common.R.id.tv_agree).performClick();
        expectStarted(LoginActivity.class);
        Screens.startNext();
        Screens.clearStarted();
        Screens.waitFor(() -> Screens.find(R.id.viewPhoneLogin) != null, 5000);
        Screens.find(R.id.viewPhoneLogin).performClick();
        expectStarted(LoginByPhoneActivity.class);
        // Kept because the region pick result must be delivered back to this instance.
        android.app.Activity phoneLogin = Screens.startNext();
        // Lets the screen finish its startup work for 1500 ms before its starts are cleared.
        Screens.idle(1500);
        Screens.clearStarted();

        // the area: India from the region list
        Screens.find(R.id.area).performClick();
        // The area row starts the region list for a result; the same intent builds the list
        // activity and later carries the answer back.
        Intent pick = shadowOf(phoneLogin).getNextStartedActivityForResult().intent;
        ChooseCountryActivity regions = Robolectric.buildActivity(ChooseCountryActivity.class, pick).setup().get();
        Screens.waitFor(() -> Screens.findText("India") != null, 10000);
        ((android.view.View) Screens.findText("India").getParent().getParent()).performClick();
        // Hands the list's result back as the system would; the row then shows region and dialing
        // code joined, IN and 91 giving IN+91.
        shadowOf(phoneLogin).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(regions).getResultIntent());
        assertEquals("IN+91", ((TextView) phoneLogin.findViewById(R.id.area)).getText().toString());
        Screens.clearStarted();

        String phone = "13800000001";
        type(R.id.et_phone, phone);
        Screens.find(R.id.tv_get_code).performClick();
        // The backend keeps the code it would send; polling it proves the request reached the
        // server.
        Screens.waitFor(() -> server.smsCode(phone) != null, 5000);
        String code = server.smsCode(phone);

        // A code sure to differ from the real one: 0000, or 1111 when the real code is 0000.
        type(R.id.et_code, code.equals("0000") ? "1111" : "0000");
        Screens.find(R.id.tv_login).performClick();
        // The refusal shows only as a toast: no user exists for the phone yet and no screen was
        // started.
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null, 5000);
        assertNull(server.userIdOfPhone(phone));
        assertNull(nextStarted());

        type(R.id.et_code, code);
        Screens.find(R.id.tv_login).performClick();
        // The right code creates the user and opens the profile completion screen.
        expectStarted(ImproveInfoActivity.class);
        Long userId = server.userIdOfPhone(phone);
        assertNotNull(userId);
        // The stored area is the dialing code without the region, 91 from IN+91.
        assertEquals("91", server.user(userId).get("area").getAsString());
        Screens.startNext();
        Screens.clearStarted();

        // profile: boy, a name, a birthday from the picker, complete
        Screens.find(R.id.ll_boy).performClick();
        type(R.id.et_name, "Tom");
        Screens.find(R.id.rl_birthday).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 5000);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Confirms whatever date the picker opens on; the exact birthday is not checked.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the code of the user who invited me
        long inviter = Users.signUp(server, "13800000002", "Inviter", 2).get("user_id").getAsLong();
        // On this screen the et_code id is the invitation field, not the SMS code field.
        type(R.id.et_code, server.user(inviter).get("user_code").getAsString());
        Screens.find(R.id.tv_complete).performClick();
        expectStarted(MainActivity.class);
        // Completing sets is_complete to 1 and links the new user to the inviter's id.
        assertEquals(1, server.user(userId).get("is_complete").getAsInt());
        assertEquals(inviter, server.user(userId).get("invite_user_id").getAsLong());
        android.app.Activity main = Screens.startNext();
        Screens.clearStarted();

        // the config the start loaded from the backend: the Me tab's rows
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        // The Me tab's rows come from config loaded at startup, so their appearance proves that
        // load.
        Screens.waitFor(() -> Screens.findText("Wallet") != null && Screens.findText("Settings") != null, 10000);
        main.findViewById(com.evsato.main.R.id.btn_home).performClick();

        // the main screen: its tabs, and an unread badge when a message comes in
        Screens.waitFor(() -> Screens.find(com.evsato.main.R.id.btn_message) != null, 5000);
        // An incoming text from account 100999 arrives through ImServer; the badge must then be
        // shown and read 1.
        ImServer.get().receiveText("100999", "hello");
        TextView badge = main.findViewById(com.evsato.main.R.id.tv_message_num);
        Screens.waitFor(() -> badge.isShown() && "1".equals(badge.getText().toString()), 5000);

        // restart: the stored token logs in and opens the main screen
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The token kept from the login lets the new splash go straight to MainActivity; starts
        // were cleared after the last launch, so this one is new.
        expectStarted(MainActivity.class);
    }
}
