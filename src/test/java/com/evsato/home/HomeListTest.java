package com.evsato.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.home.adapter.HomeMessageAdapter;
import com.evsato.home.adapter.HomePictureAdapter;
import com.evsato.home.mvp.ui.fragment.HomePageFragment;
import com.evsato.lib_common.entity.MessageInfo;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.databinding.ActSelfCheckBinding;
import com.evsato.mine.mvp.ui.activity.FaceCheckActivity;
import com.evsato.mine.mvp.ui.activity.SelfCheckActivity;
import com.evsato.mine.mvp.ui.activity.UserFlowActivity;
import com.evsato.mine.mvp.ui.activity.UserFlowFragment;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.standin.ImServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;
import cache.UserInfoCache;

/**
 * Jobs H1/H2: the home tab of the main screen (entry cards from the list's share_config, list tabs,
 * unread-message ticker) and the recommended-user list (page of 20, load more, refresh to page 1,
 * a user opening the profiles one after another with the guard entry, a girl accosting a boy, an
 * unverified girl asked to verify).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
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
    public void homeListShowsPagesAndRefreshes() throws Exception {
        String phone = "13900000009";
        long userId = Users.logIn(server, phone, "me", 1);

        Robolectric.buildActivity(MainActivity.class).setup();
        // The list exists as soon as the screen is set up but fills only when the backend answers,
        // so the wait needs the view, its adapter and at least one item.
        Screens.waitFor(() -> Screens.find(R.id.rv_user) != null
                && ((RecyclerView) Screens.find(R.id.rv_user)).getAdapter() != null
                && ((RecyclerView) Screens.find(R.id.rv_user)).getAdapter().getItemCount() > 0, 10000);
        RecyclerView rv = (RecyclerView) Screens.find(R.id.rv_user);
        // The first page holds exactly 20 users.
        assertEquals(20, rv.getAdapter().getItemCount());
        SmartRefreshLayout refresh = (SmartRefreshLayout) Screens.find(R.id.smart_refresh);
        // Loading more appends the next page; a total of 25 means the second page held 5 more
        // users (20 + 5).
        refresh.autoLoadMore();
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == 25, 10000);
        // A pause between load-more and refresh lets the first finish before the second starts.
        Screens.idle(1500);
        // A refresh reloads page 1 and replaces the list, so the count drops back from 25 to 20.
        refresh.autoRefresh();
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == 20, 10000);
        Screens.waitFor(() -> Screens.find(R.id.home_top_item1) != null, 5000);
        Screens.idle(500);
        com.netease.nimlib.standin.ImServer.get().receiveText("300001", "hello there");
        Screens.waitFor(() -> Screens.find(R.id.scroller_message) != null
                && Screens.texts(Screens.find(R.id.scroller_message)).contains("hello there"), 10000);

        // a user opens the profiles one after another (the start flag); a profile shows the guard entry
        Screens.clearStarted();
        // The first row's click starts the profile flow; clearing started intents just before
        // ensures startNext returns that activity.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity flow = Screens.startNext();
        assertTrue(flow instanceof UserFlowActivity);
        // flowPage answers null until the flow's fragment is shown and its pager has an adapter,
        // so this wait guards the setCurrentItem call.
        Screens.waitFor(() -> flowPage(flow) != null, 10000);
        ((ViewPager2) flowPage(flow).findViewById(R.id.vp)).setCurrentItem(1, false);
        Screens.waitFor(() -> Screens.find(com.evsato.mine.R.id.rl_shou_hu) != null, 10000);
    }

    /** The shown profile page of the flow, once it has its pages. */
    private static View flowPage(Activity flow) {
        // Takes the first UserFlowFragment whose view exists and is shown and whose vp pager
        // already has an adapter; any other fragment is skipped, and null is returned when none
        // qualifies.
        for (Fragment f : ((FragmentActivity) flow).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFlowFragment && f.getView() != null && f.getView().isShown()
                    && ((ViewPager2) f.getView().findViewById(R.id.vp)).getAdapter() != null) return f.getView();
        }
        return null;
    }

    @Test
    public void tickerRowRecycledBeforeTheImAnswersShowsItsNewConversation() throws Exception {
        // a row bound to Ann (a profile without a nickname, a placeholder preview read from history)
        // is rebound to Bea before the IM answers: it shows Bea's name and text
        Users.logIn(server, "13900000013", "me", 1);
        ImServer.get().putUser("300002", "", "", GenderEnum.FEMALE, "");
        ImServer.get().receiveText("300002", "hi from Ann");
        ImServer.get().putUser("300003", "Bea", "", GenderEnum.FEMALE, "");
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        HomeMessageAdapter adapter = new HomeMessageAdapter();
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // The first item's content is the app's own message_tips string, the placeholder, while
        // the second has real text.
        adapter.setList(Arrays.asList(message("300002", list.getContext().getString(R.string.message_tips)), message("300003", "hi from Bea")));
        // A single holder bound first to position 0 and then to position 1 acts as a recycled row.
        // An answer fetched for the first binding must not overwrite what the second one shows.
        BaseViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // Idling lets any pending IM answers land before the row's texts are read.
        Screens.idle(500);
        assertEquals("Bea", ((TextView) row.getView(R.id.tv_name)).getText().toString());
        assertEquals("hi from Bea", ((TextView) row.getView(R.id.tv_content)).getText().toString());
    }

    @Test
    public void pictureRowHoldsItsPicture() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        HomePictureAdapter adapter = new HomePictureAdapter() {
        };
        list.setAdapter(adapter);
        // A single empty-string item: binding it must still leave the pic view an ImageView.
        adapter.setList(Arrays.asList(""));
        BaseViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        assertTrue(row.getView(R.id.pic) instanceof ImageView);
    }

    /**
     * Builds a ticker entry whose contact and sender are both the given account, with the given
     * preview text.
     */
    private static MessageInfo message(String account, String content) {
        MessageInfo info = new MessageInfo();
        info.contactId = account;
        info.fromAccount = account;
        info.content = content;
        return info;
    }

    @Test
    public void unverifiedGirlIsAskedToVerify() throws Exception {
        long me = Users.logIn(server, "13900000011", "she", 2);
        Screens.followActivitiesOfThisApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The accost button appears only after the list loads, so the test waits before clicking.
        Screens.waitFor(() -> Screens.find(R.id.iv_accost) != null, 10000);
        Screens.find(R.id.iv_accost).performClick();
        Screens.waitFor(() -> Screens.find(R.id.real_btn) != null, 10000);
        // An unverified user's greeting opens the verification popup instead of greeting; both its
        // hint and its button text are checked.
        assertEquals("Verify that you are a real person to greet others.", ((TextView) Screens.find(R.id.real_hint)).getText().toString());
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(com.evsato.lib_common.R.string.real_person_authentication),
                ((TextView) Screens.find(R.id.real_btn)).getText().toString());

        // the server now counts her a party girl: the Me tab loads that, and her greeting asks for the self check
        Screens.find(R.id.iv_close).performClick();
        // The change is made only on the server; the app learns of it when the Me tab reloads her
        // record, so the test waits on the cached user info.
        server.mine.setPartyGirl(me, true);
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.waitFor(() -> UserInfoCache.getInstance().getUserInfo().isPartyGirl(), 10000);
        // Back on the home tab, the same accost button now opens the popup with the other hint
        // text.
        main.findViewById(com.evsato.main.R.id.btn_home).performClick();
        Screens.waitFor(() -> Screens.find(R.id.iv_accost) != null, 10000);
        Screens.find(R.id.iv_accost).performClick();
        Screens.waitFor(() -> Screens.find(R.id.real_hint) != null && "Verify your identity to greet others."
                .equals(((TextView) Screens.find(R.id.real_hint)).getText().toString()), 10000);
        // Intents are cleared so that the next started activity is the one started by the verify
        // button.
        Screens.clearStarted();
        Screens.find(R.id.real_btn).performClick();
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity form = Screens.startNext();
        assertTrue(form instanceof SelfCheckActivity);
        // her ID number and name typed in and sent, the face check follows, and the server holds the check for review
        ActSelfCheckBinding fields = DataBindingUtil.findBinding(form.findViewById(com.evsato.mine.R.id.btn));
        fields.c.setText("110101199003077777");
        fields.d.setText("\u738b\u5c0f\u660e");
        // Camera permission is granted before the submit tap, ahead of the face check that
        // follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        form.findViewById(com.evsato.mine.R.id.btn).performClick();
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity face = Screens.startNext();
        assertTrue(face instanceof FaceCheckActivity);
        // By the time the face check opens, the server already holds the typed identity, so the
        // form was submitted on that tap.
        assertEquals("110101199003077777", server.mine.selfCheck(me).get("identity").getAsString());
        // back from the face check, greeting again: the popup's button tells the review's end, passed
        face.finish();
        Screens.find(R.id.iv_accost).performClick();
        Screens.waitFor(() -> Screens.find(R.id.real_btn) != null, 10000);
        Screens.find(R.id.real_btn).performClick();
        // With the check on record, the popup's button no longer starts the form and a toast says
        // the certification is done.
        Screens.waitFor(() -> form.getString(com.evsato.lib_common.R.string.you_have_completed_the_real_name_certification)
                .equals(ShadowToast.getTextOfLatestToast()), 10000);
        // the server tells her app of the review, which reloads her record: verified
        Screens.waitFor(() -> UserInfoCache.getInstance().getUserInfo().isSelf(), 10000);
    }

    @Test
    public void girlAccostsABoy() throws Exception {
        String phone = "13900000010";
        JsonObject login = Users.signUp(server, phone, "her", 2);
        String token = login.get("token").getAsString();
        long userId = login.get("user_id").getAsLong();
        // Instead of a login call, the token, id, a user record and an empty config are written
        // straight into the user cache before the main screen is built.
        UserInfoCache.getInstance().setToken(token);
        UserInfoCache.getInstance().setUserId(userId);
        UserInfo me = new UserInfo();
        // sex 2 and is_real 1 make her a verified girl, so her accost goes through without the
        // verification popup.
        me.sex = 2;
        me.is_real = 1;
        com.netease.htprotect.HTProtect.init(org.robolectric.RuntimeEnvironment.getApplication(), "test", null, null);
        me.setUser_id(userId);
        me.nickname = "her";
        UserInfoCache.getInstance().setUserInfo(me);
        UserInfoCache.getInstance().setConfigInfo("{}");

        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> Screens.find(R.id.rv_user) != null
                && ((RecyclerView) Screens.find(R.id.rv_user)).getAdapter() != null
                && ((RecyclerView) Screens.find(R.id.rv_user)).getAdapter().getItemCount() > 0, 10000);
        Screens.idle(500);
        Screens.find(R.id.iv_accost).performClick();
        // Polls the server until it holds at least one accost from this user, allowing 5 seconds.
        Screens.waitFor(() -> !server.home.accostsOf(userId).isEmpty(), 5000);
        // the accosted boy's card now offers chat instead of a greeting
        Screens.waitFor(() -> Screens.find(R.id.iv_start_chat) != null, 10000);
    }

    @Test
    public void accostAnsweredWithoutPayloadMarksTheRow() throws Exception {
        // the server takes a girl's accost but answers with no payload: her row offers chat
        Users.logIn(server, "13900000014", "she", 2);
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> Screens.find(R.id.iv_accost) != null, 10000);
        // FragmentManager.findFragment returns the fragment that owns the list view, here the page
        // that handles accost answers.
        HomePageFragment page = FragmentManager.findFragment(Screens.find(R.id.rv_user));
        // Feeds row 0 an accost answer with a null payload, as the server would when it answers
        // with none.
        page.onAccostLoaded(0, null);
        Screens.waitFor(() -> Screens.find(R.id.iv_start_chat) != null, 10000);
    }

    @Test
    public void nonVipBoyIsOfferedVipBeforeAVideoCall() throws Exception {
        // calls are for VIPs only (the stored start flag): a boy who is none taps a user's video call
        // and is shown the VIP offer
        Users.logIn(server, "13900000012", "him", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The wait also requires the stored is_open_guardian flag to be 1, which shows the config
        // from the backend has been stored.
        Screens.waitFor(() -> Screens.find(R.id.iv_start_video) != null
                && com.netease.nim.uikit.impl.MMKVUtils.getInstance().decodeInt("is_open_guardian") == 1, 10000);
        // The VIP flag is written only after the wait above has seen the stored config, so it is
        // in place when the video button is tapped.
        com.netease.nim.uikit.impl.MMKVUtils.getInstance().encode("is_open_vip", 1);
        Screens.idle(500);
        Screens.find(R.id.iv_start_video).performClick();
        Screens.waitFor(() -> inVipPopup(Screens.find(com.evsato.lib_common.R.id.pop_container)), 10000);
    }

    private static boolean inVipPopup(View view) {
        // Walks from the given view up through its parents while they are Views and returns true
        // as soon as one is a PopVip. A null view, or a chain that reaches a non-View parent
        // without one, gives false.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof com.evsato.lib_common.widget.pop.PopVip) return true;
        }
        return false;
    }
}
