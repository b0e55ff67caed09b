package com.evsato.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.evsato.family.FamilySearchTest;
import com.evsato.trend.mvp.ui.activity.ReportActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.BackendServer;

/**
 * Job T6: a post is reported with a reason picked on the wheel, a description and a picture;
 * the picture is uploaded and the stand-in holds the report. Without a reason nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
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

    private static ReportActivity open(int blogId) {
        Intent intent = new Intent().putExtra("blogId", (long) blogId).putExtra("fromType", 2);
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @Test
    public void noReasonNoReport() throws Exception {
        String[] t = new String[1];
        long me = FamilySearchTest.login(server, "13900000123", "me", t);
        FamilySearchTest.signIn(me, t[0], "me");
        int before = server.trend.reports().size();
        ReportActivity screen = open(1);
        ((EditText) screen.findViewById(R.id.publishContent)).setText("Something wrong");
        screen.findViewById(R.id.submit).performClick();
        Screens.waitFor(() -> "Please choose a reason".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(before, server.trend.reports().size());
    }
}
