package com.evsato.lib_common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Text helpers of input fields and lists. */
public class StringUtils {
    /** The length a user sees: characters, an emoji counting once. */
    public static int judgeTextLength(String text) {
        if (text == null) {
            return 0;
        }
        return text.codePointCount(0, text.length());
    }

    /** Digits and Latin letters only (an invite code). */
    public static boolean isNumOrUnit(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[0-9A-Za-z]+");
    }

    /** A phone number with its middle digits hidden: 138****5678. */
    public static String hintPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replace(" ", "");
        if (digits.length() < 7) {
            return digits;
        }
        return digits.substring(0, 3) + "****" + digits.substring(digits.length() - 4);
    }

    /** The text cut to max characters, with an ellipsis when cut. */
    public static String handleText(String text, int max) {
        if (text == null) {
            return "";
        }
        if (judgeTextLength(text) <= max) {
            return text;
        }
        return text.substring(0, text.offsetByCodePoints(0, max)) + "...";
    }

    /** A number with one decimal at most; from ten thousand on in units of ten thousand ("1.2w"). */
    public static String formatNumbers(double value) {
        if (value >= 10000) {
            return strip(BigDecimal.valueOf(value).movePointLeft(4).setScale(1, RoundingMode.DOWN)) + "w";
        }
        return strip(BigDecimal.valueOf(value).setScale(1, RoundingMode.DOWN));
    }

    private static String strip(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
