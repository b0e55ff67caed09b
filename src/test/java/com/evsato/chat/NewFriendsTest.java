package com.evsato.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.chat.mvp.ui.fragment.NewFriendGirlPageFragment;
import com.evsato.chat.mvp.ui.fragment.SecretFriendFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job C6: the secret-friend list shows the partners the user is close to, closest first; the
 * new-friends list shows who greeted her, newest first. (No screen of the app opens these pages
 * yet, so each is shown on its own.)
 */
@RunWith(RobolectricTestRunner.class)
public class NewFriendsTest {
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

    private static RecyclerView list(Activity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    @Test
    public void closePartnersAndGreetingsAreListed() throws Exception {
        JsonObject gus = Users.signUp(server, "13900000701", "Gus", 1);
        JsonObject hank = Users.signUp(server, "13900000702", "Hank", 1);
        JsonObject ivy = Users.signUp(server, "13900000703", "Ivy", 2);
        long gusId = gus.get("user_id").getAsLong();
        long hankId = hank.get("user_id").getAsLong();
        long ivyId = Users.signIn(ivy, "Ivy", 2);
        server.chat.setIntimacy(String.valueOf(ivyId), String.valueOf(gusId), 30);
        server.chat.setIntimacy(String.valueOf(ivyId), String.valueOf(hankId), 50);
        server.chat.addGreeting(gusId, ivyId, "hello Ivy");
        server.chat.addGreeting(hankId, ivyId, "hey there");
        Screens.idle(300);

        Activity secret = Screens.show(new SecretFriendFragment());
        Screens.waitFor(() -> list(secret, R.id.rv_message_new) != null && list(secret, R.id.rv_message_new).getChildCount() == 2, 5000);
        RecyclerView partners = list(secret, R.id.rv_message_new);
        assertEquals(true, Screens.texts(partners.getChildAt(0)).contains("Hank"));
        assertEquals(true, Screens.texts(partners.getChildAt(0)).contains("50"));
        assertEquals(true, Screens.texts(partners.getChildAt(1)).contains("Gus"));
        secret.finish();

        Activity fresh = Screens.show(NewFriendGirlPageFragment.newInstance(0));
        Screens.waitFor(() -> list(fresh, R.id.rv_user) != null && list(fresh, R.id.rv_user).getChildCount() == 2, 5000);
        RecyclerView greeted = list(fresh, R.id.rv_user);
        assertEquals(true, Screens.texts(greeted.getChildAt(0)).contains("hey there"));
        assertEquals(true, Screens.texts(greeted.getChildAt(0)).contains("Hank"));
        assertEquals(true, Screens.texts(greeted.getChildAt(1)).contains("hello Ivy"));
    }

    /** A contact list longer than one page: a load-more adds the partners after the first 20. */
    @Test
    public void loadMoreAddsTheNextPartners() throws Exception {
        JsonObject una = Users.signUp(server, "13900000711", "Una", 2);
        long unaId = Users.signIn(una, "Una", 2);
        for (int i = 0; i < 22; i++) {
            server.chat.setIntimacy(String.valueOf(unaId), String.valueOf(7100 + i), 100 - i);
        }
        Screens.idle(300);

        Activity secret = Screens.show(new SecretFriendFragment());
        Screens.waitFor(() -> list(secret, R.id.rv_message_new) != null
                && list(secret, R.id.rv_message_new).getAdapter().getItemCount() == 20, 5000);
        Screens.idle(1000);
        ((SmartRefreshLayout) secret.findViewById(R.id.refresh)).autoLoadMore();
        Screens.waitFor(() -> list(secret, R.id.rv_message_new).getAdapter().getItemCount() == 22, 5000);
    }
}
