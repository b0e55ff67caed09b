/*
 * Changes the message price through the price settings screen's wheel picker, checks the stored
 * value and the row label, then rebuilds the screen to see the value reloaded. A user is logged in
 * directly on the backend first, and the backend runs on a free port published through
 * backend.host before any screen starts.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;

import android.widget.NumberPicker;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.mine.mvp.ui.activity.ChargeSettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Job E12: a message price picked on the price settings saves and shows again when the screen is opened anew. */
@RunWith(RobolectricTestRunner.class)
public class PriceSettingTest {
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
     * Looked up anew on each call, so it finds the row of whichever screen instance is current.
     */
    private static CommonItemView messagePrice() {
        return (CommonItemView) Screens.find(R.id.item_message_price);
    }

    @Test
    public void aPriceSavesAndShowsAgain() throws Exception {
        long userId = Users.logIn(server, "5552701", "user5552701", 2);
        ActivityController<ChargeSettingActivity> c = Robolectric.buildActivity(ChargeSettingActivity.class).setup();
        // Free is the label of an unset price; seeing it means the initial load has arrived.
        Screens.waitFor(() -> messagePrice() != null && "Free".equals(messagePrice().getTvRight().getText().toString()), 10000);
        // Lets the loaded screen settle for 300 ms before the row is clicked.
        Screens.idle(300);

        messagePrice().performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.options1) != null, 5000);
        ((NumberPicker) Screens.find(com.evsato.lib_common.R.id.options1)).setValue(2);
        Screens.find(com.evsato.lib_common.R.id.btnSubmit).performClick();
        // Picker index 2 stands for 20 coins; the server value is polled because the save is
        // asynchronous.
        Screens.waitFor(() -> server.chargeDress.chargeInfo(userId, 1).get("msg_coin").getAsInt() == 20, 5000);
        Screens.waitFor(() -> "20 coins/message".equals(messagePrice().getTvRight().getText().toString()), 5000);
        // The first screen is torn down so the lookups of the next block cannot hit its row.
        c.pause().stop().destroy();

        ActivityController<ChargeSettingActivity> again = Robolectric.buildActivity(ChargeSettingActivity.class).setup();
        // The expected label is built from the coin_per_item resource rather than a literal.
        String shown = "20" + again.get().getString(R.string.coin_per_item);
        Screens.waitFor(() -> messagePrice() != null && shown.equals(messagePrice().getTvRight().getText().toString()), 10000);
        assertEquals(20, server.chargeDress.chargeInfo(userId, 1).get("msg_coin").getAsInt());
    }
}
