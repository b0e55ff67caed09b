package com.daldatec.videochat;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.evsato.comemeet.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The start command (see README): starts the backend stand-in and the app from its launcher under
 * Robolectric, acts as a first-time user (privacy popup, phone login, profile) and prints each screen
 * it reaches with what shows on it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTour {
    @Test
    public void tour() throws Exception {
        BackendServer server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_agree) != null, 5000);
            show("Splash screen with the privacy popup");

            tap(com.evsato.lib_common.R.id.tv_agree, "Agree");
            next("Login screen");

            tap(com.evsato.mine.R.id.viewPhoneLogin, "Log in with phone");
            next("Phone login screen");
            Screens.idle(1500);
            Screens.clearStarted();

            String phone = "13800000001";
            type(com.evsato.mine.R.id.et_phone, phone);
            tap(com.evsato.mine.R.id.tv_get_code, "Get code for " + phone);
            Screens.waitFor(() -> server.smsCode(phone) != null, 5000);
            type(com.evsato.mine.R.id.et_code, server.smsCode(phone));
            tap(com.evsato.mine.R.id.tv_login, "Log in with the SMS code");
            next("Profile completion screen");
            Screens.clearStarted();

            tap(com.evsato.mine.R.id.ll_boy, "Boy");
            type(com.evsato.mine.R.id.et_name, "Tom");
            tap(com.evsato.mine.R.id.rl_birthday, "Birthday");
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 5000);
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            tap(com.evsato.mine.R.id.tv_complete, "Complete");
            next("Main screen (home tab)");
        } finally {
            server.stop();
        }
    }

    private static void next(String title) {
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Screens.startNext();
        Screens.idle(2000);
        show(title);
    }

    private static void type(int id, String text) {
        System.out.println("-> type " + text);
        ((EditText) Screens.find(id)).setText(text);
    }

    private static void tap(int id, String what) {
        View view = Screens.find(id);
        System.out.println("-> tap " + what);
        view.performClick();
    }

    private static void show(String title) {
        System.out.println("== " + title);
        System.out.print(Screens.describe());
    }
}
