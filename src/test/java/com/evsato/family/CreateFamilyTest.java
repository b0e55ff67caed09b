package com.evsato.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.family.mvp.ui.activity.CreateFamilyInfoActivity;
import com.evsato.family.mvp.ui.activity.FamilyDetailActivity;
import com.evsato.main.mvp.ui.activity.MainActivity;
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
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * Job F1: a user without a family reaches the family's creation from the chat tab's family button
 * (the family protocol page and its agree call); a family is created with a name and an avatar
 * picked from the gallery; the avatar is uploaded and the stand-in holds the family with the user
 * as its master, and the Me tab's "My family" opens it. A taken name keeps the screen open with the
 * server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateFamilyTest {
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

    /** Picks the avatar as the gallery would answer: an image file. */
    private static void pickAvatar(CreateFamilyInfoActivity screen) throws Exception {
        screen.findViewById(R.id.iv_avatar).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File image = new File(screen.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.parse(image.getAbsolutePath()), "image/png"));
    }

    /** The shown view of this type in the newest window that holds one, or null. */
    private static <T extends View> T shown(View view, Class<T> type) {
        if (!view.isShown()) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of a list that shows this text. */
    private static void tapRow(String text) {
        Screens.waitFor(() -> Screens.findText(text) != null, 10000);
        View row = Screens.findText(text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void createWithNameAndAvatar() throws Exception {
        JsonObject meLogin = Users.signUp(server, "13900000091", "founder", 1);
        long me = meLogin.get("user_id").getAsLong();
        Users.signIn(meLogin, "founder", 1);

        // The chat tab's family button (a user without a family) shows the family protocol page;
        // its agree button calls the page's bridge, which opens the family's creation.
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> Screens.find(com.evsato.main.R.id.btn_message) != null, 10000);
        Screens.find(com.evsato.main.R.id.btn_message).performClick();
        tapRow("Create family");
        String protocol = server.getBaseUrl() + "family/protocol";
        WebView[] web = new WebView[1];
        Screens.waitFor(() -> Screens.roots().stream().map(root -> shown(root, WebView.class)).anyMatch(v -> (web[0] = v) != null
                && protocol.equals(shadowOf(v).getLastLoadedUrl())), 10000);
        try (java.io.InputStream page = new URL(protocol).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("onclick=\"android.agreeOnFamily()\""));
        }
        Screens.clearStarted();
        Object bridge = shadowOf(web[0]).getJavascriptInterface("android");
        bridge.getClass().getMethod("agreeOnFamily").invoke(bridge);
        CreateFamilyInfoActivity screen = (CreateFamilyInfoActivity) Screens.startNext();
        ((EditText) screen.findViewById(R.id.tv_family_name)).setText("Starlight");
        assertFalse(screen.findViewById(R.id.tv_commit).isEnabled());
        pickAvatar(screen);
        assertTrue(screen.findViewById(R.id.tv_commit).isEnabled());

        screen.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(screen::isFinishing, 10000);

        int familyId = server.family.familyOf(me);
        assertTrue(familyId != 0);
        JsonObject family = server.family.family(familyId);
        assertEquals("Starlight", family.get("family_name").getAsString());
        String icon = family.get("icon").getAsString();
        assertTrue(icon, icon.startsWith("user/family/") && icon.endsWith(".png"));
        assertEquals(Integer.valueOf(backend.FamilyEndpoints.ROLE_MASTER), server.family.members(familyId).get(me));

        // The next time the main screen opens, its Me tab's "My family" opens the new family.
        Screens.clearStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        tapRow("My family");
        Activity page = Screens.startNext();
        assertTrue(page instanceof FamilyDetailActivity);
        Screens.waitFor(() -> Screens.texts(page.getWindow().getDecorView()).contains("Starlight"), 10000);
    }

    @Test
    public void takenNameKeepsTheScreen() throws Exception {
        JsonObject otherLogin = Users.signUp(server, "13900000092", "other", 1);
        long other = otherLogin.get("user_id").getAsLong();
        server.family.createFamily(other, "Harbor", "");
        JsonObject meLogin = Users.signUp(server, "13900000093", "me", 1);
        long me = meLogin.get("user_id").getAsLong();
        Users.signIn(meLogin, "me", 1);

        CreateFamilyInfoActivity screen = Robolectric.buildActivity(CreateFamilyInfoActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.tv_family_name)).setText("Harbor");
        pickAvatar(screen);
        screen.findViewById(R.id.tv_commit).performClick();
        Screens.waitFor(() -> "This family name is taken".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(screen.isFinishing());
        assertEquals(0, server.family.familyOf(me));
    }
}
