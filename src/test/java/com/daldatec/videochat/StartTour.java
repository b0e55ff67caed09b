package com.daldatec.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.evsato.comemeet.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import backend.BackendServer;

/**
 * The start command (see README): starts the backend stand-in and the app from its launcher under
 * Robolectric, acts as a first-time user (privacy popup, phone login, profile) and prints each screen
 * it reaches with what shows on it, up to the main screen's home tab and its Me tab; a man, then a
 * woman (who adds a photo, as her profile needs one, and confirms her gender).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTour {
    @Test
    public void tour() throws Exception {
        BackendServer server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
        try {
            launch();
            tap(com.evsato.mine.R.id.viewPhoneLogin, "Log in with phone");
            next("Phone login screen");
            Screens.idle(1500);
            Screens.clearStarted();
            logIn(server, "13800000001");

            tap(com.evsato.mine.R.id.ll_boy, "Boy");
            tap(com.evsato.mine.R.id.ll_random, "Random nickname");
            Screens.waitFor(() -> !((EditText) Screens.find(com.evsato.mine.R.id.et_name)).getText().toString().isEmpty(), 5000);
            System.out.println("   nickname: " + ((EditText) Screens.find(com.evsato.mine.R.id.et_name)).getText());
            birthday();
            tap(com.evsato.mine.R.id.tv_complete, "Complete");
            mainScreen();

            // The man logs out (Me tab, Settings, Log out); a woman signs up.
            tapRow("Settings");
            next("Settings screen");
            tap(com.evsato.mine.R.id.tv_exit, "Log out");
            show("Log out?");
            Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tvSure) != null, 5000);
            tap(com.evsato.lib_common.R.id.tvSure, "Sure");
            next("Login screen");
            woman(server);
        } finally {
            server.stop();
        }
    }

    /** A fresh install: the launcher, the privacy popup, Agree; the login screen. */
    static void launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.tv_agree) != null, 5000);
        show("Splash screen with the privacy popup");
        tap(com.evsato.lib_common.R.id.tv_agree, "Agree");
        next("Login screen");
    }

    /** From the login screen, a woman signs up by phone, completes her profile and reaches the main screen. */
    static void woman(BackendServer server) throws Exception {
        tap(com.evsato.mine.R.id.viewPhoneLogin, "Log in with phone");
        next("Phone login screen");
        Screens.idle(1500);
        Screens.clearStarted();
        Activity profile = logIn(server, "13800000002");

        tap(com.evsato.mine.R.id.ll_girl, "Girl");
        type(com.evsato.mine.R.id.et_name, "Amy");
        birthday();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(com.evsato.mine.R.id.rl_icon, "Photo");
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (pick[0] = shadowOf(profile).getNextStartedActivityForResult()) != null, 5000);
        File picture = new File(profile.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        }
        System.out.println("-> pick a picture");
        shadowOf(profile).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.clearStarted();
        // the photo is uploaded (to the storage stand-in) before the profile takes it
        File storage = new File(profile.getFilesDir(), "cloud-storage");
        Screens.waitFor(() -> {
            try (Stream<Path> files = Files.walk(storage.toPath())) {
                return files.anyMatch(f -> f.toString().contains("user/avatar/"));
            } catch (IOException e) {
                return false;
            }
        }, 15000);
        Screens.idle(1000);
        tap(com.evsato.mine.R.id.tv_complete, "Complete");
        String question = profile.getString(com.evsato.lib_common.R.string.you_choose_gender)
                + profile.getString(com.evsato.lib_common.R.string.women_txt2);
        Screens.waitFor(() -> Screens.findText(question) != null, 5000);
        show("Gender confirmation");
        System.out.println("-> tap Confirm");
        pause();
        Screens.findText(profile.getString(com.evsato.lib_common.R.string.confirm)).performClick();
        mainScreen();
        Long userId = server.userIdOfPhone("13800000002");
        assertEquals(2, server.user(userId).get("sex").getAsInt());
        assertEquals(1, server.user(userId).get("is_complete").getAsInt());
        // her Me tab: her own user code, and the rows of the config
        assertNotNull(Screens.findText("User ID: " + server.user(userId).get("user_code").getAsString()));
        assertNotNull(Screens.findText("Settings"));
    }

    /** On the phone login screen: a number, the SMS code the backend sent, log in; answers the profile screen. */
    private static Activity logIn(BackendServer server, String phone) {
        type(com.evsato.mine.R.id.et_phone, phone);
        tap(com.evsato.mine.R.id.tv_get_code, "Get code for " + phone);
        Screens.waitFor(() -> server.smsCode(phone) != null, 5000);
        // the fourth digit of the SMS code logs in
        type(com.evsato.mine.R.id.et_code, server.smsCode(phone));
        Activity profile = next("Profile completion screen");
        Screens.clearStarted();
        return profile;
    }

    private static void birthday() {
        tap(com.evsato.mine.R.id.rl_birthday, "Birthday");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 5000);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void mainScreen() {
        Activity main = next("Main screen (home tab)");
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        System.out.println("-> tap Me");
        Screens.waitFor(() -> Screens.find(com.evsato.mine.R.id.rv_mine_bot0) != null
                && ((androidx.recyclerview.widget.RecyclerView) Screens.find(com.evsato.mine.R.id.rv_mine_bot0)).getChildCount() > 0, 10000);
        show("Main screen (Me tab)");
    }

    /** Taps the Me tab's row with this title. */
    private static void tapRow(String title) {
        View row = Screens.findText(title);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        System.out.println("-> tap " + title);
        pause();
        row.performClick();
    }

    private static Activity next(String title) {
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity activity = Screens.startNext();
        Screens.idle(2000);
        show(title);
        return activity;
    }

    private static void type(int id, String text) {
        System.out.println("-> type " + text);
        ((EditText) Screens.find(id)).setText(text);
    }

    private static void tap(int id, String what) {
        View view = Screens.find(id);
        System.out.println("-> tap " + what);
        pause();
        view.performClick();
    }

    /** A user's pace between taps (the app drops a tap that comes too soon after the last). */
    private static void pause() {
        try {
            Thread.sleep(900);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void show(String title) {
        System.out.println("== " + title);
        System.out.print(Screens.describe());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }
}
