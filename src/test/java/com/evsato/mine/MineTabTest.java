package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.ChargeListNewActivity;
import com.evsato.mine.mvp.ui.activity.DiamondExchangeActivity;
import com.evsato.mine.mvp.ui.activity.MineInfoActivity;
import com.evsato.mine.mvp.ui.activity.MyLanguageActivity;
import com.evsato.mine.mvp.ui.activity.VipActivity;
import com.evsato.mine.mvp.ui.activity.MineFriendActivity;
import com.evsato.mine.mvp.ui.activity.UserVideoInfoActivity;
import com.evsato.mine.mvp.ui.fragment.MineFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;

/**
 * Job E1: the Me tab of the main screen shows the user (name, user ID) and the wallet, reloaded
 * when the tab is shown again; its fans count opens the fans list, its header the own profile with my posts
 * and its labels row, where interest tags are listed and one chosen is saved; the start flags show its coins,
 * diamonds, VIP, guard and sign-in blocks, each opening its screen; on Edit profile the intro-video row opens
 * the video picker and My language lists the languages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen: the own profile's header (with its guard and coin rows) leaves room for its tabs
public class MineTabTest {
    private static BackendServer server;
    private static MainActivity main;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** A view of the Me tab's page (other tabs' pages hold views of the same ids). */
    private static View find(int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    private static String text(int id) {
        View v = find(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** The main screen, as after the start and a login, on its Me tab showing the user. */
    private static void openMeTab(String name) {
        com.netease.nim.uikit.base.ActivityCache.currentActivity = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.waitFor(() -> name.equals(text(R.id.tv_name)), 10000);
    }

    @Test
    public void showsUserIdAndWalletAgainWhenShownAgain() throws Exception {
        long me = Users.logIn(server, "13900000411", "Miner", 1);
        server.mine.setWallet(me, "100", "56", "7");
        openMeTab("Miner");
        // opening the main screen signs the user in for today
        Screens.waitFor(() -> server.popups.signDates(me).contains(LocalDate.now().toString()), 10000);
        String coins = server.user(me).get("coin").getAsString();
        Screens.waitFor(() -> coins.equals(text(R.id.tv_coin)), 10000);
        assertTrue(text(R.id.tv_user_id), text(R.id.tv_user_id).endsWith(" " + me));
        assertEquals("56", text(R.id.tv_income));

        // the balances change meanwhile; back on the Me tab a while later (it reloads at most once in 10 s) they show
        server.mine.setWallet(me, "250", "80", null);
        main.findViewById(com.evsato.main.R.id.btn_home).performClick();
        Thread.sleep(10500);
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.waitFor(() -> "250".equals(text(R.id.tv_coin)) && "80".equals(text(R.id.tv_income)), 10000);
    }

    @Test
    public void startFlagsShowTheWalletVipAndSignInBlocks() throws Exception {
        Users.logIn(server, "13900000415", "Flagged", 1);
        openMeTab("Flagged");
        assertTrue(find(R.id.ll_coin_layout).isShown() && find(R.id.income_layout).isShown() && find(R.id.vip_layout).isShown()
                && find(R.id.ll_guard).isShown());
        RecyclerView days = (RecyclerView) find(R.id.rv_sign);
        Screens.waitFor(() -> find(R.id.cl_sign_in).isShown() && days.getAdapter() != null && days.getAdapter().getItemCount() == 7, 10000);

        Screens.clearStarted();
        find(R.id.ll_coin).performClick();
        assertTrue(Screens.startNext() instanceof ChargeListNewActivity);
        find(R.id.ll_income).performClick();
        assertTrue(Screens.startNext() instanceof DiamondExchangeActivity);
        find(R.id.vip_layout).performClick();
        assertTrue(Screens.startNext() instanceof VipActivity);
    }

    @Test
    public void editProfileOpensTheVideoPickerAndTheLanguages() throws Exception {
        Users.logIn(server, "13900000416", "Editor", 2);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openMeTab("Editor");
        Screens.clearStarted();
        find(R.id.tv_edit_info).performClick();
        Activity info = Screens.startNext();
        assertTrue(info instanceof MineInfoActivity);
        Screens.waitFor(() -> "Editor".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()), 10000);

        info.findViewById(R.id.ll_video_dec).performClick();
        Intent pick = org.robolectric.Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());

        info.findViewById(R.id.item_my_language).performClick();
        Activity languages = Screens.startNext();
        assertTrue(languages instanceof MyLanguageActivity);
        languages.findViewById(R.id.app_language).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.options1) != null, 5000);
        NumberPicker picker = (NumberPicker) Screens.find(com.evsato.lib_common.R.id.options1);
        assertTrue(Arrays.asList(picker.getDisplayedValues()).contains("English"));
    }

    @Test
    public void fansOpenTheFansAndHeaderTheOwnProfile() throws Exception {
        String herToken = Users.signUp(server, "13900000412", "Admirer", 2).get("token").getAsString();
        long followed = Users.signUp(server, "13900000413", "Followed", 2).get("user_id").getAsLong();
        long me = Users.logIn(server, "13900000414", "Idol", 1);
        // she follows me; I follow another user
        Users.post(server, "behavior/follow", "{\"user_id\":" + me + "}", herToken);
        Users.post(server, "behavior/follow", "{\"user_id\":" + followed + "}", Users.token());
        server.trend.addPost(me, "My morning run", java.util.Collections.singletonList("blog/run.jpg"), 1, null, "");
        openMeTab("Idol");

        Screens.clearStarted();
        find(R.id.ll_fans).performClick();
        Activity fans = Screens.startNext();
        assertTrue(fans instanceof MineFriendActivity);
        assertEquals(fans.getString(R.string.fans_list_mine), ((TextView) fans.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = fans.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 10000);
        assertTrue(Screens.texts(list).contains("Admirer"));

        Screens.clearStarted();
        find(R.id.cl_top).performClick();
        Activity profile = Screens.startNext();
        assertTrue(profile instanceof UserVideoInfoActivity);
        Screens.waitFor(() -> Screens.find(R.id.tv_name) != null
                && "Idol".equals(((TextView) Screens.find(R.id.tv_name)).getText().toString()), 10000);
        // its second tab: my posts
        androidx.viewpager2.widget.ViewPager2 pages = profile.findViewById(com.evsato.trend.R.id.vp);
        pages.setCurrentItem(1, false);
        Screens.waitFor(() -> Screens.texts(pages).contains("My morning run"), 10000);

        // its first tab's labels row: the interest tags; one chosen is saved
        pages.setCurrentItem(0, false);
        Screens.waitFor(() -> Screens.find(R.id.rl_label) != null, 10000);
        Screens.clearStarted();
        Screens.find(R.id.rl_label).performClick();
        Activity tags = Screens.startNext();
        Screens.waitFor(() -> Screens.findText("Music") != null, 10000);
        View tag = Screens.findText("Music");
        while (!(tag.getParent() instanceof RecyclerView)) tag = (View) tag.getParent();
        tag.performClick();
        tags.findViewById(R.id.toolbar_tv_menu).performClick();
        Screens.waitFor(() -> server.user(me).has("tag_list") && "[\"Music\"]".equals(server.user(me).get("tag_list").toString()), 10000);
    }

    /** A post's pictures open in the preview; the picture swiped to there is loaded too. */
    @Test
    public void thePreviewLoadsThePictureSwipedTo() throws Exception {
        long me = Users.logIn(server, "13900000417", "Viewer", 1);
        List<String> pictures = new ArrayList<>();
        for (String name : new String[] {"dawn.png", "dusk.png"}) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", out);
            }
            pictures.add(picture.getAbsolutePath());
        }
        server.trend.addPost(me, "Two views", pictures, 1, null, "");
        openMeTab("Viewer");
        Screens.clearStarted();
        find(R.id.cl_top).performClick();
        Activity profile = Screens.startNext();
        ViewPager2 pages = profile.findViewById(com.evsato.trend.R.id.vp);
        pages.setCurrentItem(1, false);
        Screens.waitFor(() -> Screens.texts(pages).contains("Two views"), 10000);
        View picture = Screens.find(com.evsato.trend.R.id.iv1);
        while (!(picture.getParent() instanceof RecyclerView)) picture = (View) picture.getParent();
        picture.performClick();

        // the preview opens on the first picture; a swipe brings the second, which loads
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ViewPager2 preview = (ViewPager2) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView shown = (RecyclerView) preview.getChildAt(0);
        Screens.waitFor(() -> preview.getWidth() > 0 && shownPicture(shown, 0) != null, 10000);
        preview.beginFakeDrag();
        preview.fakeDragBy(-preview.getWidth() * 0.6f);
        preview.endFakeDrag();
        Screens.waitFor(() -> preview.getCurrentItem() == 1 && shownPicture(shown, 1) != null, 10000);
    }

    /** The image a page of the picture preview shows, or null. */
    private static Drawable shownPicture(RecyclerView pages, int page) {
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(page);
        return holder == null ? null : ((ImageView) ((ViewGroup) holder.itemView).getChildAt(0)).getDrawable();
    }
}
