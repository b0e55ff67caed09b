package com.evsato.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.family.mvp.ui.activity.CreateFamilyPrerequisitesActivity;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.RealAuthenticationActivity;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.UserInfo;
import cache.UserInfoCache;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Job F1, first screen: the prerequisites of creating a family, reached from the create entry of the
 * page "My family" opens for a user without a family. A user with both checks passed goes
 * on to the creation protocol page the config names; a user without them is sent to the real-person
 * check, as the stand-in answers that none was submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateFamilyPrerequisitesTest {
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

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * From the Me tab, "My family" (the user has none), then the page's create entry. With checksPassed,
     * the user info the app keeps says both checks have passed when the screen opens (it reads them on resume).
     */
    private static CreateFamilyPrerequisitesActivity openFromMyFamily(boolean checksPassed) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Activity page = FamilySearchTest.openMyFamily();
        Screens.waitFor(() -> "The family does not exist".equals(ShadowToast.getTextOfLatestToast()), 10000);
        if (checksPassed) {
            UserInfo me = UserInfoCache.getInstance().getUserInfo();
            me.is_real = 1;
            me.is_self = 1;
            UserInfoCache.getInstance().setUserInfo(me);
        }
        page.findViewById(R.id.tv_create_family).performClick();
        Activity next = Screens.startNext();
        assertTrue(next instanceof CreateFamilyPrerequisitesActivity);
        return (CreateFamilyPrerequisitesActivity) next;
    }

    @Test
    public void verifiedUserGoesOnToTheProtocol() throws Exception {
        JsonObject login = Users.signUp(server, "13900000191", "founder", 1);
        Users.signIn(login, "founder", 1);
        CreateFamilyPrerequisitesActivity screen = openFromMyFamily(true);
        Screens.waitFor(() -> screen.findViewById(R.id.tv_next).isEnabled(), 5000);
        RecyclerView functions = screen.findViewById(R.id.recy);
        Screens.waitFor(() -> functions.getAdapter() != null && functions.getAdapter().getItemCount() == 6, 5000);

        // The config MainActivity loaded names the protocol page.
        Screens.clearStarted();
        screen.findViewById(R.id.tv_next).performClick();
        Intent web = nextStarted();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "family/protocol", web.getStringExtra(BaseWebViewActivity.EXTRA_URL));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unverifiedUserIsSentToTheRealPersonCheck() throws Exception {
        JsonObject login = Users.signUp(server, "13900000192", "newcomer", 2);
        Users.signIn(login, "newcomer", 2);

        CreateFamilyPrerequisitesActivity screen = openFromMyFamily(false);
        TextView realStatus = screen.findViewById(R.id.tv_real_status);
        Screens.waitFor(() -> "Verify".contentEquals(realStatus.getText()), 5000);
        assertFalse(screen.findViewById(R.id.tv_next).isEnabled());

        // The real-name step is refused before the real-person one.
        screen.findViewById(R.id.tv_self_status).performClick();
        Screens.waitFor(() -> "Please complete the real-person verification first".equals(ShadowToast.getTextOfLatestToast()), 5000);

        Screens.clearStarted();
        realStatus.performClick();
        Intent[] started = new Intent[1];
        Screens.waitFor(() -> (started[0] = nextStarted()) != null, 10000);
        assertEquals(RealAuthenticationActivity.class.getName(), started[0].getComponent().getClassName());
        assertFalse(screen.isFinishing());
    }
}
