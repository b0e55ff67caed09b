package com.netease.nim.uikit.common.util.sys;

import java.util.Locale;

/**
 * Times as text.
 */
public class TimeUtil {

    /** A length of time in milliseconds as mm:ss (h:mm:ss from an hour on); 15000 gives 00:15. */
    public static String formatDateTime(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * A moment (milliseconds) as a list shows it: today as HH:mm, yesterday as "Yesterday HH:mm",
     * this year as MM-dd HH:mm, earlier as yyyy-MM-dd HH:mm; abbreviate leaves out the clock time
     * on days before today.
     */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        java.util.Calendar when = java.util.Calendar.getInstance();
        when.setTimeInMillis(millis);
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        today.set(java.util.Calendar.MINUTE, 0);
        today.set(java.util.Calendar.SECOND, 0);
        today.set(java.util.Calendar.MILLISECOND, 0);
        long dayStart = today.getTimeInMillis();
        String clock = new java.text.SimpleDateFormat("HH:mm", Locale.getDefault()).format(when.getTime());
        if (millis >= dayStart) {
            return clock;
        }
        String day;
        if (millis >= dayStart - 24L * 3600 * 1000) {
            day = "Yesterday";
        } else if (when.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)) {
            day = new java.text.SimpleDateFormat("MM-dd", Locale.getDefault()).format(when.getTime());
        } else {
            day = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(when.getTime());
        }
        return abbreviate ? day : day + " " + clock;
    }
}
