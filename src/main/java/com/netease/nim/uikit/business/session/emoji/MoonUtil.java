package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.SpannableString;

/**
 * Turns message text into what a text view shows. This module carries no emoticon set, so the
 * text comes back as it is, as a spannable.
 */
public class MoonUtil {
    public static SpannableString replaceEmoticons(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
