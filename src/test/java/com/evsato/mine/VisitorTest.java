package com.evsato.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.mvp.ui.activity.VisitorActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/** Job E4: the visitors list shows who viewed the user's profile, latest first, names blurred for a man without VIP. */
@RunWith(RobolectricTestRunner.class)
public class VisitorTest {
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
    public void visitorsAreListed() throws Exception {
        long anna = Users.signUp(server, "13900000631", "Anna", 2).get("user_id").getAsLong();
        long bella = Users.signUp(server, "13900000632", "Bella", 2).get("user_id").getAsLong();
        long me = Users.logIn(server, "13900000633", "Viewed", 1);
        server.mine.addVisitor(me, anna);
        server.mine.addVisitor(me, bella);

        // the "visitor" row of the mine tab opens the screen through this route
        Screens.clearStarted();
        ARouterUtils.toPathWithId("/mine/VisitorActivity");
        Activity screen = Screens.startNext();
        assertTrue(screen instanceof VisitorActivity);
        RecyclerView list = screen.findViewById(R.id.rv_visitor);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && Screens.texts(list).containsAll(List.of("Anna", "Bella")), 10000);
        // the latest visitor first
        List<String> texts = Screens.texts(list);
        assertTrue(texts.indexOf("Bella") < texts.indexOf("Anna"));
        // a man without VIP sees the names blurred
        TextView name = findText(list, "Bella");
        CharSequence shown = name.getText();
        assertTrue(shown instanceof Spanned);
        assertEquals(1, ((Spanned) shown).getSpans(0, shown.length(), MaskFilterSpan.class).length);
    }

    private static TextView findText(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
