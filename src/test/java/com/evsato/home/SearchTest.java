package com.evsato.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.home.mvp.ui.activity.SearchActivity;
import com.evsato.home.mvp.ui.activity.UserSearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Job H6: searching users by name (SearchActivity's list) and by id (UserSearchActivity's card),
 * and an unknown id answered with the screen's empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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
    public void searchByNameAndById() throws Exception {
        String phone = "13900000061";
        long userId = Users.logIn(server, phone, "me", 1);
        long found = server.home.addUser("Zephyrina", 2, "India");

        // by name: the list shows the one user whose name holds the keyword
        Robolectric.buildActivity(SearchActivity.class).setup();
        ((EditText) Screens.find(R.id.et_search)).setText("zephyr");
        Screens.find(R.id.toolbar_tv_menu).performClick();
        RecyclerView rv = (RecyclerView) Screens.find(R.id.rv_search);
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == 1
                && Screens.texts(rv).contains("Zephyrina"), 10000);

        // by id: the card shows that user
        ActivityController<UserSearchActivity> byId = Robolectric.buildActivity(UserSearchActivity.class).setup();
        ((EditText) Screens.find(R.id.search_input)).setText(String.valueOf(found));
        Screens.find(R.id.search).performClick();
        Screens.waitFor(() -> Screens.find(R.id.user_info_layout) != null, 10000);
        assertTrue(Screens.texts(Screens.find(R.id.user_info_layout)).contains("Zephyrina"));
        byId.pause().stop().destroy();

        // an unknown id: no card, the server's message
        UserSearchActivity unknown = Robolectric.buildActivity(UserSearchActivity.class).setup().get();
        ((EditText) unknown.findViewById(R.id.search_input)).setText("999999999");
        unknown.findViewById(R.id.search).performClick();
        Screens.waitFor(() -> unknown.findViewById(R.id.result_tips).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, unknown.findViewById(R.id.user_info_layout).getVisibility());
        assertEquals("No user with this ID", ((TextView) unknown.findViewById(R.id.result_tips)).getText().toString());
    }
}
