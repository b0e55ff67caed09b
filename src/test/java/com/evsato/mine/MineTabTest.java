package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.fragment.MineFragment;
import com.netease.nim.uikit.impl.MMKVUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.BackendServer;
import cache.UserInfoCache;

/** Job E1: the mine tab shows the logged-in user's wallet and today's sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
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

    private static MainActivity main;

    /** A view of the mine tab's page (other tabs' pages hold views of the same ids). */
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

    @Test
    public void mineTabShowsWalletAndSignIn() throws Exception {
        long me = Users.logIn(server, "13900000411", "Miner", 1);
        server.mine.setWallet(me, "100", "56", "7");
        // the start-up config the app keeps: the income is shown
        UserInfoCache.getInstance().setConfigInfo("{\"sys\":{\"is_not_show_my_income\":0}}");
        // the switches the app keeps from its start-up config: coins, income and the sign-in grid shown
        MMKVUtils.getInstance().encode("is_show_coin_relative", 1);
        MMKVUtils.getInstance().encode("is_open_diamond", 1);
        MMKVUtils.getInstance().encode("is_open_v1_sign", 1);

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // opening the main screen signs the user in for today
        Screens.waitFor(() -> server.popups.signDates(me).contains(LocalDate.now().toString()), 10000);
        String coins = server.user(me).get("coin").getAsString();

        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.waitFor(() -> "Miner".equals(text(R.id.tv_name)) && coins.equals(text(R.id.tv_coin)), 10000);
        assertEquals("56", text(R.id.tv_income));
        assertEquals(View.VISIBLE, find(R.id.ll_coin_layout).getVisibility());

        // today's sign-in: the grid of the 7-day cycle and the button saying it is done
        Screens.waitFor(() -> find(R.id.cl_sign_in).getVisibility() == View.VISIBLE
                && ((RecyclerView) find(R.id.rv_sign)).getAdapter() != null
                && ((RecyclerView) find(R.id.rv_sign)).getAdapter().getItemCount() == 7, 10000);
        assertEquals(main.getString(R.string.already_check_in2), text(R.id.tv_sign));
        assertTrue(!find(R.id.tv_sign).isEnabled());
    }
}
