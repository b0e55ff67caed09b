/*
 * Checks that settings survive closing and reopening their screens, against one backend shared by
 * all tests of the class. The privacy and notification tests flip a switch, confirm the change on
 * the server's user record, destroy the activity, build a new one and read the switch again.
 * privacyLoads counts GET vip/privilege requests in the server's request log, so a wait can tell
 * that a fresh load happened after a snapshot. The ring switch is checked against local
 * NotifyPrefs rather than the server. The language test compares the locally stored language_type
 * before and after picking a different option.
 */
package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;

import androidx.appcompat.widget.SwitchCompat;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.nim.NotifyPrefs;
import com.evsato.lib_common.widget.CommonItemView;
import com.evsato.mine.mvp.ui.activity.NotifySettingActivity;
import com.evsato.mine.mvp.ui.activity.PrivacySettingActivity;
import com.evsato.mine.mvp.ui.activity.SettingActivity;
import com.netease.nim.uikit.impl.MMKVUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Job E17: the app language, privacy and notification switches save and show again when the screen is opened anew. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Shared by all three tests, which is why each test logs in with its own phone number.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        // Set before any screen is built so that the screens' requests reach this server.
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Joins method and path into one string to match each logged request; comparing the count with
     * a snapshot taken before a screen is built shows that a load happened after that point.
     */
    private static long privacyLoads() {
        return server.requests().stream().filter(c -> "GET vip/privilege".equals(c.method + " " + c.path)).count();
    }

    @Test
    public void privacySwitchSavesAndShowsAgain() throws Exception {
        long userId = Users.logIn(server, "5552301", "user5552301", 1);
        // The snapshot is needed because earlier tests on the shared server may already have made
        // such requests.
        long loads = privacyLoads();
        ActivityController<PrivacySettingActivity> c = Robolectric.buildActivity(PrivacySettingActivity.class).setup();
        // The switch state means nothing until this screen's own privilege load has gone out; the
        // idle that follows lets the response be applied.
        Screens.waitFor(() -> privacyLoads() > loads, 5000);
        SwitchCompat gift = c.get().findViewById(R.id.sw_gift);
        Screens.idle(300);
        assertFalse(gift.isChecked());

        // The click goes to the row container, not the switch, so the row's click handling is what
        // is tested.
        c.get().findViewById(R.id.cl_gift).performClick();
        Screens.waitFor(gift::isChecked, 5000);
        // open_hidden_gift becoming 1 on the server shows the change was saved remotely, not just
        // toggled on screen.
        assertEquals(1, server.user(userId).get("open_hidden_gift").getAsInt());
        // Tears the first activity down completely so the second screen has to rebuild its state.
        c.pause().stop().destroy();

        // Takes a new snapshot, because the first screen's load already raised the count.
        long loads2 = privacyLoads();
        ActivityController<PrivacySettingActivity> again = Robolectric.buildActivity(PrivacySettingActivity.class).setup();
        Screens.waitFor(() -> privacyLoads() > loads2, 5000);
        SwitchCompat gift2 = again.get().findViewById(R.id.sw_gift);
        // Waits rather than asserting at once, because the switch is checked only after the new
        // screen's load returns.
        Screens.waitFor(gift2::isChecked, 5000);
        // The rich switch was never touched, so it must still be off; this catches a save that
        // sets other flags too.
        assertFalse(((SwitchCompat) again.get().findViewById(R.id.sw_rich)).isChecked());
    }

    @Test
    public void notificationSwitchesSaveAndShowAgain() throws Exception {
        long userId = Users.logIn(server, "5552302", "user5552302", 1);
        ActivityController<NotifySettingActivity> c = Robolectric.buildActivity(NotifySettingActivity.class).setup();
        SwitchCompat accost = c.get().findViewById(R.id.accost_sw_ycgrzy);
        // For this fresh account the accost switch starts on, and the wait covers the load that
        // sets it.
        Screens.waitFor(accost::isChecked, 5000);

        c.get().findViewById(R.id.accost_ycgrzydjzzs).performClick();
        // Here the switch turns off while the server flag open_hidden_accost becomes 1, so the
        // shown state and the stored flag are inverse.
        Screens.waitFor(() -> !accost.isChecked(), 5000);
        assertEquals(1, server.user(userId).get("open_hidden_accost").getAsInt());

        // The starting value may carry over from earlier tests in the process, so the test records
        // it and expects the opposite rather than a fixed value.
        boolean ring = NotifyPrefs.isRingEnabled();
        CommonItemView ringItem = c.get().findViewById(R.id.item_ring);
        assertEquals(ring, ringItem.getMySwitch().isChecked());
        // The assertion comes straight after the click with no wait, so the ring toggle must take
        // effect synchronously.
        ringItem.performClick();
        assertEquals(!ring, ringItem.getMySwitch().isChecked());
        c.pause().stop().destroy();

        ActivityController<NotifySettingActivity> again = Robolectric.buildActivity(NotifySettingActivity.class).setup();
        CommonItemView ringAgain = again.get().findViewById(R.id.item_ring);
        // Both the new screen's switch and NotifyPrefs itself must hold the flipped value.
        assertEquals(!ring, ringAgain.getMySwitch().isChecked());
        assertEquals(!ring, NotifyPrefs.isRingEnabled());
        SwitchCompat accostAgain = again.get().findViewById(R.id.accost_sw_ycgrzy);
        Screens.waitFor(() -> server.requests().stream().filter(r -> "GET vip/privilege".equals(r.method + " " + r.path)).count() >= 2, 5000);
        Screens.idle(500);
        // After the reload, the accost switch still shows off, matching the saved flag.
        assertFalse(accostAgain.isChecked());
        assertTrue(again.get().findViewById(R.id.item_notification).isShown());
    }

    @Test
    public void appLanguageSaves() throws Exception {
        long userId = Users.logIn(server, "5552303", "user5552303", 1);
        // Read before the screen opens so that any later change can be put down to the pick.
        int before = MMKVUtils.getInstance().decodeInt("language_type");
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        c.get().findViewById(R.id.item_language).performClick();
        Screens.waitFor(() -> Screens.find(com.evsato.lib_common.R.id.options1) != null, 5000);
        NumberPicker picker = (NumberPicker) Screens.find(com.evsato.lib_common.R.id.options1);
        // Sets 2 when the picker shows 1 and 1 otherwise, so the value always changes; for
        // example, a current value of 0 or 2 gives 1.
        picker.setValue(picker.getValue() == 1 ? 2 : 1);
        Screens.find(R.id.tv_confirm).performClick();
        // Waiting on the server field also makes the local read below happen after the confirm has
        // been processed.
        Screens.waitFor(() -> server.user(userId).has("language"), 5000);
        int after = MMKVUtils.getInstance().decodeInt("language_type");
        // Only inequality is checked, so the test does not depend on how picker values map to
        // stored types.
        assertTrue(after != before);
        assertFalse(server.user(userId).get("language").getAsString().isEmpty());
    }
}
