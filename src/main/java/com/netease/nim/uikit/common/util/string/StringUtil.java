/*
 * Text helpers: an empty check, and a whole-year age worked out from a date string against the
 * device's current date.
 */
package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

import java.util.Calendar;

/**
 * Text helpers.
 */
public class StringUtil {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Age in whole years today for a birthday "yyyy-MM-dd"; 0 when it can't be read.
     */
    public static int getAgeFromBirthTime(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        // Missing month or day default to 1, so "1990" counts from January 1.
        String[] parts = birthday.trim().split("-");
        try {
            int year = Integer.parseInt(parts[0]);
            int month = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
            // Only the first two characters of the day are read, so "2000-05-17 08:30" still gives
            // day 17.
            int day = parts.length > 2 ? Integer.parseInt(parts[2].substring(0, Math.min(2, parts[2].length()))) : 1;
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            int nowMonth = now.get(Calendar.MONTH) + 1;
            // Birthday not yet reached this year takes one off: born month 12 day 1, today month 6
            // of that year plus 24, gives 23.
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            // A birthday in the future would give a negative age, so it is clamped to 0.
            return Math.max(age, 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
