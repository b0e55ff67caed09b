/*
 * Binds a phone number for a user who signed in through a provider login without one. A helper
 * logs in over HTTP, completes the profile and fills the user cache with the token, id, profile
 * and config. The test walks from the account binding screen, through the hint screen, to the bind
 * screen. There it requests a code, reads it back from the test server and submits it. Finally the
 * server record must hold the phone, and the account screen must show it instead of the bind
 * prompt.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.mine.mvp.ui.activity.AccountBindingActivity;
import com.evsato.mine.mvp.ui.activity.BindPhoneActivity;
import com.evsato.mine.mvp.ui.activity.BindPhoneHintActivity;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.UserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import cache.UserInfoCache;

/** Job E18: a user who signed in without a phone binds one (account binding, hint, phone and code). */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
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

    /** Signs in with a provider account (no phone yet) and stores token and user as the app does. */
    private static long signInWithProvider(String providerToken, String nickname) throws Exception {
        // The provider token goes in as the login "code"; the response's data object holds the
        // session token and the user id.
        JsonObject login = Users.post(server, "login", "{\"type\":\"google\",\"data\":{\"code\":\"" + providerToken + "\"}}", null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        long userId = login.getAsJsonObject("data").get("user_id").getAsLong();
        // Sex and nickname are completed on the server with the new token before the local cache
        // is filled.
        Users.post(server, "info/complete", "{\"sex\":1,\"nickname\":\"" + nickname + "\"}", token);
        UserInfoCache.getInstance().setToken(token);
        UserInfoCache.getInstance().setUserId(userId);
        UserInfo me = new UserInfo();
        me.sex = 1;
        me.setUser_id(userId);
        me.nickname = nickname;
        UserInfoCache.getInstance().setUserInfo(me);
        // The cached config is an empty JSON object.
        UserInfoCache.getInstance().setConfigInfo("{}");
        return userId;
    }

    /**
     * Reads the right-hand text of the phone row, which holds either the bind prompt or the bound
     * number.
     */
    private static String phoneRow(Activity a) {
        return ((CommonItemView) a.findViewById(R.id.item_phone)).getTvRight().getText().toString();
    }

    /** The text view showing this text, or null. */
    private static View button(View view, String text) {
        // Matches the exact text, depth-first, with no visibility check, so a hidden view with the
        // same text can also be returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void phoneIsBound() throws Exception {
        long me = signInWithProvider("g-bind-1", "Binder");
        String phone = "0912345678";

        AccountBindingActivity accounts = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        // Until a phone is bound, the phone row shows the same goto_bind string that the hint
        // screen's button uses.
        Screens.waitFor(() -> accounts.getString(R.string.goto_bind).equals(phoneRow(accounts)), 10000);

        // Clears earlier started activities so that startNext returns the hint screen started by
        // this click.
        Screens.clearStarted();
        accounts.findViewById(R.id.item_phone).performClick();
        Activity hint = Screens.startNext();
        assertEquals(BindPhoneHintActivity.class, hint.getClass());
        // the button offering to bind (the user sees its text)
        String gotoBind = hint.getString(R.string.goto_bind);
        // The button is located by its text, and the wait also requires it to be enabled before
        // the click.
        Screens.waitFor(() -> button(hint.getWindow().getDecorView(), gotoBind) != null
                && button(hint.getWindow().getDecorView(), gotoBind).isEnabled(), 10000);

        button(hint.getWindow().getDecorView(), gotoBind).performClick();
        Activity bind = Screens.startNext();
        assertEquals(BindPhoneActivity.class, bind.getClass());
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        bind.findViewById(R.id.tv_get_code).performClick();
        // The code request completes asynchronously; the server's stored code is polled for and
        // then typed in.
        Screens.waitFor(() -> server.smsCode(phone) != null, 10000);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        bind.findViewById(R.id.tv_login).performClick();
        // The bind screen finishes once the bind succeeds.
        Screens.waitFor(bind::isFinishing, 10000);

        assertEquals(phone, server.user(me).get("phone").getAsString());
        // the account screen reloads and shows the bound number
        Screens.waitFor(() -> phone.equals(phoneRow(accounts)), 10000);
    }
}
