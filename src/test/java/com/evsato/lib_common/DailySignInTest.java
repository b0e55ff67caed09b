/*
 * Checks the daily sign-in against a backend started once per class. The single test logs in and
 * builds the main screen, then waits for the sign-in list to hold 7 items. It then checks that the
 * backend recorded today among the user's sign dates and that a row shows "+10".
 */
package com.evsato.lib_common;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.BackendServer;

/** Job L3: the daily sign-in. Opening the main screen signs the user in for today and shows the 7-day cycle. */
@RunWith(RobolectricTestRunner.class)
public class DailySignInTest {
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
    public void dailySignInRecordsADay() throws Exception {
        long userId = Users.logIn(server, "13900000301", "signer", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The popup's list arrives asynchronously, so the wait requires the view, its adapter and
        // exactly 7 items before anything is asserted.
        Screens.waitFor(() -> Screens.find(R.id.rcv_sign) != null
                && ((RecyclerView) Screens.find(R.id.rcv_sign)).getAdapter() != null
                && ((RecyclerView) Screens.find(R.id.rcv_sign)).getAdapter().getItemCount() == 7, 10000);
        // LocalDate.toString gives the ISO year-month-day form, the form in which the server's
        // recorded dates are compared here as strings.
        assertTrue(server.popups.signDates(userId).contains(LocalDate.now().toString()));
        assertTrue(Screens.texts(Screens.find(R.id.rcv_sign)).contains("+10"));
    }
}
