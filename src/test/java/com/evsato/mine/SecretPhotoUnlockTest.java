package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.UserVideoInfoActivity;
import com.evsato.mine.mvp.ui.fragment.MineFragment;
import com.robinhood.ticker.TickerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Job E5: another user's secret photos are unlocked with coins (her profile stays hers); too few coins are refused
 * with the recharge offer (the recharge popup with the balance; paying through the store ends unpaid and says so).
 */
@RunWith(RobolectricTestRunner.class)
public class SecretPhotoUnlockTest {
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
     * She keeps a secret photo and follows me (holding the coins); I open her profile from my fans
     * list on the Me tab, tap her secret photos and confirm the unlock offer.
     */
    private static void unlockHerPhotos(String phone, String coins) throws Exception {
        Screens.followActivitiesOfThisApp();
        String herToken = Users.signUp(server, phone + "1", "Secretive", 2).get("token").getAsString();
        Users.post(server, "close_friend/picture/save", "{\"image\":\"user/photo/beach.png\"}", herToken);
        long me = Users.logIn(server, phone + "2", "Curious", 1);
        Users.post(server, "behavior/follow", "{\"user_id\":" + me + "}", herToken);

        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen's daily sign-in pays its reward first; then I hold these coins
        Screens.waitFor(() -> server.popups.signDates(me).contains(java.time.LocalDate.now().toString()), 10000);
        server.mine.setWallet(me, coins, null, null);
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.idle(500);
        Screens.clearStarted();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) f.getView().findViewById(R.id.ll_fans).performClick();
        }
        Activity fans = Screens.startNext();
        RecyclerView list = fans.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.getChildCount() == 1, 10000);
        list.getChildAt(0).performClick();
        Activity profile = Screens.startNext();
        assertTrue(profile instanceof UserVideoInfoActivity);
        Screens.waitFor(() -> Screens.find(R.id.viewSecretPhotosRoot) != null, 10000);
        Screens.find(R.id.viewSecretPhotosRoot).performClick();
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unlock all of Secretive's secret photos for 50 coins", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void unlockedWithCoins() throws Exception {
        unlockHerPhotos("1390000051", "120");
        Screens.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.unlock_successful).equals(ShadowToast.getTextOfLatestToast()), 10000);
        long me = server.userIdOfPhone("13900000512");
        assertEquals("70", server.user(me).get("coin").getAsString());
        // my record is stored again with the coins left; her profile still shows her
        Screens.waitFor(() -> "70".equals(cache.UserInfoCache.getInstance().getUserInfo().coin), 10000);
        Screens.idle(500);
        assertEquals("Secretive", ((android.widget.TextView) Screens.find(R.id.tv_name)).getText().toString());
    }

    @Test
    public void tooFewCoinsOfferARecharge() throws Exception {
        unlockHerPhotos("1390000052", "30");
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.rv_recharge) != null, 10000);
        long me = server.userIdOfPhone("13900000522");
        assertEquals("30", server.user(me).get("coin").getAsString());
        Screens.waitFor(() -> "30".equals(((TickerView) Screens.find(com.evsato.lib_common.R.id.tv_coin)).getText())
                && ((RecyclerView) Screens.find(com.evsato.lib_common.R.id.rv_recharge)).getChildCount() > 0, 10000);
        Screens.find(com.evsato.lib_common.R.id.tv_pay).performClick();
        Screens.waitFor(() -> "The payment was not completed.".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

}
