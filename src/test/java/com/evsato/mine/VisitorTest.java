/*
 * Two tests reach the visitor list from the Me tab of MainActivity against a shared backend. The
 * first seeds two visitors, Anna and then Bella, and checks the header count, that Bella is listed
 * above Anna, and that her name carries exactly one MaskFilterSpan for this account. The second
 * seeds one visitor, adds twenty more after the screen opens, and checks that a refresh shows 20
 * items and a load-more shows the 21st. Both find the visitors row by its label and click the item
 * view that holds it, the ancestor whose parent is the RecyclerView.
 */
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
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.mine.mvp.ui.activity.VisitorActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * Job E4: the Me tab's visitors row opens the list of who viewed the user's profile (latest first,
 * names blurred for a man without VIP) under a header counting them.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorTest {
    /**
     * Shared by both tests, so every account in the class uses its own phone number.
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

    @Test
    public void visitorsAreListed() throws Exception {
        long anna = Users.signUp(server, "13900000631", "Anna", 2).get("user_id").getAsLong();
        long bella = Users.signUp(server, "13900000632", "Bella", 2).get("user_id").getAsLong();
        long me = Users.logIn(server, "13900000633", "Viewed", 1);
        // Anna is added before Bella, which makes Bella the later visitor.
        server.mine.addVisitor(me, anna);
        server.mine.addVisitor(me, bella);

        // the Me tab loads my record; its "Visitors" row opens the screen, whose header counts them
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        // Waits for both the cached count of 2 and the row's label, so the row exists and the
        // header can already show the count.
        Screens.waitFor(() -> cache.UserInfoCache.getInstance().getUserInfo().visitor_count == 2
                && Screens.findText(main.getString(R.string.visitor_record)) != null, 10000);
        // Clears earlier started intents so that startNext returns the visitor screen.
        Screens.clearStarted();
        android.view.View row = Screens.findText(main.getString(R.string.visitor_record));
        while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
        // The click goes to the item view found above, not to the label itself.
        row.performClick();
        Activity screen = Screens.startNext();
        assertTrue(screen instanceof VisitorActivity);
        // The header string is the formatted resource with a count of 2, looked up among all the
        // window's texts.
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.visitor_count_mine, 2)));
        RecyclerView list = screen.findViewById(R.id.rv_visitor);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && Screens.texts(list).containsAll(List.of("Anna", "Bella")), 10000);
        // the latest visitor first
        List<String> texts = Screens.texts(list);
        // indexOf works on the flattened texts in layout order, so a smaller index for Bella means
        // she is drawn above Anna.
        assertTrue(texts.indexOf("Bella") < texts.indexOf("Anna"));
        // a man without VIP sees the names blurred
        TextView name = findText(list, "Bella");
        CharSequence shown = name.getText();
        assertTrue(shown instanceof Spanned);
        // Exactly one MaskFilterSpan must cover the shown name text.
        assertEquals(1, ((Spanned) shown).getSpans(0, shown.length(), MaskFilterSpan.class).length);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string; returns
     * null when none under view matches.
     */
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

    @Test
    public void refreshAfterShortPageLoadsMoreAgain() throws Exception {
        long me = Users.logIn(server, "13900000634", "Viewed", 1);
        long first = Users.signUp(server, "13900000635", "First", 2).get("user_id").getAsLong();
        // A single visitor gives a first list of one item before more are added.
        server.mine.addVisitor(me, first);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_mine).performClick();
        Screens.waitFor(() -> Screens.findText(main.getString(R.string.visitor_record)) != null, 10000);
        Screens.clearStarted();
        android.view.View row = Screens.findText(main.getString(R.string.visitor_record));
        while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        Activity screen = Screens.startNext();
        RecyclerView list = screen.findViewById(R.id.rv_visitor);
        // One item confirms the first load finished before the extra visitors are added.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);

        // more visitors come (21 in all); a pull to refresh shows the first 20, loading more shows the 21st
        for (int i = 0; i < 20; i++) {
            // Phone numbers run from 13900000700 to 13900000719, distinct from the others in this
            // class.
            long v = Users.signUp(server, "13900000" + (700 + i), "V" + i, 2).get("user_id").getAsLong();
            server.mine.addVisitor(me, v);
        }
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = screen.findViewById(R.id.smart_refresh);
        refresh.autoRefresh();
        // The refresh must stop at 20 of the 21 visitors, so the last one is left for the next
        // page.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 20, 10000);
        // Lets the refresh's pending work run before load-more is triggered.
        Screens.idle(1500);
        refresh.autoLoadMore();
        // A count of 21 shows the next page was appended to the refreshed list rather than
        // replacing it.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 21, 10000);
    }
}
