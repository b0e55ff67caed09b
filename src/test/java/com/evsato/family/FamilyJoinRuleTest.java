package com.evsato.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.family.mvp.ui.activity.ChangeJoinConditionActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Job F2 (join rule): the family master sets custom join conditions (the lowest wealth level of
 * men picked on the wheel, automatic approval) and the stand-in holds them; a user who asks to
 * join then waits for review.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyJoinRuleTest {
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
    public void masterSetsCustomConditions() throws Exception {
        JsonObject masterLogin = Users.signUp(server, "13900000081", "master", 1);
        long master = masterLogin.get("user_id").getAsLong();
        int familyId = server.family.createFamily(master, "Sunrise", "");
        Users.signIn(masterLogin, "master", 1);

        ChangeJoinConditionActivity screen = Robolectric.buildActivity(ChangeJoinConditionActivity.class).setup().get();
        View custom = screen.findViewById(R.id.ll_custom);
        // the stored rule (anyone may join) shows with the custom conditions hidden
        TextView every = screen.findViewById(R.id.tv_every_user);
        Screens.waitFor(() -> every.getCompoundDrawables()[0] != null, 10000);
        assertEquals(View.GONE, custom.getVisibility());

        screen.findViewById(R.id.tv_custom).performClick();
        assertEquals(View.VISIBLE, custom.getVisibility());

        // the level wheel: pick 5 and confirm
        screen.findViewById(R.id.rl_boy).performClick();
        View decor = screen.getWindow().getDecorView();
        Screens.waitFor(() -> decor.findViewById(com.evsato.lib_common.R.id.options1) != null, 10000);
        ((NumberPicker) decor.findViewById(com.evsato.lib_common.R.id.options1)).setValue(5);
        decor.findViewById(com.evsato.lib_common.R.id.btnSubmit).performClick();
        assertEquals("5", ((TextView) screen.findViewById(R.id.tv_boy_level)).getText().toString());

        screen.findViewById(R.id.tv_custom_user).performClick();
        screen.findViewById(R.id.submit).performClick();
        Screens.waitFor(screen::isFinishing, 10000);

        JsonObject rule = server.family.joinRule(familyId);
        assertEquals(1, rule.get("type").getAsInt());
        assertEquals("5", rule.getAsJsonObject("rules").get("boy_rich_level").getAsString());
        assertEquals(1, rule.getAsJsonObject("rules").get("is_auto").getAsInt());

        // a user asking to join now waits for review instead of joining at once
        JsonObject otherLogin = Users.signUp(server, "13900000082", "other", 1);
        long other = otherLogin.get("user_id").getAsLong();
        Users.post(server, "family/apply", "{\"family_id\":" + familyId + "}", otherLogin.get("token").getAsString());
        assertTrue(server.family.applications(familyId).contains(other));
        assertTrue(!server.family.members(familyId).containsKey(other));
    }
}
