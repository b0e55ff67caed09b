package com.daldatec.videochat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a user sees and does under Robolectric: the windows on screen, their texts, taps, waiting. */
public final class Screens {
    private Screens() {
    }

    /** The root views of all windows on screen (activities, dialogs, popups), oldest first. */
    public static List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) roots.add(root);
        }
        return roots;
    }

    /** The newest window's shown view with this id, or null (walks the views: a popup's root may hide its children from findViewById). */
    public static View find(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), id);
            if (view != null) return view;
        }
        return null;
    }

    /** The newest window's shown text view showing exactly this text, or null. */
    public static TextView findText(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView view = findText(roots.get(i), text);
            if (view != null) return view;
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown in a window, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The windows on screen from the newest screen up (its popups above it), one line each: the window's texts. */
    public static String describe() {
        List<View> roots = roots();
        int top = 0;
        for (int i = 0; i < roots.size(); i++) {
            if (roots.get(i).getContext().getClass().getSimpleName().equals("DecorContext")) top = i;
        }
        StringBuilder sb = new StringBuilder();
        for (View root : roots.subList(top, roots.size())) {
            sb.append("  [").append(root.getContext().getClass().getSimpleName()).append("] ")
                    .append(String.join(" | ", texts(root))).append('\n');
        }
        return sb.toString();
    }

    /**
     * Runs the main looper (and its delayed tasks) until the condition holds, or fails after the timeout
     * (at least 30 s of real time, as a loaded machine runs the app's background work late).
     */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + Math.max(timeoutMs, 30000);
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets this much time pass on the main looper (its delayed tasks run). */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Forgets the activity starts asked for so far. */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The next activity the app asked to start, brought up as the user would see it, or null. */
    public static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A screen showing only this page (a fragment the app hosts in a tab or a pager). */
    public static FragmentActivity show(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    /**
     * The popup library keeps the first test application in a static and follows only its
     * activities; under Robolectric each test class has a new application, so this points the
     * library at the current one (as the library's own initializer does at an app's start).
     */
    public static void followActivitiesOfThisApp() throws Exception {
        java.lang.reflect.Field app = razerdp.basepopup.BasePopupSDK.class.getDeclaredField("mApplicationContext");
        app.setAccessible(true);
        app.set(null, null);
        java.lang.reflect.Method init = razerdp.basepopup.BasePopupSDK.class.getDeclaredMethod("init", android.content.Context.class);
        init.setAccessible(true);
        init.invoke(razerdp.basepopup.BasePopupSDK.getInstance(), RuntimeEnvironment.getApplication());
    }
}
