package com.evsato.lib_common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Builds styled text piece by piece; a style applies to the piece appended last. */
public class SpannableStringUtils {
    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private int start;

        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text == null ? "" : text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            return builder;
        }
    }
}
