// Stand-in for the AppsFlyer attribution SDK (an analytics service that needs its servers): hands
// out this install's AppsFlyer id, made once and kept in the app's preferences, and records the
// events logged, in memory and in the log, sending them nowhere.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** One logged event: its name and values. */
    static final class Event {
        final String name;
        final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    private final List<Event> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** The id of this install: the same on every call until the app's data is cleared. */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer_standin", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Map<String, Object> values = eventValues == null ? new LinkedHashMap<>() : new LinkedHashMap<>(eventValues);
        synchronized (events) {
            events.add(new Event(eventName, values));
        }
        Log.i("AppsFlyer", "logEvent " + eventName + " " + values);
    }

    /** The events logged so far, oldest first (for tests). */
    List<Event> loggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
