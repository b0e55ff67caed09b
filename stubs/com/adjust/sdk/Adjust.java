// Stand-in for the Adjust SDK (an analytics service that needs its servers): events are recorded
// here, in memory and in the log, and sent nowhere.
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    private static final List<AdjustEvent> tracked = new ArrayList<>();

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        synchronized (tracked) {
            tracked.add(event);
        }
        Log.i("Adjust", "trackEvent " + event);
    }

    /** The events tracked so far, oldest first (for tests). */
    static List<AdjustEvent> trackedEvents() {
        synchronized (tracked) {
            return new ArrayList<>(tracked);
        }
    }
}
